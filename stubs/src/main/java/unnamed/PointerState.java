/* Stand-in for Compose ui PointerInputChangeEventProducer.PointerInputData (compile-only); see README.md */
package unnamed;

public class PointerState {
    public final long x;
    public final long y;
    public final boolean pressed;

    public PointerState(long x, long y, boolean pressed) {
        this.x = x;
        this.y = y;
        this.pressed = pressed;
    }
}
