/* Stand-in for Compose animation-core internals (Animatable, keyframes, AnimationVector); compile-only, see README.md */
package unnamed;

public final class SnapToBlock {
    public SnapToBlock(AnimatableState state, Object value, Object continuation) {
    }
}
