/* Stand-in for Compose's ComposeUiNode.Constructor type (dialect B name); see README.md */
package unnamed;

public interface NodeConstructor extends Function {
}
