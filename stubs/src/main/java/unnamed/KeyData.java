/* Stand-in for Tink's proto KeyData (compile-only); see README.md */
package unnamed;

public class KeyData {
    public String typeUrl;
    public ByteString value;
    public KeyMaterialType keyMaterialType;

    public static ProtoBuilder newBuilder() {
        ProtoBuilder builder = new ProtoBuilder();
        builder.instance = new KeyData();
        return builder;
    }

    /**
     * Accepts null, where protobuf setters throw on it.
     */
    public static void setTypeUrl(KeyData data, String typeUrl) {
        data.typeUrl = typeUrl;
    }

    public static void setValue(KeyData data, ByteString value) {
        data.value = value;
    }

    public static void setKeyMaterialType(KeyData data, KeyMaterialType type) {
        data.keyMaterialType = type;
    }
}
