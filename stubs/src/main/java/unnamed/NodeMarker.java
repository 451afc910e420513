/* Stand-in for protobuf-lite MessageLiteOrBuilder under a second name (compile-only); see README.md */
package unnamed;

public interface NodeMarker {
    NodeContent getContent();
}
