/* Stand-in for Compose's ComposeUiNode.Constructor type (dialect C name); see README.md */
package unnamed;

public interface lm extends NodeConstructor {
}
