/*
 * Immutable hash map stored as a trie of TrieNode with a cached size. Lookups hash the key, using
 * 0 for null, and start at the root with shift 0. putEntry returns this when the trie reports no
 * change, and otherwise returns a new map with the new root and the size adjusted by sizeDelta.
 */
package unnamed;

public class PersistentHashMap extends AbstractPersistentMap implements PersistentMap {

  public final TrieNode root;
  public final int size;

  public PersistentHashMap(TrieNode root, int size) {
    this.root = root;
    this.size = size;
  }

  @Override
  public PersistentMapBuilder builder() {
    return createBuilder();
  }

  @Override public boolean containsKey(Object key) {
    int hash = key != null ? key.hashCode() : 0;
    return root.containsAt(
        hash,
        0,
        key
    );
  }

  @Override public Object get(Object key) {
    int hash = key != null ? key.hashCode() : 0;
    return root.getAt(
        hash,
        0,
        key
    );
  }

  public PersistentHashMapBuilder createBuilder() {
    return new PersistentHashMapBuilder(this);
  }

  public final PersistentHashMap putEntry(Object key, ValueTransform valueTransform) {
    int hash = key != null ? key.hashCode() : 0;
    PutResult newNodePack = root.put(
        hash,
        0,
        key,
        valueTransform
    );
    // A null result from put means the key and value were already present, so the same instance is
    // returned and nothing is allocated.
    if (newNodePack == null) {
      return this;
    }
    return new PersistentHashMap((TrieNode) newNodePack.node, size + newNodePack.sizeDelta);
  }

  /**
   * Shared empty map: the empty trie node with size 0.
   */
  public static final PersistentHashMap EMPTY = new PersistentHashMap(TrieNode.emptyNode, 0);
}
