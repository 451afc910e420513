/* Stand-in for Tink's ChaCha20Base key type; compile-only, see README.md */
package unnamed;

public interface CipherKey {
}
