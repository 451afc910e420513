/* Stand-in for Tink's Bytes.concat (and other merged helpers library code calls); see stubs/README.md */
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
