/*
 * Copies the app's layout resource ids into fields named after the layouts (faq screens, items and
 * shimmers, a custom snackbar), so this package's code reads layouts from here instead of from
 * R.layout.
 */
package layouts;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class LayoutRes {

    /**
     * The private constructor stops instances; the class only carries ids.
     */
    private LayoutRes() {
    }

    /**
     * Each value comes from R.layout, so renaming a layout file means changing the right-hand side
     * here too.
     */
    public static final int custom_snackbar_cod = R.layout.custom_snackbar_cod;
    public static final int faq_ans_fragment = R.layout.faq_ans_fragment;
    public static final int faq_category_item = R.layout.faq_category_item;
    public static final int faq_detail_fragment = R.layout.faq_detail_fragment;
    public static final int faq_item = R.layout.faq_item;
    public static final int faq_layout = R.layout.faq_layout;
    public static final int faq_listing_layout = R.layout.faq_listing_layout;
    public static final int faq_listing_shimmer = R.layout.faq_listing_shimmer;
    public static final int faq_quest = R.layout.faq_quest;
    public static final int faq_shimmer_layout = R.layout.faq_shimmer_layout;
    public static final int question_shimmer_layout = R.layout.question_shimmer_layout;
}
