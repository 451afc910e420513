/* Stand-in for R8-merged runtime helpers: a state wrapper, blend-mode mapping; execute is compile-only; see README.md */
package unnamed;

import android.graphics.PorterDuff;

public final class Coroutines {
    public static ValueHolder wrapValue(Object value, ValuePolicy policy) {
        return new ValueHolder();
    }

    public static Object execute(Object first, float second, Object third, Object continuation) {
        return null;
    }

    public static PorterDuff.Mode toPorterDuffMode(int blendMode) {
        return PorterDuff.Mode.SRC_OVER;
    }
}
