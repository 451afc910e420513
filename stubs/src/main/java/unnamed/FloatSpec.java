/* Stand-in for Compose animation-core internals (Animatable, keyframes, AnimationVector); compile-only, see README.md */
package unnamed;

public final class FloatSpec {
    public FloatSpec(float stiffness, Object visibilityThreshold) {
    }
}
