/* Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl; the body is yn (see README.md). */
package unnamed;

public abstract class ContinuationImpl extends yn {
    public ContinuationImpl(xn completion) {
        super(completion);
    }
}
