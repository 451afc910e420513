/* Stand-in for kotlin.jvm.internal.Intrinsics under a second name, plus R8-merged Compose helpers (toArgb, changedToUp, Animatable's default bounds: compile-only); see README.md */
package unnamed;

public final class CommonUtils extends Intrinsics {
    public static MotionVector defaultLower1D, defaultLower2D, defaultLower3D, defaultLower4D;
    public static MotionVector defaultUpper1D, defaultUpper2D, defaultUpper3D, defaultUpper4D;

    public static void checkParameterNotNull(Object value, String name) { checkNotNullParameter(value, name); }

    public static void checkExpressionNotNull(Object value, String expression) { checkNotNullExpressionValue(value, expression); }

    public static int toArgb(long color) {
        return ViewNode.argb(color);
    }

    public static boolean isChangedToUp(PointerChange change) {
        return false;
    }
}
