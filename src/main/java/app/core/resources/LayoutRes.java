/*
 * Gives int names to the profile, settings, city and state list and dialog layouts from
 * com.telterio.main.R, so profile code can inflate them through these constants.
 */
package app.core.resources;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class LayoutRes {

    private LayoutRes() {
    }

    /**
     * ACTIVITY_PROFILE and activityProfile hold the same layout id. So do FRAGMENT_PROFILE and
     * fragmentProfile, PERSONAL_DETAILS_ITEM and personalDetailsItem, and PERSONAL_SHIMMER and
     * personalShimmer. If one of these layouts is renamed, both fields of its pair must be
     * updated.
     */
    public static final int ACTIVITY_PROFILE = R.layout.activity_profile;
    public static final int CARD_SHIMMER = R.layout.card_shimmer;
    public static final int CORDINATOR_LAYOUT = R.layout.cordinator_layout;
    public static final int FRAGMENT_EDIT_EMAIL_SCREEN = R.layout.fragment_edit_email_screen;
    public static final int FRAGMENT_EDIT_MOBILE_SCREEN = R.layout.fragment_edit_mobile_screen;
    public static final int FRAGMENT_EDIT_PROFILE_SCREEN = R.layout.fragment_edit_profile_screen;
    public static final int FRAGMENT_MOBILE_OTP_SCREEN = R.layout.fragment_mobile_otp_screen;
    public static final int FRAGMENT_PERSONAL_DETAILS_SCREEN = R.layout.fragment_personal_details_screen;
    public static final int FRAGMENT_PROFILE = R.layout.fragment_profile;
    public static final int FRAGMENT_PROFILE_PASSWORD = R.layout.fragment_profile_password;
    public static final int ITEM_SAVED_CARD = R.layout.item_saved_card;
    public static final int LAYOUT_TOOLBAR_PROFILE = R.layout.layout_toolbar_profile;
    public static final int OTP_VIEW_PROFILE_LAYOUT = R.layout.otp_view_profile_layout;
    public static final int PERSONAL_DETAILS_ITEM = R.layout.personal_details_item;
    public static final int PERSONAL_DETAILS_LAYOUT = R.layout.personal_details_layout;
    public static final int PERSONAL_SHIMMER = R.layout.personal_shimmer;
    /**
     * PROFILE_FRAGMENT_LAYOUT names profile_fragment_layout, and editProfile names edit_profile.
     * These are separate layouts from fragment_profile and fragment_edit_profile_screen, so they
     * can't stand in for them.
     */
    public static final int PROFILE_FRAGMENT_LAYOUT = R.layout.profile_fragment_layout;
    public static final int PROFILE_SHIMMER = R.layout.profile_shimmer;
    public static final int SHARE_REFERRAL_BOTTOM_SHEET = R.layout.share_referral_bottom_sheet;
    public static final int activityProfile = R.layout.activity_profile;
    public static final int confirmationDialog = R.layout.confirmation_dialog;
    public static final int dialogCityList = R.layout.dialog_city_list;
    public static final int editProfile = R.layout.edit_profile;
    public static final int fragmentProfile = R.layout.fragment_profile;
    public static final int personalDetailsItem = R.layout.personal_details_item;
    public static final int personalShimmer = R.layout.personal_shimmer;
    /**
     * Resolves to profile_password_screen, a different layout from the fragment_profile_password
     * named by FRAGMENT_PROFILE_PASSWORD.
     */
    public static final int profilePasswordScreen = R.layout.profile_password_screen;
    public static final int settings = R.layout.settings;
    public static final int stateListDialog = R.layout.state_list_dialog;
}
