/* Stand-in for Compose DecayAnimationSpec (compile-only); see README.md */
package unnamed;

public interface Decay {
}
