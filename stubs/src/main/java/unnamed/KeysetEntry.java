/* Stand-in for Tink's proto Keyset.Key (compile-only); see README.md */
package unnamed;

public class KeysetEntry {
    public KeyData keyData;
    public int keyId;
    public boolean enabled;
    public OutputPrefixType outputPrefixType;

    public static ProtoBuilder newBuilder() {
        ProtoBuilder builder = new ProtoBuilder();
        builder.instance = new KeysetEntry();
        return builder;
    }

    /**
     * Takes null, where protobuf setters throw.
     */
    public static void setKeyData(KeysetEntry entry, KeyData keyData) {
        entry.keyData = keyData;
    }

    public static void setKeyId(KeysetEntry entry, int keyId) {
        entry.keyId = keyId;
    }

    public static void setStatusEnabled(KeysetEntry entry) {
        entry.enabled = true;
    }

    public static void setOutputPrefixType(KeysetEntry entry, OutputPrefixType type) {
        entry.outputPrefixType = type;
    }

    public int getKeyId() {
        return keyId;
    }
}
