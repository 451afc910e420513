/* Stand-in for protobuf-lite MessageLiteOrBuilder (compile-only); see README.md */
package unnamed;

public interface DefaultInstanceProvider {
    MessageBase getType();
}
