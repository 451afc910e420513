/*
 * A cancellation signal that carries the aborted flow and skips stack capture when it is created.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    public final transient Interpolator flow;

    @Override
    public final Throwable fillInStackTrace() {
        // An empty trace replaces the walk of the stack, which makes throwing this exception
        // cheaper.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public FlowAbortException(Flow flow) {
        super("Flow was aborted, no more elements needed");
        this.flow = flow;
    }
}
