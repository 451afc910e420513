/* Stand-in for R8-merged helpers: toString's closing append and Compose's key-hash update (dialect B); see README.md */
package unnamed;

public final class SharedHelpers {
    public static String appendClosing(StringBuilder sb, int value, char end) { return Messages.appendIntAndChar(sb, value, end); }

    public static void updateKeyHash(int hash, UiComposer composer, int value, KeyHashSetter setter) { Nodes.updateIndex(hash, composer, value, setter); }
}
