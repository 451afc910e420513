/* Stand-in for Compose ui layout/subcomposition internals; compile-only, see README.md */
package unnamed;

public interface DirectionMode {
}
