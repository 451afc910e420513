/* Stand-in for kotlin.Result.exceptionOrNull; hands on to qg0 (see README.md). */
package unnamed;

public final class ResultChecks {
    public static Throwable exceptionOrNull(Object result) {
        return qg0.exceptionOrNull(result);
    }
}
