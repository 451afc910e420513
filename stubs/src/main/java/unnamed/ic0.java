/* Stand-in for a Compose internal argument type (R8 name); only passed along or cast; see README.md */
package unnamed;

public interface ic0 {
}
