/* Stand-in for Compose ui pointer-input internals (SuspendingPointerInputModifierNodeImpl); compile-only, see README.md */
package unnamed;

public final class ObjectVector {
    public Object[] content;
    public int size;

    public ObjectVector(Object[] content) {
        this.content = content;
    }

    public void add(Object item) {
    }

    public void addAll(int index, ObjectVector items) {
    }

    public void clear() {
    }
}
