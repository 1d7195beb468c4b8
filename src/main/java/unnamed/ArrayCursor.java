/*
 * Iterates a fixed Object array from index 0 onward. Once the end is passed, next throws
 * NoSuchElementException carrying the failing index.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayCursor implements Iterator {
    private final Object[] array;
    private int index;

    public ArrayCursor(Object[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        if (index >= array.length) {
            throw new NoSuchElementException(Integer.toString(index));
        }
        return array[index++];
    }
}
