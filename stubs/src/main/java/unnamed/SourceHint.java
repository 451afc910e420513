/* Stand-in for okhttp3.MediaType (compile-only); see README.md */
package unnamed;

public class SourceHint {
}
