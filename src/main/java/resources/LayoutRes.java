package resources;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class LayoutRes {

    private LayoutRes() {
    }

    public static final int fragmentFaqDetails = R.layout.faq_detail_fragment;
    public static final int fragment_faq_answer = R.layout.faq_ans_fragment;
}
