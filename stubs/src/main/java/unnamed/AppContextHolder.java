/* Stand-in for an unidentified library listener that ActionRunnable dispatches to; compile-only, see stubs/README.md */
package unnamed;

public interface AppContextHolder {
    void dispatch(DisplayHelper helper, int flags);
}
