/* Stand-in for kotlinx.collections.immutable PersistentHashMap internals as embedded in Compose runtime (compile-only); see README.md */
package unnamed;

public class PutResult {
    public Object node;
    public int sizeDelta;
}
