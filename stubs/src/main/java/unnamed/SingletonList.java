/* Stand-in for two library names merged under one R8 name: Material3 Button (show) and kotlin's listOf(element) (of); see README.md */
package unnamed;

import java.util.Collections;
import java.util.List;

public class SingletonList {
    public static List of(Object element) {
        return Collections.singletonList(element);
    }

    public static void show(Action onClick, Modifier modifier, boolean enabled, Shape shape, CardColors colors,
            Object elevation, Object border, Object contentPadding, Object content, Composer composer, int changed,
            int defaults) {
        ComposeUi.button(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }
}
