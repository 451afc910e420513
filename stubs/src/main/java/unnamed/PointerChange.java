/* Stand-in for Compose ui pointer-input internals (SuspendingPointerInputModifierNodeImpl); compile-only, see README.md */
package unnamed;

public final class PointerChange {
    public final long id;
    public final long uptime;
    public final long position;
    public final boolean pressed;
    public final float pressure;

    /**
     * Ignores the previous-*, consumed, type and scrollDelta arguments, which Compose's pointer
     * change keeps.
     */
    public PointerChange(long id, long uptime, long position, boolean pressed, float pressure,
            long previousUptime, long previousPosition, boolean previousPressed, boolean consumed,
            int type, long scrollDelta) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
    }
}
