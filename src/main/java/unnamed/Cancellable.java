/*
 * Something that can be cancelled, given a CancellationException as the cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface Cancellable {
    void cancel(CancellationException cause);
}
