/* Stand-in for an R8-merged Kotlin Function0 lambda (kind picks the body; compile-only); see README.md */
package unnamed;

public class SeedFunction implements Action {
    public final int kind;
    public final Object target;

    public SeedFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return target;
    }
}
