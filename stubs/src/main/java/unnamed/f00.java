/* Stand-in for kotlin.jvm.internal.FunctionBase (R8 name); see README.md */
package unnamed;

public interface f00 extends Function {
    int getArity();
}
