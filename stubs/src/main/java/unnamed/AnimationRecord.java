/* Stand-in for Compose animation-core internals (Animatable, keyframes, AnimationVector); compile-only, see README.md */
package unnamed;

public final class AnimationRecord {
    public MotionVector velocityVector;
    public long finishedTime;
    public ObservableState valueState;

    public AnimationRecord(DisplayHelper converter, Object value, Object velocity, int mask) {
    }
}
