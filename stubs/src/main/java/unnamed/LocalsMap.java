/* Stand-in for Compose's CompositionLocalMap (dialect B name); see README.md */
package unnamed;

public interface LocalsMap extends CompositionContext {
}
