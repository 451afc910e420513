/* Stand-in for Material3 Button and Modifier.alpha (dialect B names); the button is an android.widget.Button labelled by its content's text; see README.md */
package unnamed;

public final class ComposeUi {
    /** Default bits (Material3 order): 1 modifier, 2 enabled, 3 shape, 4 colors. */
    public static void button(Action onClick, Modifier modifier, boolean enabled, Shape shape, CardColors colors,
            Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        ViewNode n = composer.push(Layout.leaf(ViewNode.BUTTON, (defaults & 2) != 0 ? null : modifier));
        n.onClick = onClick;
        n.enabled = (defaults & 4) != 0 || enabled;
        if ((defaults & 16) == 0 && colors != null) {
            n.color = colors.containerColor;
        }
        Composer.run(content, null, composer);
        composer.pop();
    }

    public static ModifierValue alpha(ModifierValue modifier, float alpha) {
        return modifier.alpha(alpha);
    }
}
