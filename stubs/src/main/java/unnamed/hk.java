/* Stand-in for Compose's ColumnScopeInstance (dialect C name); see README.md */
package unnamed;

public final class hk {
    public static final hk a = new hk();
}
