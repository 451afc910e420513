/*
 * Merges two IntrinsicMeasure values into one whose edges are each the larger of the two results,
 * like a union of insets. Equality and hashing depend on which operand is first, so swapping them
 * gives an object that is not equal even though every edge result matches.
 */
package unnamed;

// Combines two measures by taking the larger value on each side
public final class MaxIntrinsicMeasurer implements IntrinsicMeasure {
    public final IntrinsicMeasure first;
    public final IntrinsicMeasure second;

    // Initialize with two measurers to combine
    public MaxIntrinsicMeasurer(IntrinsicMeasure first, IntrinsicMeasure second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int getLeft(MeasuringScope scope, DirectionMode direction) {
        // Left and right pass the direction on to both operands; for example, lefts of 8 and 12
        // give 12.
        return Math.max(first.getLeft(scope, direction), second.getLeft(scope, direction));
    }

    @Override
    public final int getTop(MeasuringScope scope) {
        // Top and bottom take no direction, so only the scope reaches the operands.
        return Math.max(first.getTop(scope), second.getTop(scope));
    }

    @Override
    public final int getRight(MeasuringScope scope, DirectionMode direction) {
        return Math.max(first.getRight(scope, direction), second.getRight(scope, direction));
    }

    @Override
    public final int getBottom(MeasuringScope scope) {
        return Math.max(first.getBottom(scope), second.getBottom(scope));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof MaxIntrinsicMeasurer))
            return false;
        MaxIntrinsicMeasurer other = (MaxIntrinsicMeasurer) o;
        // Both operands are compared in position, first with first and second with second.
        return Intrinsics.areEqual(other.first, first) &&
                Intrinsics.areEqual(other.second, second);
    }

    @Override
    public final int hashCode() {
        // The hash is order-sensitive, first + 31 * second, which matches the positional equals.
        return first.hashCode() + 31 * second.hashCode();
    }

    @Override
    public final String toString() {
        return "(" + first + " ∪ " + second + ")";
    }
}
