package faq;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class LayoutRes {

    private LayoutRes() {
    }

    public static final int faq_shimmer_layout = R.layout.faq_shimmer_layout;
    public static final int faq_text = R.layout.faq_category_item;
}
