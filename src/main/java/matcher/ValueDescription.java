package matcher;

import org.hamcrest.Description;
import org.hamcrest.SelfDescribing;

/**
 * Implements {@link org.hamcrest.SelfDescribing} interface for strings and other arbitrary objects.
 */
public class ValueDescription<T>  implements SelfDescribing {
    /**
     * May be null; appendValue is then responsible for describing the null value.
     */
    private T value;

    /**
     * Creates a description of an arbitrary object, relying on an internal
     * call to {@link Description#appendValue(Object)}
     * @param value to describe.
     */
    public ValueDescription(T value) {
        this.value = value;
    }

    @Override
    public void describeTo(Description description) {
        // Uses Hamcrest's value formatting, so strings appear quoted, unlike appendText.
        description.appendValue(value);
    }
}
