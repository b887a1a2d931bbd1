/*
 * Validates phone numbers with Android's Patterns.PHONE format check followed by libphonenumber
 * parsing for a calling code, and reads the device location mode. Both validators default a
 * missing calling code to "+91", require the text to look like a phone number, and end in
 * isValidPhoneForCountry, which also demands that the text equal the parsed national number.
 * isValidPhoneNumber first reduces the input to its national number, so it accepts formatted text
 * that isPhoneNumberValid rejects.
 */
package app.util2;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.Nullable;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public class PhoneUtil {
    public static boolean isValidPhoneNumber(String phone, @Nullable String countryCode) {
        boolean valid = false;
        try {
            if (countryCode == null || countryCode.isEmpty())
                countryCode = "+91";

            if (countryCode.length() > 0 && phone.length() > 0) {
                boolean isPhoneFormat = isPhoneFormat(phone);
                if (isPhoneFormat) {
                    PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                    Phonenumber.PhoneNumber phoneNumber = null;
                    // Integer.parseInt accepts the leading plus, so "+91" becomes 91 before it is
                    // mapped to a region code.
                    String isoCode = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt(countryCode));
                    try {
                        phoneNumber = phoneUtil.parse(phone, isoCode);
                    } catch (NumberParseException e) {
                        Logger2.log("isValidPhoneNumber NumberParseException", e.getMessage());
                    }

                    // If parsing failed, phoneNumber is null and this call throws; the outer catch
                    // then returns false.
                    valid = isValidPhoneForCountry(countryCode, String.valueOf(phoneNumber.getNationalNumber()));
                }
            }
        } catch (Exception e) {
            Logger2.log("isPhoneNumberValid Exception", e.getMessage());
        }
        return valid;

    }

    public static boolean isLocationEnabled(Context context) {
        int locationMode = Settings.Secure.LOCATION_MODE_OFF;
        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            Logger2.log(PhoneUtil.class.getSimpleName(), e.getMessage());
            return false;
        }

        // Any mode other than off, including battery-saving or sensors-only, counts as enabled.
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;

    }

    public static boolean isPhoneNumberValid(String phone, @Nullable String countryCode) {
        boolean valid = false;
        try {
            if (countryCode == null || countryCode.isEmpty())
                countryCode = "+91";

            if (countryCode.length() > 0 && phone.length() > 0) {
                boolean isPhoneFormat = isPhoneFormat(phone);
                if (isPhoneFormat) {
                    // The raw text is passed through unchanged, so spaces, dashes or a leading
                    // trunk zero make it differ from the national number and fail.
                    valid = isValidPhoneForCountry(countryCode, phone);
                }
            }
        } catch (Exception e) {
            Logger2.log("isPhoneNumberValid Exception", e.getMessage());
        }
        return valid;
    }

    public static boolean startsWithZero(String phone) {
        // Requires a non-empty phone, since an empty string throws from charAt.
        String zero = String.valueOf(phone.charAt(0));
        return zero.equalsIgnoreCase("0");
    }

    private static boolean isPhoneFormat(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            // matches() requires the whole string to fit the pattern, not just a substring.
            return Patterns.PHONE.matcher(target).matches();
        }
    }

    private static boolean isValidPhoneForCountry(String countryCode, String phone) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        Phonenumber.PhoneNumber phoneNumber = null;
        String isoCode = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt(countryCode));
        try {
            phoneNumber = phoneUtil.parse(phone, isoCode);
        } catch (NumberParseException e) {
            Logger2.log("isValidPhoneNumber NumberParseException", e.getMessage());
        }
        boolean valid = phoneUtil.isValidNumber(phoneNumber);
        if (valid) {
            if (phoneNumber != null) {
                // The national number carries no formatting or leading zero, so only the bare
                // digits as libphonenumber stores them pass this check.
                if (phone.equals(phoneNumber.getNationalNumber() + "")) {
                    valid = true;
                } else {
                    valid = false;
                }
            } else {
                valid = true;
            }
            return valid;
        } else {
            return false;
        }
    }
}
