/* Stand-in for Material3 Button (dialect C name); see README.md */
package unnamed;

public final class le {
    public static void j(xz onClick, vh0 modifier, boolean enabled, Shape shape, CardColors colors, Object elevation,
            Object border, Object content, cm composer, int changed, int defaults) {
        ComposeUi.button(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }
}
