/* Stand-in for a completed future (compile-only); see README.md */
package unnamed;

public class ImmediateFuture implements Future {
    public final Object value;

    public ImmediateFuture(boolean value) {
        this.value = value;
    }
}
