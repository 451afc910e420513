/* Stand-in for androidx FileProvider.SimplePathStrategy: the provider's authority and its canonical roots by name. */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class PathConfig {
    public final String authority;
    public final Map<String, File> roots = new HashMap<>();

    public PathConfig(String authority) {
        this.authority = authority;
    }
}
