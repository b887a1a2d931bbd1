/*
 * Produces a byte-array resource from a GIF drawable resource and fits the GIF slot that
 * DrawableBytesTranscoder accepts.
 */
package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.ByteArrayResource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.bumptech.glide.util.ByteBufferUtil;

/**
 * Turns the data returned by getBuffer() into a byte array with ByteBufferUtil. Nothing is re-encoded.
 */
public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode, @NonNull Options options) {
        GifDrawable gifData = toTranscode.get();
        // The incoming GIF resource is not recycled here and stays with the caller.
        return new ByteArrayResource(ByteBufferUtil.toBytes(gifData.getBuffer()));
    }
}
