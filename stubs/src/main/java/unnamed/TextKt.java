/* Stand-in for Material3 Text (dialect A name) as a TextView; honours the $default mask in Material3 parameter order; see README.md */
package unnamed;

public final class TextKt {
    /** Plain form: color 0 = theme default, fontSizeSp 0 = style default. */
    public static void text(String text, Modifier modifier, long color, float fontSizeSp, Composer composer) {
        text(text, modifier, color, (long) fontSizeSp, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                0x1FFF0 | (fontSizeSp > 0 ? 0 : 8) | (color == 0 ? 4 : 0));
    }

    /**
     * Unlike Material3 Text, this ignores letterSpacing, lineHeight, overflow and minLines, and
     * treats any non-null fontWeight as plain bold.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        TextStyle s = (defaults & 1 << 16) != 0 || style == null ? TextStyle.PLAIN : style;
        ViewNode n = Layout.leaf(ViewNode.TEXT, (defaults & 1 << 1) != 0 ? null : modifier);
        n.text = text;
        n.color = (defaults & 1 << 2) == 0 ? Long.valueOf(color) : s.color != 0 ? Long.valueOf(s.color) : null;
        n.sp = (defaults & 1 << 3) == 0 && fontSize > 0 ? fontSize : s.fontSize;
        n.bold = s.bold || (defaults & 1 << 5) == 0 && fontWeight != null;
        n.centered = (defaults & 1 << 9) == 0 && TextDefaults.CENTER.equals(textAlign);
        n.softWrap = (defaults & 1 << 12) != 0 || softWrap;
        n.maxLines = (defaults & 1 << 13) != 0 ? Integer.MAX_VALUE : maxLines;
        composer.add(n);
    }
}
