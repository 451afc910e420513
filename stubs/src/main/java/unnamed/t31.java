/* Stand-in for Material3 SnackbarData (R8 name); a() dismisses it (compile-only); see README.md */
package unnamed;

public interface t31 {
    void a();
}
