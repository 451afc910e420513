/* Stand-in for Compose's Updater.set (dialect C name); see README.md */
package unnamed;

public final class wb {
    public static void d(cm composer, NodeSetter setter, Object value) { Updater.set(composer, setter, value); }
}
