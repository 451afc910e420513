/* Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under a name library code uses (see README.md). */
package unnamed;

public abstract class BaseContinuation extends ContinuationImpl {
    public BaseContinuation(xn completion) {
        super(completion);
    }
}
