/* Stand-in for a Compose lambda type that is only passed along (slider/checkbox/scroll config); see README.md */
package unnamed;

public interface SuspendAction extends Function {
}
