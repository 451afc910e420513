/* Stand-in for Compose's columnMeasurePolicy (dialect B name); see README.md */
package unnamed;

public final class ColumnKit {
    public static MeasurePolicyValue measurePolicy(int arrangement, int alignment, UiComposer composer) { return gk.a(arrangement, alignment, null); }
}
