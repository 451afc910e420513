/* Stand-in for Compose's rememberBoxMeasurePolicy; see README.md */
package unnamed;

public final class BoxLayout {
    public static MeasurePolicy measurePolicy(int alignment, boolean propagateMinConstraints, Composer composer) {
        return new ug0(ViewNode.BOX, alignment);
    }
}
