/* Stand-in for okio.Timeout (compile-only); see README.md */
package unnamed;

public class IoTimeout {
    public static final IoTimeout NONE = new IoTimeout();

    public void clearDeadline() {
    }

    public void clearTimeout() {
    }
}
