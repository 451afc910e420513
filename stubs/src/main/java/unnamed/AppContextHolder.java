/* Stand-in for an unidentified library listener that ActionRunnable dispatches to; compile-only, see README.md */
package unnamed;

public interface AppContextHolder {
    void dispatch(DisplayHelper helper, int flags);
}
