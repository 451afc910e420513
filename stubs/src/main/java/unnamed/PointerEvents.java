/* Stand-in for Compose ui pointer-input internals (SuspendingPointerInputModifierNodeImpl); compile-only, see README.md */
package unnamed;

import java.util.Collections;

public final class PointerEvents {
    public static final PointerEvent EMPTY = new PointerEvent(Collections.emptyList(), null);
}
