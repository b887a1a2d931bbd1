/*
 * Names main-module view ids for this package's code, mostly in upper case; the last three keep
 * mixed-case names.
 */
package app;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int DOB = R.id.dob;
    public static final int EMAIL = R.id.email;
    /**
     * EMAIL and EMAILID name two separate ids, email and emailid.
     */
    public static final int EMAILID = R.id.emailid;
    public static final int FORM_LAYOUT = R.id.form_layout;
    public static final int INPUTEDITTEXT = R.id.inputedittext;
    public static final int POSTALCODE = R.id.postalcode;
    /**
     * Reads R.id.progressbar, a different id from the progress_bar that the R3 classes name.
     */
    public static final int PROGRESSBAR = R.id.progressbar;
    public static final int SCROLLVIEW = R.id.scrollview;
    public static final int SHIMMERLAYOUT = R.id.shimmerlayout;
    public static final int lastName_edit = R.id.last_name_edit;
    public static final int mobile_edit = R.id.mobile_edit;
    public static final int phone_edit = R.id.phone_edit;
}
