/* Stand-in for Compose's columnMeasurePolicy / rowMeasurePolicy (dialect A names); see README.md */
package unnamed;

public final class RowColumn {
    public static MeasurePolicy columnMeasurePolicy(int verticalArrangement, int horizontalAlignment, Composer composer) {
        return new ug0(ViewNode.COLUMN, verticalArrangement | horizontalAlignment);
    }

    public static MeasurePolicy rowMeasurePolicy(int horizontalArrangement, int verticalAlignment, Composer composer) {
        return new ug0(ViewNode.ROW, horizontalArrangement | verticalAlignment);
    }
}
