/* Stand-in for emoji2 EmojiCompat (compile-only); see README.md */
package unnamed;

import android.os.Handler;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ThreadRegistry {
    private static final ThreadRegistry INSTANCE = new ThreadRegistry();
    public final Object lock = new ReentrantReadWriteLock();
    public int state;
    public Handler handler;
    public final List pending = new ArrayList();

    /**
     * Never throws, unlike EmojiCompat.get before initialisation.
     */
    public static ThreadRegistry get() {
        return INSTANCE;
    }

    public int getCount() {
        return state;
    }
}
