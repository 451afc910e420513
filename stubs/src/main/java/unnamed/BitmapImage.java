/* Stand-in for Compose ui-graphics ImageBitmap (compile-only); see stubs/README.md */
package unnamed;

public interface BitmapImage {
}
