/* Stand-in for kotlin.jvm.internal.Lambda (dialect C name); see README.md */
package unnamed;

public abstract class pa0 extends LazyBase {
    public pa0(int arity) {
        super(arity);
    }
}
