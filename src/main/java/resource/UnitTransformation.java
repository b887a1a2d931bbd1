package resource;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

/**
 * A {@link com.bumptech.glide.load.Transformation} that does nothing and returns the input resource.
 *
 * @param <T> The type of {@link com.bumptech.glide.load.engine.Resource} that will be passed to
 *            {@link #transform(Context, Resource, int, int)}.
 */
public final class UnitTransformation<T> implements Transformation<T> {

    /**
     * One shared instance serves every type, since the transformation keeps no state tied to T.
     */
    private static final Transformation<?> INSTANCE = new UnitTransformation<>();

    /**
     * Returns a {@link com.bumptech.glide.load.Transformation} that will always return the given resource without modifying it.
     * @param <T> The type of {@link Resource} that will be passed to
     *            {@link #transform(Context, Resource, int, int)}.
     */
    @NonNull
    public static <T> UnitTransformation<T> getInstance() {
        // This unchecked cast holds for any T because the instance never reads or stores a T-typed
        // value.
        return (UnitTransformation<T>) INSTANCE;
    }

    private UnitTransformation() {
        // Do nothing.
    }

    @NonNull
    @Override
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
        // Hands back the same resource object, so no new resource is created and ownership stays
        // with the caller.
        return resource;
    }

    /**
     * Adds nothing to the digest, so applying this transformation leaves the cache key the same as
     * not transforming at all.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest hashMessageDigest) {
        // Do nothing.
    }
}
