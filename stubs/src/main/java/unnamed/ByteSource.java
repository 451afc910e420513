/* Stand-in for okio.BufferedSource (compile-only); see README.md */
package unnamed;

public interface ByteSource {
}
