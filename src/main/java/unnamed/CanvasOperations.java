/*
 * Declares the operations an implementer provides for building path contours, drawing shapes,
 * images and paths with a paint object, and saving, transforming, rewinding or resetting state.
 */
package unnamed;

// Drawing operations on a canvas
public interface CanvasOperations {
    void addPath(ComposePath path);
    void addRect(float left, float top, float right, float bottom, int direction);
    void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3, FloatKeyframeAnimator params);
    void close();
    void moveTo(float x, float y);
    void lineTo(float x, float y);

    /**
     * Centres, endpoints and rounded-rect corner values are passed as single long values, not
     * separate x and y floats.
     */
    void drawCircle(float radius, long center, FloatKeyframeAnimator paint);
    void drawLine(long start, long end, FloatKeyframeAnimator paint);
    void drawImage(BitmapImage image, FloatKeyframeAnimator paint);
    void drawPath(ComposePath path, FloatKeyframeAnimator paint);
    void drawRect(float left, float top, float right, float bottom, FloatKeyframeAnimator paint);
    void drawRoundRect(RoundRectShape rect, long topLeft, long topRight, long bottomRight, long bottomLeft,
                       FloatKeyframeAnimator paint);

    void save();
    void transformMatrix(float[] matrix);
    void rewind();
    void reset();

    /**
     * arcTo takes a paint argument as the draw calls do, though it sits among the path-building
     * calls.
     */
    void arcTo(float left, float top, float right, float bottom, float startAngle, float sweepAngle,
               FloatKeyframeAnimator paint);
}
