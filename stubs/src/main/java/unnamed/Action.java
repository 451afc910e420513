/* Stand-in for kotlin.jvm.functions.Function0; see README.md */
package unnamed;

public interface Action extends Function {
    Object invoke();
}
