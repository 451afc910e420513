/* Stand-in for Compose material DropdownMenu positioning internals (BiasAlignment.Vertical, MenuPosition, IntRect); compile-only, see README.md */
package unnamed;

public interface eh0 {
    int a(s60 anchorBounds, long windowSize, int menuHeight);
}
