/* Stand-in for Compose animation-core internals (Animatable, keyframes, AnimationVector); compile-only, see README.md */
package unnamed;

public interface MotionVector extends AnimVector {
    default int size() {
        return getSize();
    }

    void reset();
}
