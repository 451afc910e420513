/* Stand-in for Compose ui pointer-input internals (SuspendingPointerInputModifierNodeImpl); compile-only, see README.md */
package unnamed;

public final class CancellableWaiter {
    public CancellableWaiter(int resumeMode, Object delegate) {
    }

    public void initCancellability() {
    }

    public void resumeWith(Object result) {
    }

    public void invokeOnCancellation(CancelCallback handler) {
    }

    public Object getResult() {
        return null;
    }
}
