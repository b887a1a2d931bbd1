/*
 * Collects int names for view ids from com.telterio.main.R, so code can find the web view, the
 * card parts, the buttons and the fragment container by these constants.
 */
package app.constants;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class ViewIds {

    private ViewIds() {
    }

    /**
     * Holds the same id as fragmentContainer in app.databinding.ViewIds, so both point to one
     * container view.
     */
    public static final int FRAGMENT_CONTAINER = R.id.fragment_container;
    public static final int backButton = R.id.back_button;
    public static final int bottomLayout = R.id.bottom_layout;
    public static final int cardContent = R.id.card_content;
    public static final int cardImage = R.id.card_image;
    public static final int cardTitle = R.id.card_title;
    public static final int closeButton = R.id.close_button;
    public static final int divider = R.id.divider;
    public static final int headerTitle = R.id.header_title;
    public static final int iconImage = R.id.icon_image;
    public static final int infoText = R.id.info_text;
    public static final int titleText = R.id.title_text;
    public static final int webView = R.id.web_view;
}
