/*
 * Immutable value for a text transform that holds a horizontal scale and a skew, with value
 * equality. IDENTITY is scale 1 with skew 0.
 */
package unnamed;

public final class TextGeometricTransform {
    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1f, 0f);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextGeometricTransform)) return false;
        var that = (TextGeometricTransform) other;
        // Float == treats 0f and -0f as equal, and any NaN as unequal. Two separate instances that
        // both hold NaN are therefore never equal.
        return this.scaleX == that.scaleX && this.skewX == that.skewX;
    }

    @Override
    public int hashCode() {
        // -0 hashes as 0, since equals finds the two equal.
        int result = Float.hashCode(scaleX == 0f ? 0f : scaleX);
        result = 31 * result + Float.hashCode(skewX == 0f ? 0f : skewX);
        return result;
    }

    @Override
    public String toString() {
        return "TextGeometricTransform(" +
                "scaleX=" + scaleX + ", " +
                "skewX=" + skewX +
                ")";
    }
}
