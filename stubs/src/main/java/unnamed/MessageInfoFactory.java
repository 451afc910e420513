/* Stand-in for protobuf-lite MessageInfoFactory (compile-only); see stubs/README.md */
package unnamed;

public interface MessageInfoFactory {
}
