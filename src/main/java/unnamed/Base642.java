package unnamed;

public abstract class Base642 {
	public static final byte[] ALPHABET;

	static {
		ByteData instance = ByteData.INSTANCE;
		// This holds the bytes of the standard alphabet, so value 0–63 maps to the character at
		// that index.
		ALPHABET = ByteStrings.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
		// The URL-safe alphabet is encoded here but its result is not kept
		ByteStrings.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
	}
}
