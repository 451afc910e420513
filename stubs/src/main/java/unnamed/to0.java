/* Stand-in for kotlin.Pair (R8 name); see README.md */
package unnamed;

public final class to0 {
    public final Object a;
    public final Object b;

    public to0(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
