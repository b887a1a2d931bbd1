package resources;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class LayoutRes {

    private LayoutRes() {
    }

    public static final int fragmentFaqDetails = R.layout.fragment_faq_details;
    public static final int fragment_faq_answer = R.layout.fragment_faq_answer;
}
