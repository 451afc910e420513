/* Stand-in for Compose's SaveableStateHolderImpl (its saved-state map); compile-only, see README.md */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ValueStore {
    public final Map values = new HashMap();
}
