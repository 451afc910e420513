/* Stand-in for Compose ui layout/subcomposition internals; compile-only, see README.md */
package unnamed;

public final class ConstraintsBox {
    public ConstraintsBox(long value) {
    }
}
