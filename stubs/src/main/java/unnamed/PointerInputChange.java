/* Stand-in for Compose ui PointerInputChange (compile-only); see README.md */
package unnamed;

import java.util.List;

public class PointerInputChange {
    public PointerInputChange(long id, long position, long uptime, boolean pressed, float pressure, long previousPosition,
            long previousUptime, boolean previousPressed, int type, List historical, long scrollDelta,
            long originalPosition) {
    }
}
