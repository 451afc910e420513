/* Stand-in for OkHttp's Task with runOnce (compile-only); see README.md */
package unnamed;

public abstract class TaskBase extends Task {
    public TaskBase(String name, boolean cancelable) {
        super(name, cancelable);
    }

    public abstract long runOnce();
}
