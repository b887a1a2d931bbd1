/*
 * Checks a phone string against a country calling code in two stages: Android's Patterns.PHONE
 * regex first, then libphonenumber parsing and validation for the region that code maps to.
 * isValidPhone is the entry point; it falls back to +91 when no code is given, and any exception
 * thrown along the way makes it return false.
 */
package app.state;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.Nullable;

import app.util2.Logger2;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

public class PhoneValidator {

    private PhoneValidator() {
        // Utility class, not instantiated.
    } // end constructor


    public static boolean isValidPhone(String phone, @Nullable String countryCities) {

        boolean valid = false;
        try {

            // Used when countryCities is null or empty. A supplied value must parse as an integer,
            // so "+44" becomes 44, while a non-numeric value makes parseInt throw and the result
            // false.
            String typeCode = "+91";

            if(countryCities != null && !countryCities.isEmpty()){
                typeCode = countryCities;
            }
            if ((typeCode.length() > 0) && (phone.length() > 0)) {
                if (matchesPhonePattern(phone)) {
                    if (isValidNumber(typeCode, phone)) {
                        valid = true;
                    } else {
                        valid = false;
                    }
                } else {
                    valid = false;
                }
            } else {
                valid = false;
            }
        } catch (Exception ex) {
            // Any exception here, such as one from a null phone or a non-numeric code, is logged,
            // and the method returns the initial false.
            Logger2.logError("Validator", ex.getMessage());
        }

        return valid;
    }

    public static boolean startsWithZero(String phone){
        // An empty string throws StringIndexOutOfBoundsException, so callers must pass a non-empty
        // phone.
        return String.valueOf(phone.charAt(0)).equalsIgnoreCase("0");
    }

    // this allows "()-. " characters
    private static boolean matchesPhonePattern(CharSequence charSequenceToCheck) {
        if (!TextUtils.isEmpty(charSequenceToCheck)) {
            if (!Patterns.PHONE.matcher(charSequenceToCheck).matches()) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    } // end matchesPhonePattern method

    private static boolean isValidNumber(String typeCode, String phone) {
        boolean valid = false;
        com.google.i18n.phonenumbers.PhoneNumberUtil phoneUtil = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
        String isoCode = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt(typeCode));
        PhoneNumber phoneNumber = null;

        try {
            phoneNumber = phoneUtil.parse(phone, isoCode);

        } catch (NumberParseException e) {
            Logger2.logError(PhoneValidator.class.getSimpleName(), e.getMessage());
        }

        // For example, with code 91 the input "09876543210" parses to national number 9876543210,
        // so the comparison below fails, while "9876543210" itself passes if the library judges it
        // valid.
        if (phoneUtil.isValidNumber(phoneNumber)) {
            if(phoneNumber != null) {
                // Valid only if the raw input text equals the string form of phoneNumber.getNationalNumber()
                // exactly. Input with spaces, dashes or other added characters therefore ends up
                // false even though it passed the pattern.
                valid = phone.equalsIgnoreCase(phoneNumber.getNationalNumber() + "");
            }else {
                valid = true;
            }
        } else {
            valid = false;
        }

        return valid;
    } // end isValidNumber method

} // end class
