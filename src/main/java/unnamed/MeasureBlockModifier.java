/*
 * Delegates measurement to a replaceable three-argument function, passing the scope, the
 * measurable and the raw constraints wrapped in a ConstraintsBox.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class MeasureBlockModifier extends LayoutNodeBase implements MeasuringModifier {
   /**
    * This field is mutable and must be set before measure runs, or the call throws
    * NullPointerException.
    */
   public Function3 measureBlock;

   @Override
   public final MeasureOutcome measure(MeasuringScope scope, MeasurableItem measurable, long constraints) {
      return (MeasureOutcome)this.measureBlock.invoke(scope, measurable, new ConstraintsBox(constraints));
   }

   @Override
   public final String toString() {
      return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
   }
}
