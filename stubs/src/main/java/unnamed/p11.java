/* Stand-in for Compose's SemanticsProperties keys (R8 names; compile-only); see README.md */
package unnamed;

public final class p11 {
    public static final Object q = new Object();
    public static final Object r = new Object();
}
