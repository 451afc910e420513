/*
 * Wraps an android.graphics.Path as a ComposePath and adds rounded rectangles and boolean
 * combination of paths. addRoundRect creates a RectF and an eight-float radii array on its first
 * call and reuses them on later calls, so each call overwrites what the previous one left there.
 * combine works only when both operands are AndroidPath wrappers, because it needs their native
 * Path objects.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

// Path implementation backed by android.graphics.Path
// Wraps native Path with additional rounded rect support
public final class AndroidPath implements ComposePath {
    public final Path path;
    public RectF bounds;
    public float[] cornerRadii;

    // Initialize with native Path
    public AndroidPath(Path nativePath) {
        this.path = nativePath;
    }

    // Add rounded rectangle with per-corner radii
    public final void addRoundRect(RoundRectValue rect) {
        if (bounds == null) {
            bounds = new RectF();
        }
        RectF bounds = this.bounds;
        Intrinsics.checkNotNull(bounds);

        // Copy rectangle bounds
        bounds.set(rect.left, rect.top, rect.right, rect.bottom);

        // Extract corner radii from packed long values
        if (cornerRadii == null) {
            // The eight slots hold x,y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, which is the layout Path.addRoundRect expects.
            cornerRadii = new float[8];
        }
        float[] radii = cornerRadii;
        Intrinsics.checkNotNull(radii);
        long topLeft = rect.topLeftRadius;
        radii[0] = CornerRadii.getX(topLeft);
        radii[1] = CornerRadii.getY(topLeft);
        long topRight = rect.topRightRadius;
        radii[2] = CornerRadii.getX(topRight);
        radii[3] = CornerRadii.getY(topRight);
        long bottomRight = rect.bottomRightRadius;
        radii[4] = CornerRadii.getX(bottomRight);
        radii[5] = CornerRadii.getY(bottomRight);
        long bottomLeft = rect.bottomLeftRadius;
        radii[6] = CornerRadii.getX(bottomLeft);
        radii[7] = CornerRadii.getY(bottomLeft);

        // Add rounded rectangle to path
        bounds = this.bounds;
        Intrinsics.checkNotNull(bounds);
        radii = this.cornerRadii;
        Intrinsics.checkNotNull(radii);
        // Counter-clockwise winding sets the contour's direction, which matters when it overlaps
        // other contours under a winding fill.
        Path.Direction direction = Path.Direction.CCW;
        this.path.addRoundRect(bounds, radii, direction);
    }

    // Combine two paths using specified operation
    public final boolean combine(ComposePath otherPath1, ComposePath otherPath2, int operation) {
        Path.Op op;
        // Operation codes map as 0 difference, 1 intersect, 2 union and 4 reverse difference; any
        // other value, including 3, falls through to XOR.
        if (operation == 0) {
            op = Path.Op.DIFFERENCE;
        } else if (operation == 1) {
            op = Path.Op.INTERSECT;
        } else if (operation == 4) {
            op = Path.Op.REVERSE_DIFFERENCE;
        } else if (operation == 2) {
            op = Path.Op.UNION;
        } else {
            op = Path.Op.XOR;
        }

        // Extract native paths from the wrappers
        Path androidPath1;
        // Any other ComposePath type raises UnsupportedOperationException before the operation
        // runs.
        if (otherPath1 instanceof AndroidPath) {
            androidPath1 = ((AndroidPath) otherPath1).path;
        } else {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }

        Path androidPath2;
        if (otherPath2 instanceof AndroidPath) {
            androidPath2 = ((AndroidPath) otherPath2).path;
        } else {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }

        // Path.op replaces this path's contents with the combined result and returns whether the
        // operation succeeded.
        return this.path.op(androidPath1, androidPath2, op);
    }
}
