/* Stand-in for R8-merged Compose helpers (toArgb, changedToUp, Animatable's default bounds: compile-only); see README.md */
package unnamed;

public final class CommonUtils {
    public static MotionVector defaultLower1D, defaultLower2D, defaultLower3D, defaultLower4D;
    public static MotionVector defaultUpper1D, defaultUpper2D, defaultUpper3D, defaultUpper4D;

    public static int toArgb(long color) {
        return ViewNode.argb(color);
    }

    public static boolean isChangedToUp(PointerChange change) {
        return false;
    }
}
