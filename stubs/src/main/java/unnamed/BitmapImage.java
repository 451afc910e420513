/* Stand-in for Compose ui-graphics ImageBitmap (compile-only); see README.md */
package unnamed;

public interface BitmapImage {
}
