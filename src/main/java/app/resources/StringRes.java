/*
 * Gives string ids from R camel-case names for input checks on mobile numbers, passwords, OTP
 * entry and terms.
 */
package app.resources;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class StringRes {

    private StringRes() {
    }

    public static final int acceptTerms = R.string.accept_terms;
    public static final int emptyMobile = R.string.empty_mobile;
    /**
     * emptyOtp, invalidOtp, otpError and otpRequired are four separate resources; pick by field,
     * not by meaning, since each reads its own R.string field.
     */
    public static final int emptyOtp = R.string.empty_otp;
    public static final int inputTooShort = R.string.input_too_short;
    public static final int invalidConfirmPassword = R.string.invalid_confirm_password;
    public static final int invalidMobile = R.string.invalid_mobile;
    public static final int invalidNewPassword = R.string.invalid_new_password;
    public static final int invalidOtp = R.string.invalid_otp;
    public static final int otpError = R.string.otp_error;
    public static final int otpRequired = R.string.otp_required;
    public static final int passwordMismatch = R.string.password_mismatch;
}
