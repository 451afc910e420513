/* Stand-in for Compose's end of an inline Layout (dialect A name); see README.md */
package unnamed;

public final class Rows {
    public static void endLayout(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.endGroup(first);
        composer.endGroup(second);
        composer.endGroup(third);
        composer.endGroup(fourth);
    }
}
