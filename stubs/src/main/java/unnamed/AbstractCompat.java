/* Stand-in for an unidentified library compat base (compile-only); see README.md */
package unnamed;

public abstract class AbstractCompat {
}
