/* Stand-in for protobuf-lite MessageLite (compile-only); see README.md */
package unnamed;

public interface MessageBase {
}
