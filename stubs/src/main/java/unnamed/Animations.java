/* Stand-in for Compose's animateTo/animateDecay helpers (compile-only); see README.md */
package unnamed;

public class Animations {
    public static Object animateSpring(AnimState state, float target, Range range, Spring spec, Predicate onFrame, AnimContext context) {
        return new AnimResult();
    }

    public static Object animateDecay(AnimState state, float target, float velocity, Range range, Decay spec, Predicate onFrame, AnimContext context) {
        return new AnimResult();
    }
}
