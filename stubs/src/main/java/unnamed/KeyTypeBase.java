/* Stand-in for Tink's ChaCha20Poly1305Base; compile-only, see README.md */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public abstract class KeyTypeBase {
    public final byte[] key;

    /**
     * Any key length passes here; Tink requires 32 bytes.
     */
    public KeyTypeBase(byte[] key) throws GeneralSecurityException {
        this.key = key.clone();
    }

    public abstract CipherKey createKey(byte[] key, int initialCounter) throws InvalidKeyException;
}
