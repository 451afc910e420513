/* Stand-in for Compose's MeasurePolicy (dialect A name): which layout (box/column/row) and its Gravity; see README.md */
package unnamed;

public class MeasurePolicy {
    final int kind;
    final int gravity;

    MeasurePolicy(int kind, int gravity) {
        this.kind = kind;
        this.gravity = gravity;
    }
}
