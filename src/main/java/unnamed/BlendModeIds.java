/*
 * Exposes the ordinal of each named android.graphics.BlendMode constant as a static int, so blend
 * modes can be passed around as plain integers. BlendMode exists only on API level 29 and above,
 * so these getters can only run there.
 */
package unnamed;

import android.graphics.BlendMode;

/**
 * Each value is the enum's declaration position at runtime. It matches only ids taken from these
 * same getters, not numbers from another scheme.
 */
public abstract class BlendModeIds {
    /**
     * The ordinal is read on every call, not cached, so each getter costs one enum access.
     */
    public static int getColorDodge() { return BlendMode.COLOR_DODGE.ordinal(); }
    public static int getColorBurn() { return BlendMode.COLOR_BURN.ordinal(); }
    public static int getHardLight() { return BlendMode.HARD_LIGHT.ordinal(); }
    public static int getSoftLight() { return BlendMode.SOFT_LIGHT.ordinal(); }
    public static int getModulate() { return BlendMode.MODULATE.ordinal(); }
    public static int getClear() { return BlendMode.CLEAR.ordinal(); }
    public static int getDstOver() { return BlendMode.DST_OVER.ordinal(); }
    public static int getDifference() { return BlendMode.DIFFERENCE.ordinal(); }
    public static int getExclusion() { return BlendMode.EXCLUSION.ordinal(); }
    public static int getSrc() { return BlendMode.SRC.ordinal(); }
    public static int getMultiply() { return BlendMode.MULTIPLY.ordinal(); }
    public static int getHue() { return BlendMode.HUE.ordinal(); }
    public static int getSaturation() { return BlendMode.SATURATION.ordinal(); }
    public static int getColor() { return BlendMode.COLOR.ordinal(); }
    public static int getLuminosity() { return BlendMode.LUMINOSITY.ordinal(); }
    public static int getDst() { return BlendMode.DST.ordinal(); }
    public static int getScreen() { return BlendMode.SCREEN.ordinal(); }
    public static int getSrcOver() { return BlendMode.SRC_OVER.ordinal(); }
    public static int getSrcIn() { return BlendMode.SRC_IN.ordinal(); }
    public static int getDstIn() { return BlendMode.DST_IN.ordinal(); }
    public static int getOverlay() { return BlendMode.OVERLAY.ordinal(); }
    public static int getDarken() { return BlendMode.DARKEN.ordinal(); }
    public static int getLighten() { return BlendMode.LIGHTEN.ordinal(); }
}
