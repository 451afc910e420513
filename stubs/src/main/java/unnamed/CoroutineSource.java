/* Stand-in for kotlin BaseContinuationImpl (class literal only); see README.md */
package unnamed;

public final class CoroutineSource {
}
