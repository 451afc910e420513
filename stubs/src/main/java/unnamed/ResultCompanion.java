/* Stand-in for kotlin.Result.Companion.failure; hands on to qg0 (see README.md). */
package unnamed;

public final class ResultCompanion {
    public static Object failure(Throwable exception) {
        return qg0.failure(exception);
    }
}
