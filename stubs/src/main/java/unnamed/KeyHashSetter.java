/* Stand-in for Compose's ComposeUiNode setter lambdas (dialect B name); see README.md */
package unnamed;

public interface KeyHashSetter extends NodeSetter {
}
