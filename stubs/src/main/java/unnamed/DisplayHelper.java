/* Stand-in for a merged Compose internal (TwoWayConverter, DefaultFlingBehavior holder, DrawScope/pointer-input data); compile-only, see README.md */
package unnamed;

public class DisplayHelper {
    public DefaultFling fling;
    public Object toVector;
    public Object fromVector;
    public Object value;

    public DisplayHelper(DefaultFling fling) {
        this.fling = fling;
    }

    public DisplayHelper(Object value, int kind, DisplayHelper previous) {
        this.value = value;
    }

    public CanvasOperations getCanvas() {
        return null;
    }

    public long getMSIUnit() {
        return 0L;
    }

    public void setSize(long size) {
    }
}
