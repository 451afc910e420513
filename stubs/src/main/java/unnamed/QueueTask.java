/* Stand-in for OkHttp's Task, runOnce under a second name (compile-only); see README.md */
package unnamed;

public abstract class QueueTask extends Task {
    public QueueTask(String name, boolean cancelable) {
        super(name, cancelable);
    }

    public abstract long discard();
}
