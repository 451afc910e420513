/* Stand-in for kotlinx.coroutines ArtificialStackFrames (class literal only); see stubs/README.md */
package unnamed;

public final class CoroutineMarker {
}
