/* Stand-in for Compose's animate-to-target interface (compile-only); see README.md */
package unnamed;

public interface Animatable {
    Object animate(AnimState state, Float targetValue, Float velocity, Predicate onFrame, AnimContext context);
}
