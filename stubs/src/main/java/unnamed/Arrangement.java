/* Stand-in for Compose's Arrangement (dialect A name) as Gravity ints: top/center/bottom for a Column, start/end/centerHorizontally for a Row; see README.md */
package unnamed;

import android.view.Gravity;

public final class Arrangement {
    public static final int top = Gravity.TOP;
    public static final int center = Gravity.CENTER_VERTICAL;
    public static final int bottom = Gravity.BOTTOM;
    public static final int start = Gravity.START;
    public static final int end = Gravity.END;
    public static final int centerHorizontally = Gravity.CENTER_HORIZONTAL;
}
