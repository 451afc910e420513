/* Stand-in for Compose's ComposeUiNode setter lambdas (dialect A name); see README.md */
package unnamed;

public interface NodeSetter {
}
