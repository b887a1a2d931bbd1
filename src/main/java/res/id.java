/*
 * Exposes view ids from the main module's R.id under names for the res package, each holding the
 * matching R.id value for use with findViewById or a similar lookup.
 */
package res;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class id {

    private id() {
    }

    public static final int divider = R.id.divider;
    /**
     * The six input ids run from first to sixth; each is its own resource, e.g. fifthInput reads
     * R.id.fifth_input.
     */
    public static final int fifthInput = R.id.fifth_input;
    public static final int firstInput = R.id.first_input;
    public static final int footerText = R.id.footer_text;
    public static final int fourthInput = R.id.fourth_input;
    public static final int fragmentContainer = R.id.fragment_container;
    public static final int hintText = R.id.hint_text;
    public static final int rootLayout = R.id.root_layout;
    public static final int secondInput = R.id.second_input;
    public static final int sixthInput = R.id.sixth_input;
    public static final int subtitleText = R.id.subtitle_text;
    public static final int thirdInput = R.id.third_input;
    public static final int titleText = R.id.title_text;
}
