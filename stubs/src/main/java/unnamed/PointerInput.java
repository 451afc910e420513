/* Stand-in for Compose ui PointerInputEventData (compile-only); see README.md */
package unnamed;

import java.util.List;

public class PointerInput {
    public long id;
    public long time;
    public long x;
    public long y;
    public boolean pressed;
    public float pressure;
    public int type;
    public List historical;
    public long scrollDelta;
    public long originalPosition;
}
