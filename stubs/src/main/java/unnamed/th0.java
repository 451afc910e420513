/* Stand-in for Compose's Modifier.Element (R8 name); only passed along or cast; see README.md */
package unnamed;

public interface th0 {
}
