/*
 * Gives int names to view ids from com.telterio.main.R for form fields, icons, panels, dividers,
 * toolbars and text views. Each upper-case field names the id whose resource name is that word in
 * lower case. Each camelCase field keeps the Id suffix that its resource name also carries.
 */
package app.databinding;

import com.telterio.main.R;

/**
 * Names the id resources that this package's code refers to.
 */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int DOB = R.id.dob;
    public static final int EMAIL = R.id.email;
    public static final int EMAILID = R.id.emailid;
    public static final int FORM_LAYOUT = R.id.form_layout;
    public static final int INPUTEDITTEXT = R.id.inputedittext;
    public static final int POSTALCODE = R.id.postalcode;
    public static final int PROGRESSBAR = R.id.progressbar;
    public static final int SCROLLVIEW = R.id.scrollview;
    public static final int SHIMMERLAYOUT = R.id.shimmerlayout;
    public static final int bottomPanelId = R.id.bottom_panel_id;
    public static final int dividerId = R.id.divider_id;
    /**
     * Holds the same id as FRAGMENT_CONTAINER in app.constants.ViewIds, so both fields lead to one
     * container view.
     */
    public static final int fragmentContainer = R.id.fragment_container;
    public static final int iconEndId = R.id.icon_end_id;
    public static final int iconId = R.id.icon_id;
    public static final int iconImageId = R.id.icon_image_id;
    public static final int iconStartId = R.id.icon_start_id;
    public static final int labelId = R.id.label_id;
    /**
     * lastName_edit, mobile_edit and phone_edit keep the underscores of their resource names.
     * mobile_edit and phone_edit are two different ids.
     */
    public static final int lastName_edit = R.id.last_name_edit;
    public static final int mobile_edit = R.id.mobile_edit;
    public static final int overlayViewId = R.id.overlay_view_id;
    public static final int phone_edit = R.id.phone_edit;
    public static final int subtitleId = R.id.subtitle_id;
    public static final int subtitleTextId = R.id.subtitle_text_id;
    public static final int timerTextId = R.id.timer_text_id;
    public static final int titleId = R.id.title_id;
    public static final int titleTextId = R.id.title_text_id;
    public static final int toolbarId = R.id.toolbar_id;
    public static final int topAnchorId = R.id.top_anchor_id;
    public static final int topDividerId = R.id.top_divider_id;
    public static final int topPanelId = R.id.top_panel_id;
    public static final int valueTextId = R.id.value_text_id;
}
