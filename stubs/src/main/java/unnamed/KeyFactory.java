/* Stand-in for protobuf-lite GeneratedMessageInfoFactory (compile-only); see README.md */
package unnamed;

public class KeyFactory implements MessageInfoFactory {
    public static final KeyFactory INSTANCE = new KeyFactory(0);

    public KeyFactory(int kind) {
    }
}
