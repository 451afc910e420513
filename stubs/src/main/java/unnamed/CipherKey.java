/* Stand-in for Tink's ChaCha20Base key type; compile-only, see stubs/README.md */
package unnamed;

public interface CipherKey {
}
