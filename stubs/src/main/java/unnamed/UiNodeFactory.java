/* Stand-in for Compose's ComposeUiNode (dialect B name); only its Companion is read; see README.md */
package unnamed;

public final class UiNodeFactory {
    public static final Object COMPANION = tl.b;
}
