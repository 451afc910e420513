/* Stand-in for Compose's ComposeUiNode.Companion (dialect A names); see README.md */
package unnamed;

public final class ComposeNodes {
    public static final Function constructor = tl.b;
    public static final NodeSetter setCompositionContext = tl.d;
    public static final NodeSetter setMeasurePolicy = tl.e;
    public static final NodeSetter setCompositeKeyHash = tl.f;
}
