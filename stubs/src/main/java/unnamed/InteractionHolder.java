/* Stand-in for Compose's MutableInteractionSource; only passed along or cast; see stubs/README.md */
package unnamed;

public interface InteractionHolder {
}
