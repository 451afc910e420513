/* Stand-in for Compose ui layout/subcomposition internals; compile-only, see README.md */
package unnamed;

public interface MeasuringModifier {
    MeasureOutcome measure(MeasuringScope scope, MeasurableItem measurable, long constraints);
}
