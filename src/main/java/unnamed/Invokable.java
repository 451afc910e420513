package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

/**
 * Combines Function and Function1 and declares no members itself.
 */
public interface Invokable extends Function, Function1 {
}
