/*
 * Immutable record of one change, holding an uptime timestamp, a position and a third value c;
 * toString shows only the first two, with position passed through TimeFormat.
 */
package unnamed;

public final class HistoricalChange {

    public final long uptimeMillis;

    public final long position;

    public final long c;

    public HistoricalChange(long uptimeMillis, long position, long c) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.c = c;
    }

    @Override
    public final String toString() {
        return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + TimeFormat.format(this.position) + ")";
    }
}
