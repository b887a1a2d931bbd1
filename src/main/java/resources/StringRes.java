/*
 * Gives int names to string ids for OTP and PIN hints, helper text, a version-check error and a
 * generic error, each the value of the matching R.string field.
 */
package resources;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class StringRes {

    private StringRes() {
    }

    public static final int genericError = R.string.generic_error;
    public static final int helperText = R.string.helper_text;
    public static final int noInternet = R.string.no_internet;
    public static final int otpHint = R.string.otp_hint;
    public static final int pinHint = R.string.pin_hint;
    public static final int versionCheckError = R.string.version_check_error;
}
