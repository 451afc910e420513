/* Stand-in for Compose's Layout helpers (dialect B name); see README.md */
package unnamed;

public final class LayoutKit {
    public static ContentScope materializerOf(ModifierValue modifier) { return Layout.materialize(modifier); }

    public static void spacer(UiComposer composer, ModifierValue modifier) { Layout.spacer(composer, modifier); }
}
