/* Stand-in for kotlinx.coroutines.flow FlowCollector under a second name (compile-only); see README.md */
package unnamed;

public interface Flow extends Interpolator {
}
