/* Stand-in for merged library helpers: Tink's Bytes.concat, Compose's float range and Size(width, height) packing; see README.md */
package unnamed;

public final class Utils {
    public static byte[] concat(byte[]... parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        byte[] out = new byte[length];
        int offset = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, out, offset, part.length);
            offset += part.length;
        }
        return out;
    }

    public static Range rangeOf(float start, float end) {
        return new Range(start, end);
    }

    public static long sizeOf(float width, float height) {
        return FloatPairs.pack(width, height);
    }
}
