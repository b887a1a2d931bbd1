/*
 * Data-binding adapter for android:src that loads an image into an ImageView with Glide,
 * center-cropped, with a placeholder shown while loading and on error. A Uri is passed to Glide as
 * is and any other non-null value as its toString; a null value skips the load and leaves the view
 * as it was.
 */
package app.util3;

import android.net.Uri;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.core.resources.DrawableIds;

import com.bumptech.glide.request.RequestOptions;

public class ImageBindingAdapter {

    @BindingAdapter("android:src")
    public static void loadImage(ImageView view, Object imageUrl) {
        if (imageUrl != null) {
            Glide.with(view.getContext())
                    .load(imageUrl instanceof Uri ? (Uri) imageUrl : imageUrl.toString())
                    .apply(RequestOptions
                            .placeholderOf(DrawableIds.placeholder)
                            .error(DrawableIds.placeholder)
                            .centerCrop()
                            .dontAnimate()
                            .priority(Priority.IMMEDIATE)
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(view);
        }
    }
}
