/* Stand-in for the R8-merged lambda { state.value } that feeds the update progress bar; see README.md */
package unnamed;

public final class StateValueGetter extends ScopeHolder {
    public StateValueGetter(BoolState state, int kind) {
        super(state);
    }

    @Override
    public Object invoke() {
        return ((BoolState) value).getValue();
    }
}
