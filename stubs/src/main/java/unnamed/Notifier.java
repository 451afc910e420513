/* Stand-in for emoji2 EmojiCompat.ListenerDispatcher (compile-only); see README.md */
package unnamed;

import java.util.List;

public class Notifier implements Runnable {
    public final List listeners;
    public final int state;
    public final Throwable error;

    public Notifier(List listeners, int state, Throwable error) {
        this.listeners = listeners;
        this.state = state;
        this.error = error;
    }

    /**
     * Empty; EmojiCompat's dispatcher notifies each listener.
     */
    @Override
    public void run() {
    }
}
