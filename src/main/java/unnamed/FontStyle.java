/*
 * A value type for an int style code whose equality and hash depend only on that code.
 */
package unnamed;

public final class FontStyle {
  public final int style;

  public FontStyle(int style) {
    this.style = style;
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof FontStyle && style == ((FontStyle) other).style;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(style);
  }

  @Override
  public final java.lang.String toString() {
    // 0 prints as "Normal", 1 as "Italic", and every other value as "Invalid".
    return style == 0 ? "Normal" : style == 1 ? "Italic" : "Invalid";
  }
}
