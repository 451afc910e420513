/* Stand-in for an unidentified library flag-set marker (compile-only); see README.md */
package unnamed;

public interface FlagSet {
}
