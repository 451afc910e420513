/* Stand-in for Material3 CheckboxColors; only passed along or cast; see README.md */
package unnamed;

public final class CheckboxColors {
}
