/* Stand-in for Material3 LocalTypography (dialect A name); see README.md */
package unnamed;

public final class LocalTypography {
    public static final Object KEY = new Object();
}
