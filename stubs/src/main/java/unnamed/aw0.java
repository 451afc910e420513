/* Stand-in for kotlin.jvm.internal.Reflection (R8 name): a is its ReflectionFactory; see README.md */
package unnamed;

public final class aw0 {
    public static final aw0 a = new aw0();
}
