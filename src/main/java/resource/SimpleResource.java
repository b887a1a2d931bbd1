package resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * A simple {@link Resource} that wraps a value and cannot be recycled.
 *
 * @param <T> The type of the wrapped value.
 */
public class SimpleResource<T> implements Resource<T> {
    protected final T value;

    public SimpleResource(@NonNull T value) {
        this.value = Preconditions.checkNotNull(value);
    }

    @Override
    public void recycle() {
        // Do nothing.
    }

    @NonNull
    @Override
    public Class<T> getResourceClass() {
        // Returns the runtime class of the wrapped value, which may be a subclass of T; the
        // unchecked cast holds because value is an instance of T.
        return (Class<T>) value.getClass();
    }

    @NonNull
    @Override
    public final T get() {
        return value;
    }

    @Override
    public final int getSize() {
        // Reports a fixed size of 1 whatever the value is, so size-based accounting treats every
        // wrapped value as one unit.
        return 1;
    }
}
