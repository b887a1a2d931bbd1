/*
 * Builds image-cache keys that combine the app version signature with the current night-mode bits,
 * so one image gets separate entries under light and dark themes. create() reads both from the
 * Context, and equals, hashCode and the disk digest all use both parts, so they stay consistent.
 */
package app.cache.key;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Cache key that pairs a signature with the night-mode bits of the current configuration.
 */
public final class ConfigurationKey implements Key {

    private final Key key;
    private final int uiMode;

    private ConfigurationKey(int uiMode, Key key) {
        this.uiMode = uiMode;
        this.key = key;
    }

    @NonNull
    public static Key create(@NonNull Context context) {
        Key key = ApplicationVersionSignature.obtain(context);
        // The mask keeps only the UI_MODE_NIGHT_* bits, so a change in only the device-type bits
        // of uiMode leaves the key unchanged.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new ConfigurationKey(uiMode, key);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ConfigurationKey) {
            ConfigurationKey other = (ConfigurationKey) o;
            return (this.uiMode == other.uiMode) && this.key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(
                this.key, this.uiMode);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        this.key.updateDiskCacheKey(messageDigest);
        // The night bits are written as 4 big-endian bytes after the signature's own digest input.
        messageDigest.update(
                ByteBuffer.allocate(Integer.SIZE / Byte.SIZE)
                        .putInt(uiMode)
                        .array()
        );
    }
}
