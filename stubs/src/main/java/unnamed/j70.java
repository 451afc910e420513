/* Stand-in for an unidentified composable h under an R8 name (compile-only); see README.md */
package unnamed;

public final class j70 {
    public static void h(cy0 first, ic0 second, b81 third, cm composer, int changed) {
    }
}
