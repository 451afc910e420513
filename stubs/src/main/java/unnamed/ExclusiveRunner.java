/* Stand-in for Compose animation-core internals (Animatable, keyframes, AnimationVector); compile-only, see README.md */
package unnamed;

public final class ExclusiveRunner {
    public static Object runExclusive(ExclusiveRunner mutex, Object block, Object continuation) {
        return null;
    }
}
