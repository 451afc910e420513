/*
 * Immutable SingletonList subtype that carries one long amount.
 */
package unnamed;

public final class DurationValue extends SingletonList {
    public final long amount;

    public DurationValue(long value) {
        this.amount = value;
    }
}
