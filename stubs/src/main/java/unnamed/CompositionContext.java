/* Stand-in for Compose's CompositionContext (dialect A); the composer itself carries it; see stubs/README.md */
package unnamed;

public interface CompositionContext {
}
