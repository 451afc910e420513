/* Stand-in for Compose's ComposeUiNode (dialect C name); only its Companion is read; see README.md */
package unnamed;

public final class ul {
    public static final Object O = tl.b;
}
