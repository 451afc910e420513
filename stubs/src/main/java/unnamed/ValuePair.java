/* Stand-in for Compose animation-core internals (Animatable, keyframes, AnimationVector); compile-only, see README.md */
package unnamed;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Easing second) {
        this.first = first;
        this.second = second;
    }
}
