/* Stand-in for Compose's SemanticsPropertyReceiver (R8 name); c(key, value) sets a property; see README.md */
package unnamed;

public interface i11 {
    void c(Object key, Object value);
}
