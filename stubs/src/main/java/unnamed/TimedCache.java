/* Stand-in for a library time-bounded cache (compile-only); see README.md */
package unnamed;

public class TimedCache {
    public final Clock clock;

    public TimedCache(Clock clock) {
        this.clock = clock;
    }
}
