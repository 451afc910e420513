/* Stand-in for Compose animation-core internals (Animatable, keyframes, AnimationVector); compile-only, see README.md */
package unnamed;

public interface VectorSpecFactory extends AnimationSpecFactory {
    VectorAnimationSpec vectorize(DisplayHelper converter);

    default AnimationInterpolator create(DisplayHelper converter) {
        return vectorize(converter);
    }
}
