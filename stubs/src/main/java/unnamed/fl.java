/* Stand-in for kotlin Function3 (dialect C name); composable content with a scope is c(scope, composer, changed); see README.md */
package unnamed;

public interface fl extends Function {
    Object c(Object first, Object second, Object third);
}
