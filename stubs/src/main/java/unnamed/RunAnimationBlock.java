/* Stand-in for Compose animation-core internals (Animatable, keyframes, AnimationVector); compile-only, see README.md */
package unnamed;

public final class RunAnimationBlock {
    public RunAnimationBlock(AnimatableState state, Object velocity, TargetAnimation animation,
            long startTime, Object continuation) {
    }
}
