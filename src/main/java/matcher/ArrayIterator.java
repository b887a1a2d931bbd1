package matcher;

import java.lang.reflect.Array;
import java.util.Iterator;

/**
 * Permits iteration over a standard Java array, using the {@link java.lang.reflect.Array} methods.
 *
 */
public class ArrayIterator implements Iterator<Object> {
    private final Object array;
    private int index = 0;

    /**
     * Constructor for iterator over a standard Java array.
     * @param arrayValue array to iterate.
     */
    public ArrayIterator(Object arrayValue) {
        // Rejects non-array input at construction, so later Array calls never meet a plain object;
        // a null argument fails here instead.
        if (!arrayValue.getClass().isArray()) {
            throw new IllegalArgumentException("not an array");
        }
        array = arrayValue;
    }

    @Override
    public boolean hasNext() {
        // Reads the length on each call; arrays cannot change length, so iteration ends exactly
        // after the last element.
        return index < Array.getLength(array);
    }

    @Override
    public Object next() {
        // Primitive elements come back boxed, for example an int element is returned as an
        // Integer.
        return Array.get(array, index++);
    }

    @Override
    public void remove() {
        // Arrays have fixed length, so removal is always refused.
        throw new UnsupportedOperationException("cannot remove items from an array");
    }

}
