/* Stand-in for kotlin.Function, the marker of every lambda; see stubs/README.md */
package unnamed;

public interface Function {
}
