/* Stand-in for Compose's TextStyle (dialect A name): size in sp, colour (0 = none) and weight; see README.md */
package unnamed;

public class TextStyle {
    static final TextStyle PLAIN = new TextStyle(0, 0, false);
    public final float fontSize;
    public final long color;
    public final boolean bold;

    public TextStyle(float fontSize, long color, boolean bold) {
        this.fontSize = fontSize;
        this.color = color;
        this.bold = bold;
    }
}
