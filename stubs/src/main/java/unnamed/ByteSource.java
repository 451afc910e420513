/* Stand-in for okio.BufferedSource (compile-only); see stubs/README.md */
package unnamed;

public interface ByteSource {
}
