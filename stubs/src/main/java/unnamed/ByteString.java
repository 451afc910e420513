/* Stand-in for protobuf ByteString (its library class has no public constructor); see README.md */
package unnamed;

public class ByteString implements ByteChunk {
    public final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public int getOffset() {
        return 0;
    }

    @Override
    public int size() {
        return bytes.length;
    }
}
