/* Stand-in for Compose foundation's R8-named BackgroundKt: b is Modifier.background(color, shape); see README.md */
package androidx.compose.foundation;

import unnamed.Modifier;
import unnamed.Shape;
import unnamed.vh0;

public final class a {
    public static vh0 b(Modifier modifier, long color, Shape shape) { return modifier.background(color, shape); }
}
