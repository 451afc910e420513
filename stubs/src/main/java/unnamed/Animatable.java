/* Stand-in for Compose's animate-to-target interface (compile-only); see README.md */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Animatable {
    Object animate(AnimState state, Float targetValue, Float velocity, Function1 onFrame, AnimContext context);
}
