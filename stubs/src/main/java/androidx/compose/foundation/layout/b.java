/* Stand-in for Compose foundation's R8-named PaddingKt: f/g are padding(...)$default, h an unknown 1-arg layout modifier; see README.md */
package androidx.compose.foundation.layout;

import unnamed.Modifier;
import unnamed.vh0;

public final class b {
    /** Bit 0 of defaults: horizontal is 0; bit 1: vertical is 0. */
    public static vh0 f(Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier.padding((defaults & 1) != 0 ? 0 : horizontal, (defaults & 2) != 0 ? 0 : vertical);
    }

    /** Bits 0..3 of defaults: start, top, end, bottom are 0. */
    public static vh0 g(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.padding((defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top,
                (defaults & 4) != 0 ? 0 : end, (defaults & 8) != 0 ? 0 : bottom);
    }

    public static vh0 h(vh0 modifier) { return modifier; }
}
