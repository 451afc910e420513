/* Stand-in for a Compose lambda over SaveableStateHolderImpl (kind 22); compile-only, see README.md */
package unnamed;

public final class ValueFactory {
    public final int kind;
    public final ValueStore store;

    public ValueFactory(int kind, ValueStore store) {
        this.kind = kind;
        this.store = store;
    }
}
