/* Stand-in for protobuf-lite Schema (compile-only); see stubs/README.md */
package unnamed;

public interface MessageWriter {
    void write(Message message, ConfigHolder writer);
}
