/* Stand-in for kotlin.jvm.functions.Function2 (dialect C name); composable content is invoke(composer, changed); see README.md */
package unnamed;

public interface b00 extends Function {
    Object invoke(Object first, Object second);
}
