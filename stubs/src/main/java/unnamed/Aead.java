/* Stand-in for Tink's Aead interface (the shape PrefixedAeadCipher implements); compile-only, see README.md */
package unnamed;

import java.security.GeneralSecurityException;

public interface Aead {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
