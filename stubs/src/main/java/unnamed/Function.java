/* Stand-in for kotlin.Function, the marker of every lambda; see README.md */
package unnamed;

public interface Function {
}
