/*
 * Gives layout ids from R Java names, each field copying the R.layout field named on its line.
 */
package app.res;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class LayoutRes2 {

    /**
     * The private constructor blocks instances; only the static fields are used.
     */
    private LayoutRes2() {
    }

    public static final int activityQuickLinkRead = R.layout.activity_quick_link_read;
    public static final int itemMainCategory = R.layout.item_main_category;
    public static final int itemMenuPopup = R.layout.item_menu_popup;
    public static final int itemProductType = R.layout.item_product_type;
    public static final int item_three_text_icon_base = R.layout.item_three_text_icon_base;
}
