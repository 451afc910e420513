/* Stand-in for Compose DecayAnimationSpec (compile-only); see stubs/README.md */
package unnamed;

public interface Decay {
}
