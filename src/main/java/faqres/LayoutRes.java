package faqres;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class LayoutRes {

    private LayoutRes() {
    }

    public static final int faqListingShimmer = R.layout.faq_listing_shimmer;
    public static final int faq_question_item = R.layout.faq_item;
    public static final int questionShimmerLayout = R.layout.question_shimmer_layout;
}
