/* Stand-in for protobuf-lite MessageLiteOrBuilder (compile-only); see stubs/README.md */
package unnamed;

public interface DefaultInstanceProvider {
    MessageBase getType();
}
