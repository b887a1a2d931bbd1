package resources;

import com.telterio.main.R;

/**
 * Names the drawable resources that this package's code refers to.
 */
public final class ImageResources {

    private ImageResources() {
    }

    public static final int gifImage = R.drawable.gif_image;
}
