/* Stand-in for an R8-merged lambda over a ScrollState that a modifier element wraps (compile-only); see README.md */
package unnamed;

public final class ml {
    public final int kind;
    public final g01 state;

    public ml(int kind, g01 state) {
        this.kind = kind;
        this.state = state;
    }
}
