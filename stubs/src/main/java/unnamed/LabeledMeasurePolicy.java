/* Stand-in for Compose ui layout/subcomposition internals; compile-only, see README.md */
package unnamed;

import java.util.List;

public abstract class LabeledMeasurePolicy {
    public LabeledMeasurePolicy(String error) {
    }

    public abstract MeasureResult measure(MeasureScopeBase scope, List measurables, long constraints);
}
