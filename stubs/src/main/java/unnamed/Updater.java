/* Stand-in for Compose's Updater.set (dialect A name): a measure policy decides the node's layout; see README.md */
package unnamed;

public final class Updater {
    public static void set(Composer composer, NodeSetter setter, Object value) {
        if (setter == tl.e) {
            MeasurePolicy policy = (MeasurePolicy) value;
            composer.node().kind = policy.kind;
            composer.node().gravity = policy.gravity;
        }
    }
}
