/* Stand-in for Compose's CompositionContext (dialect A); the composer itself carries it; see README.md */
package unnamed;

public interface CompositionContext {
}
