/* Stand-in for Tink's IndCpaCipher; compile-only, see README.md */
package unnamed;

public interface IndCpaCipher {
}
