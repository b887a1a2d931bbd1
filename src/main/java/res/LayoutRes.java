/*
 * Aliases nineteen layout ids of com.telterio.main.R as static final ints; most keep the
 * resource's own name and three are renamed to camelCase.
 */
package res;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class LayoutRes {

    /**
     * No instances; the class only carries the constants.
     */
    private LayoutRes() {
    }

    public static final int activity_login = R.layout.activity_login;
    /**
     * addAddress, fragmentOrderConfirmed and markerInfoWindow map to add_address,
     * fragment_order_confirmed and marker_info_window.
     */
    public static final int addAddress = R.layout.add_address;
    public static final int dob_layout = R.layout.dob_layout;
    public static final int fragmentOrderConfirmed = R.layout.fragment_order_confirmed;
    public static final int fragment_enter_password = R.layout.fragment_enter_password;
    public static final int fragment_forgot_password = R.layout.fragment_forgot_password;
    public static final int fragment_login = R.layout.fragment_login;
    public static final int fragment_personal_details = R.layout.fragment_personal_details;
    public static final int fragment_referral = R.layout.fragment_referral;
    /**
     * The field name matches the resource name letter for letter, so renaming either means
     * changing both.
     */
    public static final int fragment_set_passsword = R.layout.fragment_set_passsword;
    public static final int layout_enter_pin_fragment = R.layout.layout_enter_pin_fragment;
    public static final int layout_password = R.layout.layout_password;
    public static final int layout_set_pin = R.layout.layout_set_pin;
    public static final int layout_toolbar = R.layout.layout_toolbar;
    public static final int layout_welcome_fragment = R.layout.layout_welcome_fragment;
    public static final int markerInfoWindow = R.layout.marker_info_window;
    /**
     * otp_5_view_layout and otp_view_layout are two distinct layouts.
     */
    public static final int otp_5_view_layout = R.layout.otp_5_view_layout;
    public static final int otp_view_layout = R.layout.otp_view_layout;
    public static final int referral_bottom_sheet_layout = R.layout.referral_bottom_sheet_layout;
}
