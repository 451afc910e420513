/* Stand-in for protobuf-lite MessageLite (compile-only); see stubs/README.md */
package unnamed;

public interface MessageBase {
}
