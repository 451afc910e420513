/* Stand-in for a kotlinx cancellable handle (compile-only); see stubs/README.md */
package unnamed;

public interface CancellableTask {
}
