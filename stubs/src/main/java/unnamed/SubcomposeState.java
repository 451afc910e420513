/* Stand-in for Compose ui layout/subcomposition internals; compile-only, see README.md */
package unnamed;

public class SubcomposeState {
    public MeasureScopeState scope;
    public MeasureScopeState postLookaheadScope;
    public NodeUtils.LayoutNode root;
    public int currentIndex;
    public int postLookaheadIndex;
}
