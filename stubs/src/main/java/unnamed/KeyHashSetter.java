/* Stand-in for Compose's ComposeUiNode setter lambdas (dialect B name); see stubs/README.md */
package unnamed;

public interface KeyHashSetter extends NodeSetter {
}
