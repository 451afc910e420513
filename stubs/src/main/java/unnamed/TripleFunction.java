/* Stand-in for kotlin Function3 as a gesture/measure block; see README.md */
package unnamed;

public interface TripleFunction extends Function {
    Object invokeOnGesture(Object first, Object second, Object third);
}
