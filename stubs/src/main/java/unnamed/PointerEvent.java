/* Stand-in for Compose ui pointer-input internals (SuspendingPointerInputModifierNodeImpl); compile-only, see README.md */
package unnamed;

import java.util.List;

public final class PointerEvent {
    public final List changes;

    public PointerEvent(List changes, Object motionEvent) {
        this.changes = changes;
    }
}
