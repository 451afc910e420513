/* Stand-in for Compose ui Modifier.Node / Density internals; compile-only, see README.md */
package unnamed;

public final class NodeUtils {
    /**
     * Always gives null; Compose's requireLayoutNode returns the node's LayoutNode.
     */
    public static LayoutNode requireLayoutNode(Object node) {
        return null;
    }

    public static long toKey(int keyCode) {
        return (long) keyCode << 32;
    }

    public static Job launch(Object scope, Object context, Object block, int mask) {
        return CoroutineHelpers.launch(scope, context, block, mask);
    }

    public static final class LayoutNode {
        public Density density;
        public Object lookaheadRoot;
    }
}
