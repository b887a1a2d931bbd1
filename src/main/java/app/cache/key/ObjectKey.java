/*
 * Wraps any non-null object as a Glide cache key: in-memory lookups use the object's own equals
 * and hashCode, while the disk key digests its toString text.
 */
package app.cache.key;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

/**
 * Bases equality and hashcode on the wrapped {@link Object}.
 */
public final class ObjectKey implements Key {

    private final Object value;

    public ObjectKey(@NonNull Object value) {
        // checkNotNull throws on null, so value is never null and later calls need no null checks.
        this.value = Preconditions.checkNotNull(value);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return this.value.equals(other.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{"
                + "object="
                + this.value
                + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Two objects with the same toString text share a disk entry even when equals says they
        // differ.
        messageDigest.update(this.value.toString().getBytes(Key.CHARSET));
    }
}
