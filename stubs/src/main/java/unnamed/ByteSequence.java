/* Stand-in for protobuf ByteString's size view (compile-only); see README.md */
package unnamed;

public interface ByteSequence {
    int size();
}
