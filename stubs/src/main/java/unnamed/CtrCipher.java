/* Stand-in for Tink's AesCtrJceCipher; compile-only, see README.md */
package unnamed;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.subtle.IndCpaCipher;

public abstract class CtrCipher implements IndCpaCipher {
    public final int ivSize;

    /**
     * Unlike Tink's AesCtrJceCipher, holds no key material.
     */
    protected CtrCipher(int ivSize) {
        this.ivSize = ivSize;
    }

    public abstract void process(byte[] input, int inputOffset, int length, byte[] output, int outputOffset, byte[] iv,
            boolean encrypt) throws GeneralSecurityException;
}
