/* Stand-in for kotlin.jvm.functions.Function1; see README.md */
package unnamed;

public interface Predicate extends Function {
    Object invoke(Object value);
}
