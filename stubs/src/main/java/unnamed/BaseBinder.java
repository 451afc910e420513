/* Stand-in for a Compose-internal binder base class (compile-only); see README.md */
package unnamed;

public abstract class BaseBinder {
    public final Action transform;

    public BaseBinder(Action transform) {
        this.transform = transform;
    }

    public abstract ValueHolder bind(Object result, ValueHolder valueHolder);
}
