/* Stand-in for Compose ui pointer-input internals (SuspendingPointerInputModifierNodeImpl); compile-only, see README.md */
package unnamed;

public final class PointerHandlerCoroutine {
    public PointerEventPass awaitPass;
    public CancellableWaiter awaiter;

    public PointerHandlerCoroutine(PointerInputNode node, CancellableWaiter completion) {
    }
}
