package unnamed;

import java.security.GeneralSecurityException;

// Symmetric cipher operations on byte arrays
public interface SymmetricCipher {
    /**
     * Keys the cipher with rawKey and nonce. Failures surface as GeneralSecurityException.
     */
    void init(byte[] rawKey, byte[] nonce) throws GeneralSecurityException;

    byte[] transform(byte[] input) throws GeneralSecurityException;
}
