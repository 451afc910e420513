/* Stand-in for a state wrapper of Compose internals: a scroll-like pair of float getters (compile-only); see README.md */
package unnamed;

public class ValueHolder {
    public FloatGetter first;
    public FloatGetter second;

    public interface FloatGetter {
        float get();
    }
}
