/*
 * Gives int names to view ids from R.id, each the value of the matching field, for lookups such as
 * findViewById.
 */
package resources;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class Ids {

    private Ids() {
    }

    public static final int backImage = R.id.back_image;
    public static final int closeImage = R.id.close_image;
    public static final int contentLayout = R.id.content_layout;
    /**
     * divider, titleText, contentLayout, leftIcon and rightIcon read the same R.id fields as
     * identically named constants in res.id or resources.ViewIds, so their values are equal.
     */
    public static final int divider = R.id.divider;
    public static final int emptyText = R.id.empty_text;
    public static final int headerIcon = R.id.header_icon;
    public static final int icon = R.id.icon;
    public static final int leftIcon = R.id.left_icon;
    public static final int listTitle = R.id.list_title;
    public static final int rightIcon = R.id.right_icon;
    public static final int shimmerLayout = R.id.shimmer_layout;
    public static final int subtitle = R.id.subtitle;
    public static final int title = R.id.title;
    public static final int titleText = R.id.title_text;
}
