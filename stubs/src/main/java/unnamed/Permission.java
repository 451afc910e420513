/* Stand-in for a Function1 argument type in Compose runtime internals; only passed along or cast; see README.md */
package unnamed;

public interface Permission {
}
