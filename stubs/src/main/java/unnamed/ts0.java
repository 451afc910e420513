/* Stand-in for Compose's PopupProperties (R8 name); only passed along or cast; see README.md */
package unnamed;

public final class ts0 {
}
