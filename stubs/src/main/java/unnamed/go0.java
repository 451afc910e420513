/* Stand-in for Compose's Owner (R8 name); only passed along or cast; see README.md */
package unnamed;

public interface go0 {
}
