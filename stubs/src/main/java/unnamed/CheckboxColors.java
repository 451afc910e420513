/* Stand-in for Material3 CheckboxColors; only passed along or cast; see stubs/README.md */
package unnamed;

public final class CheckboxColors {
}
