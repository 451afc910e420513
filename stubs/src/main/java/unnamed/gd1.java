/* Stand-in for an R8-named helper o(Object) (compile-only); see README.md */
package unnamed;

public final class gd1 {
    public static Object o(Object value) { return value; }
}
