/* Stand-in for Compose's MeasurePolicy (dialect B name); see README.md */
package unnamed;

public class MeasurePolicyValue extends MeasurePolicy {
    MeasurePolicyValue(int kind, int gravity) {
        super(kind, gravity);
    }
}
