/*
 * Wraps AesCipher in static helpers that build a fresh cipher for each call and return null
 * instead of throwing on any failure.
 */
package app.crypto2;

import androidx.annotation.Nullable;

public class StringCrypto {

    public static @Nullable String decrypt(String encryptedValue) {

        try {
            return new AesCipher().decrypt(encryptedValue);

        } catch (Exception ex) {
            return null;
        }
    }

    public static @Nullable String encrypt(String value) {

        try {

            // An empty string gives null rather than an encrypted empty value, and a null value
            // throws inside the try, so it also gives null.
            if (!value.isEmpty()) {
                return new AesCipher().encrypt(value);
            }
        } catch (Exception ex) {
            return null;
        }

        return null;
    }
}
