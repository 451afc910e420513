/* Stand-in for a Compose animation marker; AnimatedValue sees ValueSource.Animation instead (compile-only); see README.md */
package unnamed;

public interface Animation {
}
