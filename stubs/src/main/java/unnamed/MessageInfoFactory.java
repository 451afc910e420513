/* Stand-in for protobuf-lite MessageInfoFactory (compile-only); see README.md */
package unnamed;

public interface MessageInfoFactory {
}
