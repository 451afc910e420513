/* Stand-in for Compose's global snapshot state under its lock (runtime internals; compile-only); see README.md */
package unnamed;

public final class StateHolder {
    public static final Object lock = new Object();
    public static StateHolder state = new StateHolder();

    public StateHolder merge(Object applied) {
        return this;
    }
}
