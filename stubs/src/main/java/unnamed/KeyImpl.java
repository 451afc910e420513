/* Stand-in for Tink's ChaCha20 / XChaCha20 key (variant 0 / 1); compile-only, see README.md */
package unnamed;

public final class KeyImpl implements CipherKey {
    public final byte[] key;
    public final int initialCounter;
    public final int variant;

    public KeyImpl(byte[] key, int initialCounter, int variant) {
        this.key = key;
        this.initialCounter = initialCounter;
        this.variant = variant;
    }
}
