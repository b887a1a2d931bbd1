package app.resources2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;

/**
 * Accesses package resources.
 */
public final class ResourceHelper {

    /**
     * Returns the {@link android.content.res.ColorStateList} for the given color resource.
     */
    public static ColorStateList getColorStateList(@NonNull Context context, @ColorRes int colorResId) {
        return ContextCompat.getColorStateList(context, colorResId);
    }

    /**
     * Returns the {@link Drawable} for the given drawable resource.
     */
    @Nullable
    public static Drawable getDrawable(@NonNull Context ctx, @DrawableRes int resId) {
     return ResourceManagerInternal.get().getDrawable(ctx, resId);
    }
}
