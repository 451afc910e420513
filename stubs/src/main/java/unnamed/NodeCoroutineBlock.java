/* Stand-in for Compose ui pointer-input internals (SuspendingPointerInputModifierNodeImpl); compile-only, see README.md */
package unnamed;

public final class NodeCoroutineBlock {
    public NodeCoroutineBlock(PointerInputNode node, Object continuation, int arity) {
    }
}
