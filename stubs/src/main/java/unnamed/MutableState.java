/* Stand-in for Compose's State<T> as a future-like result (compile-only); SnapshotMutableState implements it; see README.md */
package unnamed;

public interface MutableState extends Future {
    Object getValue();
}
