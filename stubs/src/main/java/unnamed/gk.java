/* Stand-in for Compose's columnMeasurePolicy (dialect C name); see README.md */
package unnamed;

public final class gk {
    public static ug0 a(int arrangement, int alignment, cm composer) { return (ug0) RowColumn.columnMeasurePolicy(arrangement, alignment, composer); }
}
