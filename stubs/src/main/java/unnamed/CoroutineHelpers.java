/* Stand-in for Compose ui pointer-input internals (SuspendingPointerInputModifierNodeImpl); compile-only, see README.md */
package unnamed;

public final class CoroutineHelpers {
    public static Job launch(Object scope, Object context, Object block, int mask) {
        return null;
    }

    public static Object intercepted(Object continuation) {
        return continuation;
    }

    public static Object createCoroutine(Object receiver, Object completion, Object block) {
        return null;
    }
}
