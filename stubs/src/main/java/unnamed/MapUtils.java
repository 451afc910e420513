/* Stand-in for Compose animation-core internals (Animatable, keyframes, AnimationVector); compile-only, see README.md */
package unnamed;

import java.util.Map;

public final class MapUtils {
    public static Object getValue(Map map, Object key) {
        return map.get(key);
    }
}
