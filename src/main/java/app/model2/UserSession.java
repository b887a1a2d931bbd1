package app.model2;

import java.io.File;

/**
 * The signed-in (or guest) user's session, kept by AppPreferences as one JSON object under
 * PREF_OBJECT: tokens, identity, notification and login choices, and the last place picked. A new
 * instance is a signed-out session.
 */
public class UserSession {

    public boolean isLogin;
    public boolean isGuest;
    /**
     * Set while an auth refresh has been asked for, so a second 401 does not start another; a
     * successful call clears it.
     */
    public boolean isRefreshApiCalled;
    public boolean isLoginFromHome;
    public boolean isRedirectedToLogin;

    public String accessToken;
    public String tokenType;
    public String refreshToken;
    public Integer expiresIn;
    public String scope;

    public long memberid;
    public String userLoginId;
    /**
     * The customer id as the login reply gives it (encrypted), next to userLoginId, the mobile
     * number the user signed in with.
     */
    public String userLoginID;
    public String userId;
    public String mobileNumber;
    public String encryptedMobileNumber;
    public String phone;
    public String phoneNumber;
    /** The login number's country; until one is picked, the app's default (+91, as PhoneValidator). */
    public String countryPhoneCode = "+91";
    public String countryNameCode = "IN";
    public String deviceToken;
    public String fcmToken;
    public String profileJson;
    /**
     * The profile photo taken with the camera, stored as its path so the session stays plain JSON.
     */
    public String photoFilePath;
    public String orderType;

    public boolean isBiometric;
    public boolean isBiometricEnabled;
    public boolean isEmail;
    public boolean isSms;
    public boolean isPush;

    public String placeName;
    public String placeAddress;
    public double lattitude;
    public double longitude;
    public String country;
    public String city;
    public String message;

    /**
     * The Authorization header value, "tokenType accessToken".
     */
    public String getToken() {
        return tokenType + " " + accessToken;
    }

    public String getHeaderValue() {
        return getToken();
    }

    public String sessionToken() {
        return getToken();
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String deviceToken() {
        return deviceToken;
    }

    /**
     * The device token saved with the session, sent as the device id.
     */
    public String getSavedValue() {
        return deviceToken;
    }

    public File getPhotoFile() {
        return photoFilePath == null ? null : new File(photoFilePath);
    }

    public String getOrderType() {
        return orderType;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public void setLoginFromHome(boolean loginFromHome) {
        isLoginFromHome = loginFromHome;
    }

    public void setRedirectedToLogin(boolean redirectedToLogin) {
        isRedirectedToLogin = redirectedToLogin;
    }

    /** Login skipped: the splash then takes the user, a guest, straight to home. */
    public void setSkippedLogin(boolean skippedLogin) {
        isGuest = skippedLogin;
    }

    public void setBiometric(boolean biometric) {
        isBiometric = biometric;
    }

    public void setEmail(boolean email) {
        isEmail = email;
    }

    public void setSms(boolean sms) {
        isSms = sms;
    }

    public void setPush(boolean push) {
        isPush = push;
    }

    public void setFcmToken(String token) {
        fcmToken = token;
    }
}
