/* Stand-in for Compose animation-core internals (Animatable, keyframes, AnimationVector); compile-only, see README.md */
package unnamed;

public interface AnimVector {
    float get(int index);

    void set(int index, float value);

    int getSize();

    AnimVector newInstance();
}
