/* Stand-in for okhttp3.MediaType (compile-only); see stubs/README.md */
package unnamed;

public class SourceHint {
}
