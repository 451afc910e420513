/* Stand-in for kotlinx.collections.immutable PersistentHashMap internals as embedded in Compose runtime (compile-only); see README.md */
package unnamed;

public class TrieNode {
    public static final TrieNode emptyNode = new TrieNode();

    public boolean containsAt(int hash, int shift, Object key) {
        return false;
    }

    public Object getAt(int hash, int shift, Object key) {
        return null;
    }

    public PutResult put(int hash, int shift, Object key, ValueTransform valueTransform) {
        return null;
    }
}
