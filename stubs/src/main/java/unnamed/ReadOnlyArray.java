/* Stand-in for Kotlin stdlib collection/sequence internals (compile-only); see README.md */
package unnamed;

public class ReadOnlyArray {
    public Object[] buffer = new Object[0];

    public int wrapIndex(int index) {
        return index % buffer.length;
    }
}
