/*
 * Gives camel-case names to view ids for this package. Each constant aliases one underlying id,
 * and the private constructor blocks instantiation.
 */
package faqres;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class FaqIdentifiers {

    private FaqIdentifiers() {
    }

    /**
     * These names differ in spelling from the resource names they alias, for example backButton
     * for back_button. Renaming a resource therefore means updating its entry in this table.
     */
    public static final int backButton = R.id.back_button;
    public static final int barrier = R.id.barrier;
    public static final int captionText = R.id.caption_text;
    public static final int divider = R.id.divider;
    public static final int emptyText = R.id.empty_text;
    public static final int footerText = R.id.footer_text;
    public static final int guideline = R.id.guideline;
    public static final int hintText = R.id.hint_text;
    public static final int itemExtra = R.id.item_extra;
    public static final int itemText = R.id.item_text;
    public static final int labelText = R.id.label_text;
    public static final int leftIcon = R.id.left_icon;
    public static final int listView = R.id.list_view;
    public static final int rightIcon = R.id.right_icon;
    public static final int rootLayout = R.id.root_layout;
    public static final int secondListView = R.id.second_list_view;
    public static final int shimmerText = R.id.shimmer_text;
    public static final int subtitleView = R.id.subtitle_view;
    public static final int titleText = R.id.title_text;
    public static final int trailingIcon = R.id.trailing_icon;
    public static final int valueText = R.id.value_text;
}
