/* Stand-in for Compose ui Modifier.Node / Density internals; compile-only, see README.md */
package unnamed;

public interface MeasuringScope extends Density {
}
