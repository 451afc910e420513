/* Stand-in for Kotlin stdlib collection/sequence internals (compile-only); see README.md */
package unnamed;

import java.util.AbstractList;

public abstract class BaseList extends AbstractList {
    public BaseList(int unused) {
    }

    public abstract int getSize();

    @Override
    public int size() {
        return getSize();
    }
}
