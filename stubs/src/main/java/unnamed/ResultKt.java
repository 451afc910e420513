/* Stand-in for kotlin.ResultKt; hands on to qg0 (see README.md). */
package unnamed;

public final class ResultKt {
    public static void throwOnFailure(Object result) {
        qg0.J(result);
    }
}
