/* Stand-in for Material3 LocalTypography (dialect B name); see README.md */
package unnamed;

public final class TextStyleLocals {
    public static final Object LOCAL = new Object();
}
