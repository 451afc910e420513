/* Stand-in for Compose animation-core internals (Animatable, keyframes, AnimationVector); compile-only, see README.md */
package unnamed;

public interface ValueSource {
    Object getValue();

    /** Hides the top-level Animation interface inside implementers (see README.md). */
    final class Animation {
        public Animation(Object spec, DisplayHelper converter, Object initialValue, Object targetValue,
                Object initialVelocity) {
        }
    }
}
