/*
 * Pairs a Layout with its Rect bounds; both are fixed at construction.
 */
package unnamed;

import android.graphics.Rect;

public final class LayoutBounds {
    public final Layout layout;
    public final Rect bounds;

    public LayoutBounds(Layout layout, Rect bounds) {
        this.layout = layout;
        this.bounds = bounds;
    }
}
