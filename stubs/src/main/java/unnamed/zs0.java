/* Stand-in for an R8-named holder of two flags and a signal (purpose unidentified; compile-only); see README.md */
package unnamed;

public final class zs0 {
    public boolean b;
    public boolean c;
    public Signal d;

    public interface Signal {
        void e(Object value);
    }
}
