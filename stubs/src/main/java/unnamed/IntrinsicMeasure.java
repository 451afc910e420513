/* Stand-in for Compose ui layout/subcomposition internals; compile-only, see README.md */
package unnamed;

public interface IntrinsicMeasure {
    int getLeft(MeasuringScope scope, DirectionMode direction);

    int getTop(MeasuringScope scope);

    int getRight(MeasuringScope scope, DirectionMode direction);

    int getBottom(MeasuringScope scope);
}
