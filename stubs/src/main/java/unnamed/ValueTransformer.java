/* Stand-in for Compose's SaveableStateRegistry canBeSaved check; compile-only, see README.md */
package unnamed;

public interface ValueTransformer {
}
