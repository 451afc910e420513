/* Stand-in for OkHttp's okhttp3.internal.concurrent.Task (compile-only); see README.md */
package unnamed;

public abstract class Task {
    public final String name;
    public final boolean cancelable;

    public Task(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }
}
