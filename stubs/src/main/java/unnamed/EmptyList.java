/* Stand-in for Kotlin stdlib collection/sequence internals (compile-only); see README.md */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = Collections.emptyList();
}
