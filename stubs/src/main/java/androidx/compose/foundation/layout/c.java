/* Stand-in for Compose foundation's R8-named SizeKt: d fillMaxSize, f fillMaxWidth, h height; see README.md */
package androidx.compose.foundation.layout;

import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.vh0;

public final class c {
    public static vh0 d(float fraction) { return ModifierCompanion.INSTANCE.fillMaxSize(); }

    public static vh0 f(Modifier modifier, float fraction) { return modifier.fillMaxWidth(); }

    public static vh0 h(Modifier modifier, float dp) { return modifier.height(dp); }
}
