/*
 * Encodes a Bitmap resource into image bytes using a fixed compression format and quality. The
 * no-argument constructor picks JPEG at quality 100.
 */
package app.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.ByteArrayResource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.io.ByteArrayOutputStream;

public class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    private final Bitmap.CompressFormat format;
    private final int quality;

    public BitmapToBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapToBytesTranscoder(@NonNull Bitmap.CompressFormat format, int quality) {
        this.format = format;
        // The format and quality are passed unchanged to Bitmap.compress on each transcode.
        this.quality = quality;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        final Bitmap imageBitmap = toTranscode.get();
        imageBitmap.compress(format, quality, outputStream);
        // Recycling happens only after compress has finished, because the bytes must be taken from
        // the bitmap before it is released. The returned array does not depend on the bitmap.
        toTranscode.recycle();
        return new ByteArrayResource(outputStream.toByteArray());
    }
}
