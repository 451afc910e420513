/* Stand-in for Compose's ComposeUiNode.Companion (dialect B names); see README.md */
package unnamed;

public final class UiNodeSetters {
    public static final NodeConstructor CONSTRUCTOR = tl.b;
    public static final KeyHashSetter SET_LOCALS = tl.d;
    public static final KeyHashSetter SET_MEASURE_POLICY = tl.e;
    public static final KeyHashSetter SET_KEY_HASH = tl.f;
}
