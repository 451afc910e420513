/* Stand-in for an unidentified library object pool (compile-only); see README.md */
package unnamed;

public class ObjectPool {
    public final int capacity;

    public ObjectPool(int capacity) {
        this.capacity = capacity;
    }
}
