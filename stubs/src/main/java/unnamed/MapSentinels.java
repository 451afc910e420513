/* Stand-in for androidx.collection's DELETED marker (compile-only); see README.md */
package unnamed;

public final class MapSentinels {
    public static final Object DELETED = new Object();
}
