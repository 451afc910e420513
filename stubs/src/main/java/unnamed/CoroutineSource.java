/* Stand-in for kotlin BaseContinuationImpl (class literal only); see stubs/README.md */
package unnamed;

public final class CoroutineSource {
}
