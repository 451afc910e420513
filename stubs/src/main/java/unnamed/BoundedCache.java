/* Stand-in for a library size-bounded cache (compile-only); see README.md */
package unnamed;

public class BoundedCache {
    public final int capacity;

    public BoundedCache(int capacity) {
        this.capacity = capacity;
    }
}
