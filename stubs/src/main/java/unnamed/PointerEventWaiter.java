/* Stand-in for Compose ui pointer-input internals (SuspendingPointerInputModifierNodeImpl); compile-only, see README.md */
package unnamed;

public final class PointerEventWaiter {
    public static Object await(Object scope, Object pass, PointerResumeContinuation continuation) {
        return null;
    }
}
