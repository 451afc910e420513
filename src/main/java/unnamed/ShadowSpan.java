/*
 * A character span that gives drawn text a shadow; each draw-state update sets the radius, dx/dy
 * offset and color on the paint.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowSpan extends CharacterStyle {
    public final int color;
    public final float dx, dy, radius;

    public ShadowSpan(float dx, float dy, float radius, int color) {
        this.color = color;
        this.dx = dx;
        this.dy = dy;
        this.radius = radius;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        tp.setShadowLayer(radius,dx,dy,color);
    }
}
