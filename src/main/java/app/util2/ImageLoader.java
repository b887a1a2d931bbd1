package app.util2;

import res.ImageResources;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Every request shows the placeholder while loading and on error, runs at immediate priority and
 * uses the same disk cache strategy.
 */
public class ImageLoader {
    public static void loadImage(ImageView view, String url) {
        RequestBuilder<Drawable> requestBuilder = Glide.u(view.getContext()).l(url);
        int placeholder = ImageResources.imagePlaceholder;
        requestBuilder.a(((d2.c_2) d2.c_2.F0(placeholder).q(placeholder).l().f().k0(Priority.IMMEDIATE)).k(DiskCacheStrategy.a)).N0(view);
    }

    /**
     * Lets layouts set this through the data-binding attribute "imageResource".
     */
    @BindingAdapter("imageResource")
    public static void loadImageResource(ImageView view, int resourceId) {
        RequestBuilder<Drawable> requestBuilder = Glide.u(view.getContext()).j(resourceId);
        int placeholder = ImageResources.defaultImagePlaceholder;
        requestBuilder.a(((d2.c_2) d2.c_2.F0(placeholder).q(placeholder).l().k0(Priority.IMMEDIATE)).k(DiskCacheStrategy.a)).N0(view);
    }

    public static void loadImageWithPlaceholder(ImageView view, Drawable placeholder, String url) {
        Glide.u(view.getContext()).l(url).a(((d2.c_2) d2.c_2.G0(placeholder).r(placeholder).l().f().k0(Priority.IMMEDIATE)).k(DiskCacheStrategy.a))
                .N0(view);
    }

    /**
     * Same as loadImage but with the default placeholder, and any exception (for example a null
     * view) is swallowed.
     */
    public static void loadImageQuietly(ImageView view, String url) {
        try {
            RequestBuilder<Drawable> requestBuilder = Glide.u(view.getContext()).l(url);
            int placeholder = ImageResources.defaultImagePlaceholder;
            requestBuilder.a(((d2.c_2) d2.c_2.F0(placeholder).q(placeholder).l().f().k0(Priority.IMMEDIATE)).k(DiskCacheStrategy.a)).N0(view);
        } catch (Exception e) {
            // ignore
        }
    }
}
