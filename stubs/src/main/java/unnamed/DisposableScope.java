/* Stand-in for Compose's DisposableEffectScope; only passed along or cast; see README.md */
package unnamed;

public interface DisposableScope {
}
