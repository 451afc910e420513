/* Stand-in for Compose's Alignment.Start (dialect C name); see README.md */
package unnamed;

public final class h10 {
    public static final int m = Dispatcher.startAlignment;
}
