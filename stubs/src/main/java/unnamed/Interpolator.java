/* Stand-in for kotlinx.coroutines.flow.FlowCollector (compile-only); see stubs/README.md */
package unnamed;

public interface Interpolator {
}
