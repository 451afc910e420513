/* Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under a name library code uses (see README.md). */
package unnamed;

public abstract class SuspendFrame extends ContinuationImpl {
    public SuspendFrame(xn completion) {
        super(completion);
    }
}
