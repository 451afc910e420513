/* Stand-in for Compose's TextStyle (dialect B name); see README.md */
package unnamed;

public final class TextStyleValue extends TextStyle {
    public TextStyleValue(float fontSize, long color, boolean bold) {
        super(fontSize, color, bold);
    }
}
