/* Stand-in for a Material3 menu dimension in dp (R8 name); see README.md */
package unnamed;

public final class ch0 {
    public static final float c_2 = 8f;
}
