/* Stand-in for kotlinx.coroutines EventLoop (compile-only); see stubs/README.md */
package unnamed;

public interface ParentContinuation {
}
