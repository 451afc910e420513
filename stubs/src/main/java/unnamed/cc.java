/* Stand-in for Compose's Arrangement.Top (dialect C name); see README.md */
package unnamed;

public final class cc {
    public static final int c = Arrangement.top;
}
