package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

// Creates the key implementation for the configured variant
public final class KeyTypeFactory extends KeyTypeBase {
    public final int variant; // 0 selects the first KeyImpl variant, anything else the second

    public KeyTypeFactory(byte[] rawKey, int algorithmVariant) throws GeneralSecurityException {
        super(rawKey);
        this.variant = algorithmVariant;
    }

    /**
     * Key material and size are passed through unchanged. Only the third KeyImpl argument depends
     * on variant, and any unexpected variant becomes 1.
     */
    @Override
    public final CipherKey createKey(byte[] keyMaterial, int keySize) throws InvalidKeyException {
        switch (variant) {
            case 0:
                return new KeyImpl(keyMaterial, keySize, 0);
            default:
                return new KeyImpl(keyMaterial, keySize, 1);
        }
    }
}
