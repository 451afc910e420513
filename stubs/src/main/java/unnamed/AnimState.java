/* Stand-in for Compose AnimationState (compile-only); see stubs/README.md */
package unnamed;

public interface AnimState {
}
