/* Stand-in for Tink internals (PrfHmacJce support); compile-only, see README.md */
package unnamed;

public final class ThreadLocalMac extends ThreadLocal {
    public ThreadLocalMac(FloatKeyframeAnimator owner) {
    }
}
