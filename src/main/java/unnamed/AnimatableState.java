/*
 * Holds an animated value together with its velocity record, a running flag and clamping bounds.
 * Values move to and from a MotionVector through the converter's toVector and fromVector
 * functions. runAnimation and snapTo both hand their work to ExclusiveRunner on the shared
 * mutatorMutex. Bounds start at defaults picked from the velocity vector's dimension, and
 * coerceToBounds clamps only once the current bounds differ from those defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ranges.RangesKt;

public final class AnimatableState {
   public final DisplayHelper converter;
   public final Object initialValue;
   public final MotionVector lowerBound;
   public final MotionVector upperBound;
   public MotionVector currentLowerBound;
   public MotionVector currentUpperBound;
   public final AnimationRecord animationState;
   public final ObservableState isRunningState;
   public Object pendingValue;
   public final ObservableState valueState;
   public final ExclusiveRunner mutatorMutex;
   public Object lastValue;

   public AnimatableState(Object value, DisplayHelper converter, Object initialValue) {
      this.converter = converter;
      this.initialValue = initialValue;
      this.animationState = new AnimationRecord(converter, value, null, 60);
      this.isRunningState = RuntimeUtils.mutableStateOf(Boolean.FALSE, Dispatcher.structuralPolicy);
      this.valueState = RuntimeUtils.mutableStateOf(value, Dispatcher.structuralPolicy);
      this.mutatorMutex = new ExclusiveRunner();
      new FloatSpec(1500.0F, initialValue);
      MotionVector velocity = this.animationState.velocityVector;
      // A 1D, 2D or 3D velocity vector gets its matching defaults, and any other vector type gets
      // the 4D defaults.
      boolean oneDimensional = velocity instanceof Vector1D;
      this.lowerBound = oneDimensional ? CommonUtils.defaultLower1D : (velocity instanceof Vector2D ? CommonUtils.defaultLower2D : (velocity instanceof Vector3D ? CommonUtils.defaultLower3D : CommonUtils.defaultLower4D));
      this.upperBound = oneDimensional ? CommonUtils.defaultUpper1D : (velocity instanceof Vector2D ? CommonUtils.defaultUpper2D : (velocity instanceof Vector3D ? CommonUtils.defaultUpper3D : CommonUtils.defaultUpper4D));
      // Current bounds start equal to the defaults, which lets coerceToBounds skip work until
      // someone narrows them.
      this.currentLowerBound = this.lowerBound;
      this.currentUpperBound = this.upperBound;
   }

   public AnimatableState(Object value, DisplayHelper converter, Float threshold, int mask) {
      // When bit 4 of mask is set, the threshold is dropped and null becomes initialValue; mask 4
      // gives null, while mask 0 keeps the threshold.
      this(value, converter, (mask & 4) != 0 ? null : threshold);
   }

   /**
    * Zeroes the velocity, sets the finish time to Long.MIN_VALUE and marks the state as not
    * running.
    */
   public static final void resetState(AnimatableState state) {
      AnimationRecord record = state.animationState;
      record.velocityVector.reset();
      record.finishedTime = Long.MIN_VALUE;
      state.isRunningState.setValue(Boolean.FALSE);
   }

   public static Object runAnimation(AnimatableState state, Object targetValue, AnimationSpecFactory spec, Continuation continuation) {
      // The stored velocity vector is turned into a value and then back into a vector, so the new
      // TargetAnimation starts from the current velocity.
      Object velocity = ((SingleArgFunction) state.converter.fromVector).invoke(state.animationState.velocityVector);
      Object currentValue = state.getCurrentValue();
      DisplayHelper converter = state.converter;
      TargetAnimation animation = new TargetAnimation(spec, converter, currentValue, targetValue, (MotionVector) ((SingleArgFunction) converter.toVector).invoke(velocity));
      // The previous finish time is captured now, before the exclusive block runs, and is handed
      // to that block.
      long finishedTime = state.animationState.finishedTime;
      return ExclusiveRunner.runExclusive(state.mutatorMutex, new RunAnimationBlock(state, velocity, animation, finishedTime, null), continuation);
   }

   public final Object coerceToBounds(Object value) {
      // If both current bounds still equal the defaults, the value is returned untouched with no
      // vector conversion.
      if (!Intrinsics.areEqual(this.currentLowerBound, this.lowerBound) || !Intrinsics.areEqual(this.currentUpperBound, this.upperBound)) {
         DisplayHelper converter = this.converter;
         MotionVector vector = (MotionVector)((SingleArgFunction)converter.toVector).invoke(value);
         int size = vector.size();
         boolean clamped = false;

         // Each component is clamped on its own; with bounds [0, 10], a component of 12 becomes
         // 10, -3 becomes 0 and 5 stays 5.
         for(int index = 0; index < size; ++index) {
            if (vector.get(index) < this.currentLowerBound.get(index) || vector.get(index) > this.currentUpperBound.get(index)) {
               vector.set(index, RangesKt.coerceIn(vector.get(index), this.currentLowerBound.get(index), this.currentUpperBound.get(index)));
               clamped = true;
            }
         }

         // Conversion back happens only after a change, so an in-range value comes back as the
         // same object.
         if (clamped) {
            value = ((SingleArgFunction)converter.fromVector).invoke(vector);
         }
      }

      return value;
   }

   public final Object getCurrentValue() {
      // Reads the animation record's value state, not this class's own valueState field.
      return this.animationState.valueState.getValue();
   }

   public final Object snapTo(Object value, Continuation continuation) {
      Object result = ExclusiveRunner.runExclusive(this.mutatorMutex, new SnapToBlock(this, value, null), continuation);
      // The suspended marker is passed through so the caller suspends; any other result is
      // reported as Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
