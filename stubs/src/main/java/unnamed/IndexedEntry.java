/* Stand-in for an unidentified library interval entry (compile-only); see README.md */
package unnamed;

public interface IndexedEntry {
}
