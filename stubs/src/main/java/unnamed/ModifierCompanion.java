/* Stand-in for Compose's empty Modifier companion (dialect B name); see README.md */
package unnamed;

public final class ModifierCompanion extends vh0 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
        super(null, 0, 0, 0, 0, 0, null);
    }
}
