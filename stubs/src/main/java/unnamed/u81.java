/* Stand-in for the receiver type of a Compose suspend lambda (R8 name; compile-only); see stubs/README.md */
package unnamed;

public interface u81 {
}
