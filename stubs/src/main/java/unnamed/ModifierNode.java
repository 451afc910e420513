/* Stand-in for Compose ui Modifier.Node / Density internals; compile-only, see README.md */
package unnamed;

public class ModifierNode {
    public void onReset() {
    }

    public Object getCoroutineScope() {
        return null;
    }
}
