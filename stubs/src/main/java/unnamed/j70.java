/* Stand-in for kotlin Intrinsics under its R8 name (dialect C); h is an unidentified composable (compile-only); see README.md */
package unnamed;

public final class j70 extends Intrinsics {
    public static boolean v(Object first, Object second) { return areEqual(first, second); }

    public static void M(Object value, String name) { checkNotNullParameter(value, name); }

    public static void L(Object value, String expression) { checkNotNullExpressionValue(value, expression); }

    public static void h(cy0 first, ic0 second, b81 third, cm composer, int changed) {
    }
}
