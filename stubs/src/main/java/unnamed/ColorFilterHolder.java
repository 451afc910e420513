/* Stand-in for Compose ui-graphics internals (Path, Canvas, Paint, packed floats); compile-only, see README.md */
package unnamed;

import android.graphics.ColorFilter;

public final class ColorFilterHolder {
    public ColorFilter nativeFilter;
}
