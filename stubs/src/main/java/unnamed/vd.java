/* Stand-in for Compose material DropdownMenu positioning internals (BiasAlignment.Vertical, MenuPosition, IntRect); compile-only, see README.md */
package unnamed;

public final class vd {
    public float a;

    public int a(int size, int space) {
        return Math.round((space - size) / 2f * (1 + a));
    }
}
