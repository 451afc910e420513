/* Stand-in for kotlinx.coroutines AbstractCoroutine (compile-only); see README.md */
package unnamed;

public abstract class CoroutineBase {
    public CoroutineBase(CoroutineContext context, boolean active) {
    }

    public abstract void unparkWaiter(Object state);
}
