/*
 * Measure policy that first copies layout direction, density and font scale from the incoming
 * scope into the node's shared scope state. It then runs the measure block in one of two modes and
 * wraps the result with the node and an index counter.
 */
package unnamed;

import java.util.List;

public final class MeasurePolicyImpl extends LabeledMeasurePolicy {

    public final SubcomposeState layoutNode;
    public final ResultCallback measureBlock;

    public MeasurePolicyImpl(
            SubcomposeState layoutNode,
            ResultCallback measureBlock,
            String label
    ) {
        super(label);
        this.layoutNode = layoutNode;
        this.measureBlock = measureBlock;
    }

    @Override
    public final MeasureResult measure(
            MeasureScopeBase scope,
            List measurables,
            long constraints
    ) {
        SubcomposeState node = this.layoutNode;
        MeasureScopeState lookaheadScope = node.scope;

        lookaheadScope.layoutDirection = scope.getLayoutDirection();
        lookaheadScope.density = scope.getDensity();
        lookaheadScope.fontScale = scope.getFontScale();

        // A pass that is not a lookahead pass, under a root that has a lookahead root, goes
        // through the post-lookahead scope. Its counter is reset to 0 before the block runs and
        // read back afterwards. The final wrapper argument of 0 marks this path.
        if (!scope.isLookingAhead() && node.root.lookaheadRoot != null) {
            node.postLookaheadIndex = 0;
            MeasureResult measureResult =
                    (MeasureResult) this.measureBlock.invoke(node.postLookaheadScope, new ConstraintsBox(constraints));
            int index = node.postLookaheadIndex;
            return new MeasureResultWrapper(measureResult, node, index, measureResult, 0);
        } else {
            // Lookahead passes, and trees with no lookahead root, use the main scope and
            // currentIndex. The wrapper argument 1 marks this path.
            node.currentIndex = 0;
            MeasureResult singlePassResult = (MeasureResult) this.measureBlock.invoke(lookaheadScope, new ConstraintsBox(constraints));
            int index = node.currentIndex;
            return new MeasureResultWrapper(singlePassResult, node, index, singlePassResult, 1);
        }
    }
}
