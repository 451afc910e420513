/* Stand-in for kotlin.coroutines.CoroutineContext under a name library code uses (see README.md). */
package unnamed;

public interface ContextElements extends CoroutineContext {
}
