/* Stand-in for an unidentified library cache (compile-only); see stubs/README.md */
package unnamed;

public class Cache {
}
