/*
 * Static initialization builds a stack trace element named after CoroutineMarker with a
 * _COROUTINE. prefix, taking its file and line from a fresh exception. It then reads the canonical
 * names of CoroutineSource and of this class.
 */
package unnamed;

public abstract class CoroutineNameInfo {
    public static final int debug_stack_trace_mode;

    static {
        debug_stack_trace_mode = 0;
        Throwable trace = new Exception();
        String simpleName = CoroutineMarker.class.getSimpleName();
        // Element 0 of a fresh exception's trace is the frame of this static initializer.
        StackTraceElement element = trace.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
        // an unreadable class name falls back to an empty string
        Object canonicalName;
        try {
            canonicalName = CoroutineSource.class.getCanonicalName();
        } catch (Throwable e) {
            canonicalName = ResultCompanion.failure(e);
        }
        // getCanonicalName returns null for anonymous and local classes; that is not a failure, so
        // it passes through the cast as null.
        String sourceName = (String) (ResultChecks.exceptionOrNull(canonicalName) != null ? "" : canonicalName);
        Object ownCanonicalName;
        try {
            ownCanonicalName = CoroutineNameInfo.class.getCanonicalName();
        } catch (Throwable e) {
            ownCanonicalName = ResultCompanion.failure(e);
        }
        String selfName = (String) (ResultChecks.exceptionOrNull(ownCanonicalName) != null ? "" : ownCanonicalName);
    }
}
