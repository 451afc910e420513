/* Stand-in for Compose ui pointer-input internals (SuspendingPointerInputModifierNodeImpl); compile-only, see README.md */
package unnamed;

public final class SafeResumer {
    public SafeResumer(Object delegate, Object initialResult) {
    }

    public void resumeWith(Object result) {
    }
}
