/* Stand-in for the kotlin.Function marker under a second name; see README.md */
package unnamed;

public interface Applier extends Function {
}
