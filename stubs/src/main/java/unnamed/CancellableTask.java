/* Stand-in for a kotlinx cancellable handle (compile-only); see README.md */
package unnamed;

public interface CancellableTask {
}
