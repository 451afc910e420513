/* Stand-in for Compose's semantics helpers (R8 name; compile-only); see README.md */
package unnamed;

public final class r11 {
    public static final x80[] a = new x80[0];

    public static void c(i11 receiver, int value) {
    }
}
