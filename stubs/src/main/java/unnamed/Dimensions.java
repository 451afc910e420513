/* Stand-in for Compose's empty Modifier companion (dialect A name); see README.md */
package unnamed;

public final class Dimensions {
    public static final Modifier EMPTY = ModifierCompanion.INSTANCE;
}
