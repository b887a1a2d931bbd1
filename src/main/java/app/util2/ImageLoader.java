/*
 * Loads images into an ImageView through Glide with a shared recipe: one drawable serves as both
 * placeholder and error image, with center crop, immediate priority and disk caching of all image
 * variants. The methods differ only in their source (URL or resource id), which placeholder they
 * use, whether the fade-in animation is suppressed, and whether exceptions escape.
 */
package app.util2;

import res.ImageResources;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {
    public static void loadImage(ImageView view, String url) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(view.getContext()).load(url);
        int placeholder = ImageResources.imagePlaceholder;
        requestBuilder.apply(((RequestOptions) RequestOptions.placeholderOf(placeholder).error(placeholder).centerCrop().dontAnimate().priority(Priority.IMMEDIATE)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(view);
    }

    /**
     * Registered as the data-binding adapter for the imageResource layout attribute; unlike the
     * URL loaders it keeps Glide's default animation.
     */
    @BindingAdapter("imageResource")
    public static void loadImageResource(ImageView view, int resourceId) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(view.getContext()).load(resourceId);
        int placeholder = ImageResources.defaultImagePlaceholder;
        requestBuilder.apply(((RequestOptions) RequestOptions.placeholderOf(placeholder).error(placeholder).centerCrop().priority(Priority.IMMEDIATE)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(view);
    }

    /**
     * The caller supplies the placeholder drawable, which is also shown on error.
     */
    public static void loadImageWithPlaceholder(ImageView view, Drawable placeholder, String url) {
        Glide.with(view.getContext()).load(url).apply(((RequestOptions) RequestOptions.placeholderOf(placeholder).error(placeholder).centerCrop().dontAnimate().priority(Priority.IMMEDIATE)).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(view);
    }

    /**
     * Same request as loadImage but with the default placeholder, and any exception raised while
     * starting the load is dropped.
     */
    public static void loadImageQuietly(ImageView view, String url) {
        try {
            RequestBuilder<Drawable> requestBuilder = Glide.with(view.getContext()).load(url);
            int placeholder = ImageResources.defaultImagePlaceholder;
            requestBuilder.apply(((RequestOptions) RequestOptions.placeholderOf(placeholder).error(placeholder).centerCrop().dontAnimate().priority(Priority.IMMEDIATE)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(view);
        } catch (Exception e) {
            // ignore
        }
    }
}
