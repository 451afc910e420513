/* Stand-in for kotlinx.coroutines.flow.FlowCollector (compile-only); see README.md */
package unnamed;

public interface Interpolator {
}
