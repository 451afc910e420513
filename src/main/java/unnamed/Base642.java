package unnamed;

import okio.ByteString;

public abstract class Base642 {
	public static final byte[] ALPHABET;

	static {
		// This holds the bytes of the standard alphabet, so value 0–63 maps to the character at
		// that index.
		ALPHABET = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
		// The URL-safe alphabet is encoded here but its result is not kept
		ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
	}
}
