/* Stand-in for kotlin.jvm.internal.ReflectionFactory.renderLambdaToString (R8 name; compile-only); see README.md */
package unnamed;

public final class bw0 {
    public static String a(LambdaBase lambda) {
        return lambda.getClass().getName();
    }
}
