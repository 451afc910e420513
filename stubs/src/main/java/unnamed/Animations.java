/* Stand-in for Compose's animateTo/animateDecay helpers (compile-only); see README.md */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Both return at once, never calling onFrame, unlike Compose's animations.
 */
public class Animations {
    public static Object animateSpring(AnimState state, float target, ClosedFloatingPointRange range, Spring spec, Function1 onFrame, AnimContext context) {
        return new AnimResult();
    }

    public static Object animateDecay(AnimState state, float target, float velocity, ClosedFloatingPointRange range, Decay spec, Function1 onFrame, AnimContext context) {
        return new AnimResult();
    }
}
