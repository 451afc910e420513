/*
 * Iterates a ReadOnlyArray over a range of logical indexes, reading each element from the array's
 * buffer through its wrapIndex; remove always throws. A second constructor sets mode 1 and keeps
 * an ArrayHolder, starting the index at the holder's modCount.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ArrayIterator implements Iterator, KMappedMarker {
    // 0 walks a range of a ReadOnlyArray; any other mode is unsupported
    public final int mode;
    public int end;
    public final Object source;
    public int index;

    public ArrayIterator(int start, int end, ReadOnlyArray readOnlyArray) {
        this.mode = 0;
        // end is exclusive: start 2 and end 5 yield indexes 2, 3 and 4.
        this.end = end;
        this.source = readOnlyArray;
        this.index = start;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.index < this.end;
            default:
                throw null;
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                Object obj = null;
                // Once the range is used up, next returns null instead of throwing
                // NoSuchElementException, and the index stops advancing.
                if (hasNext()) {
                    int i = this.index;
                    this.index = i + 1;
                    ReadOnlyArray readOnlyArray = (ReadOnlyArray) this.source;
                    // The logical index is mapped through wrapIndex before the buffer is read, so
                    // the caller gives positions in the array's own numbering rather than buffer
                    // slots.
                    obj = readOnlyArray.buffer[readOnlyArray.wrapIndex(i)];
                }
                return obj;
            default:
                throw null;
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public ArrayIterator(ArrayHolder arrayHolder, DefaultConstructorMarker typeMarker) {
        this.mode = 1;
        this.source = arrayHolder;
        this.index = arrayHolder.modCount;
    }
}
