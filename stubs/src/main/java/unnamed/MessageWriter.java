/* Stand-in for protobuf-lite Schema (compile-only); see README.md */
package unnamed;

public interface MessageWriter {
    void write(Message message, ConfigHolder writer);
}
