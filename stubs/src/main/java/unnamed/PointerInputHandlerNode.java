/* Stand-in for Compose ui pointer-input internals (SuspendingPointerInputModifierNodeImpl); compile-only, see README.md */
package unnamed;

public interface PointerInputHandlerNode {
    void onDensityChange();

    void onViewConfigurationChange();

    void onCancelPointerInput();

    void onPointerEvent(PointerEvent event, PointerEventPass pass, long size);
}
