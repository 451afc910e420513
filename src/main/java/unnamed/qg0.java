/*
 * Wraps exceptions in Failure, so values and errors both travel through resumeWith's single Object
 * parameter. exceptionOrNull reads a result back, and J rethrows the exception it holds.
 */
package unnamed;

/** kotlin.Result helpers: a failed result is a Failure holding its exception. */
public final class qg0 {
    private qg0() {
    }

    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public static Object failure(Throwable exception) {
        return new Failure(exception);
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }

    /** throwOnFailure. */
    public static void J(Object result) {
        if (result instanceof Failure) {
            throw qg0.<RuntimeException>sneakyThrow(((Failure) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
