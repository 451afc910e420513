/* Stand-in for Compose ui Modifier.Node / Density internals; compile-only, see README.md */
package unnamed;

public class DelegatingNode extends ModifierNode {
    public void delegate(Object node) {
    }

    public void onAttach() {
    }
}
