/* Stand-in for Material3 Typography (dialect B name), the value of TextStyleLocals.LOCAL; see README.md */
package unnamed;

public final class TextStyles {
    public final TextStyleValue textStyle = new TextStyleValue(14, 0, false);
}
