/* Stand-in for Material3 Typography (dialect A name), the value of LocalTypography; see README.md */
package unnamed;

public class Typography {
    public final TextStyle body = new TextStyle(20, 0, false);
    public final TextStyle title = new TextStyle(28, 0, true);
}
