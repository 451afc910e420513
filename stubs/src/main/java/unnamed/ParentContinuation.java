/* Stand-in for kotlinx.coroutines EventLoop (compile-only); see README.md */
package unnamed;

public interface ParentContinuation {
}
