/*
 * Builds authenticated encryption out of a CTR cipher and a separate MAC, encrypting first and
 * then tagging the result. encrypt draws a random IV and writes it ahead of the CTR output. It
 * then tags the associated data, the IV-plus-ciphertext and the associated data's 64-bit bit
 * length, and appends that tag. decrypt splits off the trailing tagLength bytes, runs the MAC over
 * the same three parts, and CTR-decrypts whatever follows the IV. tagLength must equal the length
 * of mac.transform output, or decrypt splits the input in the wrong place.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.subtle.Bytes;
import com.google.crypto.tink.subtle.IndCpaCipher;

public final class PrefixedAeadCipher implements Aead {
    public final IndCpaCipher cipher;
    public final SymmetricCipher mac;
    public final int tagLength;

    public PrefixedAeadCipher(IndCpaCipher cipher, SymmetricCipher mac, int tagLength) {
        this.cipher = cipher;
        this.mac = mac;
        this.tagLength = tagLength;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // cipher must be a CtrCipher at runtime, because the IV size and the process method are
        // taken from that type.
        CtrCipher ctrCipher = (CtrCipher) cipher;
        int ivSize = ctrCipher.ivSize;
        // Caps the plaintext so that plaintext.length + ivSize below cannot overflow int; with a
        // 16-byte IV the limit is 2147483631.
        int maxLength = Integer.MAX_VALUE - ivSize;
        if (plaintext.length > maxLength) {
            throw new GeneralSecurityException(StringHelpers.concat(maxLength, "plaintext length can not exceed "));
        }
        // Output of the CTR step is [iv][encrypted plaintext]
        byte[] ciphertext = new byte[plaintext.length + ivSize];
        byte[] iv = RandomBytes.randomBytes(ivSize);
        System.arraycopy(iv, 0, ciphertext, 0, ivSize);
        ctrCipher.process(plaintext, 0, plaintext.length, ciphertext, ctrCipher.ivSize, iv, true);
        // A null associated data is authenticated as empty, the same way decrypt treats it.
        if (associatedData == null) associatedData = new byte[0];

        // Encode the aad length in bits as 8 bytes in big endian order.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        // For 5 bytes of associated data this is 40 bits, written as seven zero bytes followed by
        // 0x28.
        byte[] aad2 = Arrays.copyOf(buffer.putLong(associatedData.length * 8L).array(), 8);

        // Compute tag on the concatenation of associated data, ciphertext and aad2.
        byte[] tag = mac.transform(Bytes.concat(associatedData, ciphertext, aad2));
        // Output is [ciphertext][tag]
        return Bytes.concat(ciphertext, tag);
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) {
        try {
            if (ciphertext.length < tagLength) throw new GeneralSecurityException("ciphertext too short");
            // With tagLength 16, ivSize 16 and a 40-byte input, the body is bytes 0–23 and the tag
            // is bytes 24–39; the body then yields a 16-byte IV and 8 bytes of plaintext.
            byte[] ciphtertextNoTag = Arrays.copyOfRange(ciphertext, 0, ciphertext.length - tagLength);
            byte[] tag = Arrays.copyOfRange(ciphertext, ciphertext.length - tagLength, ciphertext.length);

            if (associatedData == null) associatedData = new byte[0];
            // Encode the aad length in bits as 8 bytes in big endian order.
            ByteBuffer buffer = ByteBuffer.allocate(8);
            byte[] aad2 = Arrays.copyOf(buffer.putLong(associatedData.length * 8L).array(), 8);

            // Compute and compare tag.
            mac.init(tag, Bytes.concat(associatedData, ciphtertextNoTag, aad2));

            CtrCipher ctrCipher = (CtrCipher) cipher;
            int ivSize = ctrCipher.ivSize;
            if (ciphtertextNoTag.length < ivSize) {
                throw new GeneralSecurityException("ciphertext too short");
            }
            byte[] iv = new byte[ivSize];
            System.arraycopy(ciphtertextNoTag, 0, iv, 0, ivSize);
            int offset = ctrCipher.ivSize;
            byte[] plaintext = new byte[ciphtertextNoTag.length - offset];
            ctrCipher.process(ciphtertextNoTag, offset, ciphtertextNoTag.length - offset, plaintext, 0, iv, false);
            return plaintext;
        } catch (Throwable thrown) {
            // Rethrows everything unchanged, including the checked GeneralSecurityException, even
            // though decrypt declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
