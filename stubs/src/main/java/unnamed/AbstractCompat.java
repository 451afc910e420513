/* Stand-in for an unidentified library compat base (compile-only); see stubs/README.md */
package unnamed;

public abstract class AbstractCompat {
}
