/*
 * Turns a Drawable resource into bytes by picking a delegate according to the drawable's runtime
 * type. A BitmapDrawable goes to the bitmap transcoder and a GifDrawable to the GIF transcoder.
 * Any other drawable produces null, so callers must handle a null result.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    /**
     * The pool is handed to each new BitmapResource, so recycling that resource inside the bitmap
     * transcoder releases the bitmap into this pool.
     */
    private final BitmapPool bitmapPool;
    private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    private final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(@NonNull BitmapPool bitmapPool,
                                   @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
                                   @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode,
                                      @NonNull Options options) {
        final Drawable drawable = toTranscode.get();

        if (drawable instanceof BitmapDrawable) {
            // The bitmap is rewrapped in a fresh BitmapResource because the delegate expects a
            // Resource of Bitmap, not the Drawable resource that was passed in.
            return bitmapTranscoder.transcode(
                    BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            return gifTranscoder.transcode(castToGif(toTranscode), options);
        }
        return null;
    }

    @NonNull
    private static Resource<GifDrawable> castToGif(@NonNull Resource<Drawable> resource) {
        //noinspection unchecked
        return (Resource<GifDrawable>) (Resource) resource;
    }
}
