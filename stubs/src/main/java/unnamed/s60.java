/* Stand-in for Compose material DropdownMenu positioning internals (BiasAlignment.Vertical, MenuPosition, IntRect); compile-only, see README.md */
package unnamed;

public final class s60 {
    public int b;
    public int d;
}
