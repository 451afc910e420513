/* Stand-in for kotlin's COROUTINE_SUSPENDED under a name library code uses; the same object as qo's (see README.md). */
package unnamed;

public final class SuspendMarker {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
