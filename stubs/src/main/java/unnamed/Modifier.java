/* Stand-in for Compose's Modifier (dialect A name): an immutable chain of the elements the views use; see README.md */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Modifier {
    static final int FILL_W = 1, FILL_H = 2, WIDTH = 3, HEIGHT = 4, PADDING = 5, BACKGROUND = 6, ALPHA = 7, CLICK = 8,
            WEIGHT = 9, ELEMENT = 10;
    final Modifier outer;
    final int op;
    final float a, b, c, d;
    final Object o;

    Modifier(Modifier outer, int op, float a, float b, float c, float d, Object o) {
        this.outer = outer;
        this.op = op;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.o = o;
    }

    vh0 with(int op, float a, float b, float c, float d, Object o) {
        return new vh0(this, op, a, b, c, d, o);
    }

    /** The elements from the outermost (first applied) to this one. */
    List<Modifier> elements() {
        List<Modifier> list = new ArrayList<>();
        for (Modifier m = this; m != null; m = m.outer) {
            if (m.op != 0) {
                list.add(0, m);
            }
        }
        return list;
    }

    public vh0 fillMaxSize() { return fillMaxWidth().fillMaxHeight(); }

    public vh0 fillMaxWidth() { return with(FILL_W, 0, 0, 0, 0, null); }

    public vh0 fillMaxHeight() { return with(FILL_H, 0, 0, 0, 0, null); }

    public vh0 width(float dp) { return with(WIDTH, dp, 0, 0, 0, null); }

    public vh0 height(float dp) { return with(HEIGHT, dp, 0, 0, 0, null); }

    public vh0 size(float dp) { return width(dp).height(dp); }

    public vh0 padding(float all) { return padding(all, all, all, all); }

    public vh0 padding(float horizontal, float vertical) { return padding(horizontal, vertical, horizontal, vertical); }

    public vh0 padding(float start, float top, float end, float bottom) { return with(PADDING, start, top, end, bottom, null); }

    public vh0 background(long color) { return background(color, null); }

    /**
     * Keeps only the shape's radius, 0 for a null shape, whereas Compose's background stores the
     * Shape itself.
     */
    public vh0 background(long color, Shape shape) { return with(BACKGROUND, shape == null ? 0 : shape.radius, 0, 0, 0, color); }

    public vh0 alpha(float alpha) { return with(ALPHA, alpha, 0, 0, 0, null); }

    /**
     * Offered on any modifier here, whereas Compose offers weight only inside RowScope and
     * ColumnScope.
     */
    public vh0 weight(float weight) { return with(WEIGHT, weight, 0, 0, 0, null); }

    public vh0 clickable(Action onClick) { return with(CLICK, 0, 0, 0, 0, onClick); }
}
