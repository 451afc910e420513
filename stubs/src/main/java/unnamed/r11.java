/* Stand-in for Compose's semantics helpers (R8 name; compile-only); see README.md */
package unnamed;

import kotlin.reflect.KProperty;

public final class r11 {
    public static final KProperty[] a = new KProperty[0];

    public static void c(i11 receiver, int value) {
    }
}
