/* Stand-in for the owner of a kotlinx flow-operator state machine (compile-only); see README.md */
package unnamed;

public class ScopeOwner {
    public Object execute(Interpolator collector, Object continuation) {
        return null;
    }
}
