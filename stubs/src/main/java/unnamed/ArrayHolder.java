/* Stand-in for Kotlin stdlib collection/sequence internals (compile-only); see stubs/README.md */
package unnamed;

public class ArrayHolder {
    public int modCount;
}
