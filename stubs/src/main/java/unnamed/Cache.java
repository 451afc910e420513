/* Stand-in for an unidentified library cache (compile-only); see README.md */
package unnamed;

public class Cache {
}
