/* Stand-in for Tink's proto Keyset (compile-only); see README.md */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Keyset {
    private final List<KeysetEntry> keys = new ArrayList<>();

    public static void addKey(Keyset keyset, KeysetEntry entry) {
        keyset.keys.add(entry);
    }

    public List<KeysetEntry> getKeysList() {
        return keys;
    }
}
