/*
 * Adapts any iterator into one of SelfDescribing items by wrapping each next element in a
 * ValueDescription; hasNext and remove delegate to the wrapped iterator.
 */
package matcher;

import java.util.Iterator;

import org.hamcrest.SelfDescribing;

public class DescriptionIterator<T> implements Iterator<SelfDescribing> {
    private Iterator<T> iterator;

    public DescriptionIterator(Iterator<T> iterator) {
        this.iterator = iterator;
    }

    @Override
    public SelfDescribing next() {
        return new ValueDescription<T>(iterator.next());
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
