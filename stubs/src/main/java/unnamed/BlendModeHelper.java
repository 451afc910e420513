/* Stand-in for Compose ui-graphics internals (Path, Canvas, Paint, packed floats); compile-only, see README.md */
package unnamed;

import android.graphics.Paint;

public final class BlendModeHelper {
    public static final BlendModeHelper INSTANCE = new BlendModeHelper();

    public void setBlendMode(Paint paint, int blendMode) {
    }
}
