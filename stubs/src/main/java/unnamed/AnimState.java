/* Stand-in for Compose AnimationState (compile-only); see README.md */
package unnamed;

public interface AnimState {
}
