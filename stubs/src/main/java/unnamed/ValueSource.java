/* Stand-in for Compose animation-core internals (Animatable, keyframes, AnimationVector); compile-only, see stubs/README.md */
package unnamed;

public interface ValueSource {
    Object getValue();

    /** Hides the top-level Animation interface inside implementers (see stubs/README.md). */
    final class Animation {
        public Animation(Object spec, DisplayHelper converter, Object initialValue, Object targetValue,
                Object initialVelocity) {
        }
    }
}
