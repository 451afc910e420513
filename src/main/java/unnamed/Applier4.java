package unnamed;

import kotlin.Function;

public interface Applier4 extends Function {
    /**
     * A function of four arguments.
     */
    Object apply(Object obj, Object obj2, Object obj3, Object obj4);
}
