/* Stand-in for kotlin ClosedFloatingPointRange (compile-only); see README.md */
package unnamed;

public class Range {
    public final float start;
    public final float end;

    public Range(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
