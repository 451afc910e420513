/* Stand-in for protobuf InvalidProtocolBufferException (compile-only); see README.md */
package unnamed;

import java.io.IOException;

public class ProtoException extends IOException {
}
