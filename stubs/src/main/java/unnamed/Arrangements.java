/* Stand-in for Compose's Arrangement (dialect B name); see README.md */
package unnamed;

public final class Arrangements {
    public static final int top = Arrangement.top;
}
