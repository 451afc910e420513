/* Stand-in for Compose ui layout/subcomposition internals; compile-only, see README.md */
package unnamed;

public final class MeasureResultWrapper implements MeasureResult {
    public MeasureResultWrapper(MeasureResult result, SubcomposeState state, int index, MeasureResult delegate, int kind) {
    }
}
