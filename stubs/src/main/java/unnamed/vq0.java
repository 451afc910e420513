/* Stand-in for Compose's CompositionLocalMap (dialect C name); see README.md */
package unnamed;

public interface vq0 extends LocalsMap {
}
