/* Stand-in for protobuf-lite MessageLite under a second name (compile-only); see README.md */
package unnamed;

public interface NodeContent extends MessageBase {
}
