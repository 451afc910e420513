/* Stand-in for androidx.collection's DELETED marker (compile-only); see stubs/README.md */
package unnamed;

public final class MapSentinels {
    public static final Object DELETED = new Object();
}
