/* Stand-in for protobuf-lite MessageLiteOrBuilder under a second name (compile-only); see stubs/README.md */
package unnamed;

public interface NodeMarker {
    NodeContent getContent();
}
