/* Stand-in for Compose's MeasurePolicy (dialect C name); see README.md */
package unnamed;

public final class ug0 extends MeasurePolicyValue {
    ug0(int kind, int gravity) {
        super(kind, gravity);
    }
}
