/* Stand-in for Compose animation-core internals (Animatable, keyframes, AnimationVector); compile-only, see README.md */
package unnamed;

public final class DelayKt {
    public static MutableState createState(Object value, ValuePolicy policy) {
        return RuntimeUtils.mutableStateOf(value, policy);
    }
}
