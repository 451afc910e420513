/* Stand-in for Tink's IndCpaCipher; compile-only, see stubs/README.md */
package unnamed;

public interface IndCpaCipher {
}
