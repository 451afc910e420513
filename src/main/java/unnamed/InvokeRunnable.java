/*
 * Wraps an Action so that it can be posted as a Runnable. run calls action.invoke() for every kind
 * value.
 */
package unnamed;

public final class InvokeRunnable implements Runnable {

    public final int kind;
    public final Action action;

    public InvokeRunnable(int kind, Action action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        if (kind != 0) {
            action.invoke();
        } else {
            action.invoke();
        }
    }
}
