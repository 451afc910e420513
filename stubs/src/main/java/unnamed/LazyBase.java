/* Stand-in for kotlin.jvm.internal.Lambda, the base of compiled lambdas; see README.md */
package unnamed;

public abstract class LazyBase implements Function {
    public final int arity;

    public LazyBase(int arity) {
        this.arity = arity;
    }
}
