/* Stand-in for Compose's ComposeUiNode.Companion (dialect C names): the node constructor and setters; see README.md */
package unnamed;

public final class tl {
    public static final lm b = new lm() { };
    public static final ma d = new ma() { };
    public static final ma e = new ma() { };
    public static final ma f = new ma() { };
}
