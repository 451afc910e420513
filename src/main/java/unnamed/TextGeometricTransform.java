package unnamed;

/**
 * Horizontal scale and skew for text. It is immutable, and equality compares both floats.
 */
public final class TextGeometricTransform {
    /**
     * Scale 1 and skew 0 leave text unchanged.
     */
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
        return this.scaleX == that.scaleX && this.skewX == that.skewX;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(scaleX);
        result = 31 * result + Float.hashCode(skewX);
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
