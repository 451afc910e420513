/*
 * A fixed-length view over a range of a BaseList that reads through to the backing list by
 * shifting each index by fromIndex.
 */
package unnamed;

import java.util.RandomAccess;

public final class SubList extends BaseList implements RandomAccess {

	public final BaseList list;
	public final int fromIndex;
	public final int list_size;

	public SubList(BaseList list, int fromIndex, int toIndex) {
		super(0);
		this.list = list;
		this.fromIndex = fromIndex;
		RuntimeChecks.checkFromToIndex(fromIndex, toIndex, list.getSize());
		// For example, fromIndex 2 and toIndex 5 give a size of 3, and get(0) reads list.get(2).
		this.list_size = toIndex - fromIndex;
	}

	@Override
	public final int getSize() {
		return this.list_size;
	}

	@Override
	public final Object get(int i) {

		int size = this.list_size;

		if (i < 0 || i >= size) {
			IndexOutOfBoundsException e = new IndexOutOfBoundsException(Texts.concat("index: ", i, size, ", size: "));
			throw e;
		}

		return this.list.get(i + this.fromIndex);
	}
}
