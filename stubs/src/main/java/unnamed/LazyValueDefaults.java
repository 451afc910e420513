/* Stand-in for Compose's SaveableStateRegistry defaults; compile-only, see README.md */
package unnamed;

public final class LazyValueDefaults {
    public static final ValueTransformer DEFAULT_TRANSFORMER = new ValueTransformer() {
    };
}
