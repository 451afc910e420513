/*
 * Re-exports the suspension marker that suspending calls return in place of a value.
 */
package unnamed;

public final class qo {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private qo() {
    }
}
