/* Stand-in for Compose ui pointer-input internals (SuspendingPointerInputModifierNodeImpl); compile-only, see README.md */
package unnamed;

public final class CancelCallback {
    public CancelCallback(int kind, Object target) {
    }
}
