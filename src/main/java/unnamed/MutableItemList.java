package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * SnapshotStateList: an ArrayList whose reads register the composer and whose writes recompose it.
 */
public final class MutableItemList extends ArrayList<Object> {
    private final SnapshotMutableState version = new SnapshotMutableState(0);

    private void read() {
        version.getValue();
    }

    private void changed() {
        version.setIntValue(version.getIntValue() + 1);
    }

    @Override
    public int size() {
        read();
        return super.size();
    }

    @Override
    public boolean isEmpty() {
        read();
        return super.isEmpty();
    }

    @Override
    public Object get(int index) {
        read();
        return super.get(index);
    }

    @Override
    public Iterator<Object> iterator() {
        read();
        return super.iterator();
    }

    @Override
    public ListIterator<Object> listIterator() {
        read();
        return super.listIterator();
    }

    @Override
    public boolean add(Object item) {
        super.add(item);
        changed();
        return true;
    }

    @Override
    public void add(int index, Object item) {
        super.add(index, item);
        changed();
    }

    @Override
    public boolean addAll(Collection<?> items) {
        boolean result = super.addAll(items);
        changed();
        return result;
    }

    @Override
    public Object remove(int index) {
        Object removed = super.remove(index);
        changed();
        return removed;
    }

    @Override
    public void clear() {
        super.clear();
        changed();
    }
}
