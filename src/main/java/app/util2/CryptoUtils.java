package app.util2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.Base64;

import app.crypto.CryptoHelper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Device identity sent with requests (device id, app version), and hashing, encoding and
 * encryption of single values.
 */
public class CryptoUtils {

    private CryptoUtils() {
    }

    /**
     * The device's Android id, sent as the DEVICE_ID header.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The app's version name, sent as the APP_VERSION header; "" when it cannot be read.
     */
    public static String getVersionNo(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.log(CryptoUtils.class.getSimpleName(), e.getMessage());
            return "";
        }
    }

    /**
     * The client id of the token refresh call: the device id.
     */
    public static String clientId(Context context) {
        return getDeviceId(context);
    }

    /**
     * The client secret of the token refresh call: the app version.
     */
    public static String clientSecret(Context context) {
        return getVersionNo(context);
    }

    /**
     * SHA-256 of the UTF-8 value as lower-case hex; null for a null value.
     */
    public static String hash(String value) {
        if (value == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Base64 of the UTF-8 value, on one line; null for a null value.
     */
    public static String encode(String value) {
        if (value == null) {
            return null;
        }
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * The value encrypted with the app's AES cipher; null when it is empty or cannot be encrypted.
     */
    public static String encrypt(String value) {
        return CryptoHelper.encrypt(value);
    }
}
