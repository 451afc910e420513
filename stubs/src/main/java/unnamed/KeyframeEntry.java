/* Stand-in for Compose animation-core internals (Animatable, keyframes, AnimationVector); compile-only, see README.md */
package unnamed;

public final class KeyframeEntry {
    public Object value;
    public Easing easing;
}
