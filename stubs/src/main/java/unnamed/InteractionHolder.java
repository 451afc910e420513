/* Stand-in for Compose's MutableInteractionSource; only passed along or cast; see README.md */
package unnamed;

public interface InteractionHolder {
}
