/* Stand-in for Compose AnimationResult (compile-only); see stubs/README.md */
package unnamed;

public class AnimResult {
}
