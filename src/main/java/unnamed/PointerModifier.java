/*
 * Receives input events. onFrame has an empty default, so implementers may leave it out.
 */
package unnamed;

public interface PointerModifier extends NodeMarker {
    void onPointerEvent(InputEvent pointerEvent);

    default void onFrame(long timeMillis) {

    }
}
