/* Stand-in for a library clock with its system instance (compile-only); see README.md */
package unnamed;

public class Clock {
    public static final Clock SYSTEM = new Clock();
}
