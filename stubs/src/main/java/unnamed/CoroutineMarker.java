/* Stand-in for kotlinx.coroutines ArtificialStackFrames (class literal only); see README.md */
package unnamed;

public final class CoroutineMarker {
}
