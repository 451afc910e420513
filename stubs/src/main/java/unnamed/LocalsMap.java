/* Stand-in for Compose's CompositionLocalMap (dialect B name); see stubs/README.md */
package unnamed;

public interface LocalsMap extends CompositionContext {
}
