/* Stand-in for Compose AnimationResult (compile-only); see README.md */
package unnamed;

public class AnimResult {
}
