/* Stand-in for Compose's composableLambda and kotlin's roundToInt (dialect B names); see README.md */
package unnamed;

public final class LambdaUtils {
    public static ComposableLambda composableLambda(UiComposer composer, int key, Function block) {
        return Composables.composableLambda(composer, key, block);
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }
}
