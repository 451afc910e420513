package unnamed;

/**
 * Declares no members beyond ElementBase and serves only as a type.
 */
public interface LayoutModifier extends ElementBase {
}
