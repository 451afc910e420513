/* Stand-in for Compose's node helpers (dialect A names): key-hash update and emitting a layout's content; see README.md */
package unnamed;

public final class Nodes {
    /** The compound key hash is not kept by the stand-in. */
    public static void updateIndex(int hash, Composer composer, int value, NodeSetter setter) {
    }

    /** Runs the materializer on the new node, then opens the content group. */
    public static void emitNode(Composer composer, ComposableLambda materializer, Composer same, int changed, int key) {
        materializer.c(new UpdaterScope(composer), composer, changed);
        composer.startReplaceableGroup(key);
    }
}
