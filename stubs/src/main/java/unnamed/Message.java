/* Stand-in for protobuf-lite MessageLite as the writer sees it (compile-only); see README.md */
package unnamed;

import java.io.IOException;

public interface Message extends MessageBase {
    void writeTo(OutputBuffer output) throws IOException;

    String describe(String target);

    int getSerializedSize(MessageWriter schema);
}
