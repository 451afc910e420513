/* Stand-in for Compose's Updater.set (dialect B name); see README.md */
package unnamed;

public final class NodeUpdater {
    public static void set(UiComposer composer, NodeSetter setter, Object value) { Updater.set(composer, setter, value); }
}
