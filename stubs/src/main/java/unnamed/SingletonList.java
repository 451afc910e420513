/* Stand-in for Material3 Button (show) under an R8-merged name; see README.md */
package unnamed;

public class SingletonList {
    public static void show(Action onClick, Modifier modifier, boolean enabled, Shape shape, CardColors colors,
            Object elevation, Object border, Object contentPadding, Object content, Composer composer, int changed,
            int defaults) {
        ComposeUi.button(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }
}
