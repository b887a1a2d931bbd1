/*
 * Static checks for user input. Phone numbers must pass a country code, which defaults to +91 when
 * blank, Android's PHONE pattern and a libphonenumber parse whose national number must equal the
 * input. Emails are checked against Android's EMAIL_ADDRESS pattern. Any exception in the phone
 * check is logged and gives false.
 */
package app.media;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.Nullable;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import app.util2.Logger2;

public class InputValidator {

    /**
     * The private constructor keeps this static-only class from being instantiated.
     */
    private InputValidator(){

    }

    public static boolean isValidPhoneNumber(String phoneNumber, @Nullable String countryCodeText) {
        boolean isValid = false;
        try {
            // fall back to the default country code
            if (countryCodeText == null || countryCodeText.isEmpty()) {
                countryCodeText = "+91";
            }
            // The && chain stops at the first false test, so libphonenumber runs only after the
            // pattern matches; the code-length test always passes once the default is applied.
            if ((countryCodeText.length() > 0) && (phoneNumber.length() > 0) && isPhonePattern(phoneNumber) && matchesCountryCode(countryCodeText, phoneNumber)) {
                isValid = true;
            }
        } catch (Exception e) {
            Logger2.log("Validator", e.getMessage());
        }
        return isValid;
    }

    public static boolean startsWithZero(String data){
        boolean ret = false;
        // Precondition: data must be non-null and non-empty, because charAt(0) is read with no
        // check.
        if(String.valueOf(data.charAt(0)).equalsIgnoreCase("0")){
            ret = true;
        }
        return ret;
    }

    private static boolean isPhonePattern(CharSequence target) {
        if (!TextUtils.isEmpty(target)) {
            return Patterns.PHONE.matcher(target).matches();
        }
        return false;
    }

    private static boolean matchesCountryCode(String countryCodeText, String phoneNumber) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        // Integer.parseInt accepts a leading plus, so "+91" parses to 91; text that is not a
        // number throws here and the caller's catch returns false.
        String defaultRegionCode = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt(countryCodeText));
        PhoneNumber defaultNumber = null;
        try {
            defaultNumber = phoneUtil.parse(phoneNumber, defaultRegionCode);
        } catch (NumberParseException ex) {
            Logger2.log(InputValidator.class.getSimpleName(),ex.getMessage());
        }
        boolean isValid = false;
        if (phoneUtil.isValidNumber(defaultNumber)) {
            isValid = true;

            if (defaultNumber != null) {
                String number = phoneNumber;
                // The number must equal the value from getNationalNumber() exactly, so input with spaces or a
                // leading zero fails this comparison.
                String pattern = defaultNumber.getNationalNumber() + "";
                // For example, if the parsed national number is 9876543210, then "9876543210"
                // passes but "+919876543210" fails, because the national number leaves out the
                // country prefix.
                isValid = (number.equalsIgnoreCase(pattern));
            }
        }
        return isValid;
    }

    public static boolean isValidEmail(String email)
    {
        // Null or empty input returns false before the matcher runs.
        return (!(email == null || email.isEmpty()) && Patterns.EMAIL_ADDRESS.matcher(email).matches());
    }
}
