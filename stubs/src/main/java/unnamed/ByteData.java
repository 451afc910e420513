/* Stand-in for okio's ByteString companion; compile-only, see README.md */
package unnamed;

public final class ByteData {
    public static final ByteData INSTANCE = new ByteData();
}
