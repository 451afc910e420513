/* Stand-in for the receiver type of a Compose suspend lambda (R8 name; compile-only); see README.md */
package unnamed;

public interface u81 {
}
