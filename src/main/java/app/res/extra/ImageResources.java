/*
 * Gives drawable ids from R camel-case names, each field copying the R.drawable field named on its
 * line.
 */
package app.res.extra;

import com.telterio.main.R;

/**
 * Names the drawable resources that this package's code refers to.
 */
public final class ImageResources {

    private ImageResources() {
    }

    /**
     * Arrow drawables come in bottom, left, right, none and three top variants: center, left and
     * right.
     */
    public static final int bottomArrow = R.drawable.bottom_arrow;
    public static final int leftArrow = R.drawable.left_arrow;
    public static final int noArrow = R.drawable.no_arrow;
    /**
     * placeholder is a separate drawable from resources5.DrawableIds.imagePlaceholder.
     */
    public static final int placeholder = R.drawable.placeholder;
    public static final int rightArrow = R.drawable.right_arrow;
    public static final int topArrowCenter = R.drawable.top_arrow_center;
    public static final int topArrowLeft = R.drawable.top_arrow_left;
    public static final int topArrowRight = R.drawable.top_arrow_right;
}
