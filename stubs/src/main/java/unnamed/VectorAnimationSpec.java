/* Stand-in for Compose animation-core internals (Animatable, keyframes, AnimationVector); compile-only, see README.md */
package unnamed;

public interface VectorAnimationSpec extends AnimationInterpolator {
    int getDelayMillis();

    int getDurationMillis();

    AnimVector getValueFromNanos(long playTime, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    AnimVector getVelocityFromNanos(long playTime, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    default long getDuration(MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
        return (getDelayMillis() + getDurationMillis()) * 1_000_000L;
    }

    default MotionVector getValueFromDuration(long playTime, MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
        return (MotionVector) getValueFromNanos(playTime, initialValue, targetValue, initialVelocity);
    }

    default MotionVector getVelocityFromDuration(long playTime, MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
        return (MotionVector) getVelocityFromNanos(playTime, initialValue, targetValue, initialVelocity);
    }

    default boolean isReady() {
        return true;
    }
}
