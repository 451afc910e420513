/* Stand-in for Material3 SnackbarHost (R8 name; compile-only, draws nothing); see README.md */
package unnamed;

public final class vm0 {
    public static void g(w31 hostState, vh0 modifier, fl snackbar, cm composer, int changed) {
    }
}
