/* Stand-in for protobuf-lite AbstractMessageLite (compile-only); see README.md */
package unnamed;

public interface SizedMessage extends Message {
}
