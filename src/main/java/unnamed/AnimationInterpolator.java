/*
 * Defines an animation curve over MotionVectors. Callers get a duration from start, target and
 * initial velocity, then sample the value or velocity at a play time.
 */
package unnamed;

public interface AnimationInterpolator {
   // Value at the end of the computed duration
   default MotionVector computeValue(MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
      return getValueFromDuration(getDuration(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
   }

   long getDuration(MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity);

   /**
    * playTime is in the same units that getDuration returns, since computeValue passes that result
    * straight through.
    */
   MotionVector getValueFromDuration(long playTime, MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity);

   MotionVector getVelocityFromDuration(long playTime, MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity);

   boolean isReady();
}
