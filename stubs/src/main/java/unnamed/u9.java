/* Stand-in for Compose's UriHandler (R8 name); only passed along or cast; see README.md */
package unnamed;

public interface u9 {
}
