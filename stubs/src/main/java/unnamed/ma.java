/* Stand-in for Compose's ComposeUiNode setter lambdas (dialect C name); see README.md */
package unnamed;

public interface ma extends KeyHashSetter {
}
