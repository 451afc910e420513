/* Stand-in for an R8-named constant (compile-only); see README.md */
package unnamed;

public final class mv {
    public static final Object b = new Object();
}
