/* Stand-in for Compose animation-core internals (Animatable, keyframes, AnimationVector); compile-only, see README.md */
package unnamed;

public final class TargetAnimation {
    public TargetAnimation(AnimationSpecFactory spec, DisplayHelper converter, Object initialValue,
            Object targetValue, MotionVector initialVelocity) {
    }
}
