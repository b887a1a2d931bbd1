/*
 * Converts a decoded Bitmap resource into a BitmapDrawable resource built with the given
 * Resources.
 */
package app.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.bumptech.glide.util.Preconditions;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    private final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        // A null Resources fails here at construction rather than later during transcode.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Nullable
    @Override
    public Resource<BitmapDrawable> transcode(
            @NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        // Wraps the bitmap resource without creating the drawable until get() is called. Recycling
        // the returned resource recycles the wrapped bitmap resource.
        return LazyBitmapDrawableResource.obtain(resources, toTranscode);
    }
}
