/* Stand-in for Compose's ScrollState (R8 name); only passed along or cast; see README.md */
package unnamed;

public final class g01 {
}
