/* Stand-in for Compose ui pointer-input internals (SuspendingPointerInputModifierNodeImpl); compile-only, see README.md */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelException extends CancellationException {
    public CancelException(String message, int mask) {
        super(message);
    }
}
