/* Stand-in for okio's ByteString.encodeUtf8; see README.md */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class ByteStrings {
    public final byte[] data;

    private ByteStrings(byte[] data) {
        this.data = data;
    }

    public static ByteStrings encode(String text) {
        return new ByteStrings(text.getBytes(StandardCharsets.UTF_8));
    }
}
