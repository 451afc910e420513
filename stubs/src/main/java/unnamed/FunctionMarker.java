/* Stand-in for the kotlin.Function marker under a third name; see README.md */
package unnamed;

public interface FunctionMarker extends Function {
}
