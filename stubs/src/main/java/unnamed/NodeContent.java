/* Stand-in for protobuf-lite MessageLite under a second name (compile-only); see stubs/README.md */
package unnamed;

public interface NodeContent extends MessageBase {
}
