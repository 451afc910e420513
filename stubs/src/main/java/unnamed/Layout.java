/* Stand-in for Compose's Layout helpers (dialect A name): materializerOf, Spacer, and plain Box/Column/Row/scroll list/Image/Button; see README.md */
package unnamed;

import kotlin.Unit;

public class Layout {
    /** The modifier is put on the node that createNode has just pushed. */
    public static ComposableLambda materialize(Modifier modifier) {
        return new ComposableLambda(0, (fl) (scope, composer, changed) -> {
            ((Composer) composer).node().modifier = modifier;
            return Unit.INSTANCE;
        });
    }

    public static void spacer(Composer composer, Modifier modifier) {
        composer.add(leaf(ViewNode.SPACER, modifier));
    }

    public static void box(Composer composer, Modifier modifier, int alignment, Runnable content) {
        layout(composer, modifier, ViewNode.BOX, alignment, content);
    }

    public static void column(Composer composer, Modifier modifier, int arrangement, int alignment, Runnable content) {
        // Arrangement and alignment are int flags OR-ed into one gravity, where Compose's Column
        // takes separate Arrangement and Alignment objects.
        layout(composer, modifier, ViewNode.COLUMN, arrangement | alignment, content);
    }

    public static void row(Composer composer, Modifier modifier, int arrangement, int alignment, Runnable content) {
        layout(composer, modifier, ViewNode.ROW, arrangement | alignment, content);
    }

    public static void scrollColumn(Composer composer, Modifier modifier, Runnable content) {
        layout(composer, modifier, ViewNode.SCROLL, 0, content);
    }

    /**
     * Takes any bitmap or drawable object and no content description, unlike Compose's Image.
     */
    public static void image(Composer composer, Object bitmapOrDrawable, Modifier modifier) {
        composer.add(leaf(ViewNode.IMAGE, modifier)).image = bitmapOrDrawable;
    }

    public static void button(Composer composer, Action onClick, boolean enabled, String label, Modifier modifier) {
        ComposeUi.button(onClick, modifier, enabled, null, null, null, null,
                (Runnable) () -> TextKt.text(label, null, 0L, 0f, composer), composer, 0, 0b1_1111_1000);
    }

    static ViewNode leaf(int kind, Modifier modifier) {
        ViewNode n = new ViewNode(kind);
        n.modifier = modifier;
        return n;
    }

    private static void layout(Composer composer, Modifier modifier, int kind, int gravity, Runnable content) {
        ViewNode n = composer.push(leaf(kind, modifier));
        n.gravity = gravity;
        content.run();
        composer.pop();
    }
}
