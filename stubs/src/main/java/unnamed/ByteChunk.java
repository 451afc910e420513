/* Stand-in for protobuf ByteString as LazyStringList names it (compile-only); see README.md */
package unnamed;

public interface ByteChunk extends ByteSequence {
}
