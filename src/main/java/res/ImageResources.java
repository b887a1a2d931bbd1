package res;

import com.telterio.main.R;

/**
 * Names the drawable resources that this package's code refers to.
 */
public final class ImageResources {

    private ImageResources() {
    }

    public static final int defaultImagePlaceholder = R.drawable.default_image_placeholder;
    public static final int imagePlaceholder = R.drawable.image_placeholder;
}
