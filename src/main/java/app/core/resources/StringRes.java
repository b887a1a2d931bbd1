/*
 * Gives int names to the string resources of com.telterio.main.R used for alerts, photo choices,
 * country, state and city selection, OTP and auth messages, and errors. Several strings appear
 * under two names, one camelCase and one snake_case, that hold the identical id. Either spelling
 * shows the same text, and a string renamed in the resources needs both fields updated.
 */
package app.core.resources;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class StringRes {

    private StringRes() {
    }

    public static final int alertOk = R.string.alert_ok;
    public static final int alertTitle = R.string.alert_title;
    public static final int appNotInstalled = R.string.app_not_installed;
    /**
     * authRefreshFailed and auth_refresh_failed both hold R.string.auth_refresh_failed. The longer
     * text is the separate authRefreshFailedMessage, which is not the same string as
     * refresh_failed_message.
     */
    public static final int authRefreshFailed = R.string.auth_refresh_failed;
    public static final int authRefreshFailedMessage = R.string.auth_refresh_failed_message;
    public static final int auth_failed = R.string.auth_failed;
    public static final int auth_refresh_failed = R.string.auth_refresh_failed;
    public static final int buttonText = R.string.button_text;
    public static final int button_label = R.string.button_label;
    public static final int cameraSource = R.string.camera_source;
    /**
     * cancel, cancelOption and confirmNegative are three separate resources, not aliases of one
     * string.
     */
    public static final int cancel = R.string.cancel;
    public static final int cancelOption = R.string.cancel_option;
    public static final int change_pin_message = R.string.change_pin_message;
    public static final int chooseFromGallery = R.string.choose_from_gallery;
    public static final int completionDone = R.string.completion_done;
    public static final int completionHint = R.string.completion_hint;
    public static final int confirm = R.string.confirm;
    public static final int confirmMessage = R.string.confirm_message;
    public static final int confirmNegative = R.string.confirm_negative;
    public static final int confirmPositive = R.string.confirm_positive;
    public static final int confirmTitle = R.string.confirm_title;
    /**
     * Holds the same id as StringResources.default_error in app.common.resources.
     */
    public static final int defaultError = R.string.default_error;
    public static final int defaultMessage = R.string.default_message;
    public static final int deletePhotoTitle = R.string.delete_photo_title;
    public static final int dobEditable = R.string.dob_editable;
    public static final int dobLocked = R.string.dob_locked;
    /**
     * emailUri is read from the resources, so the value is changed there rather than in code.
     */
    public static final int emailUri = R.string.email_uri;
    public static final int errorTitle = R.string.error_title;
    public static final int footer_message = R.string.footer_message;
    /**
     * genericError, generic_error_message and something_went_wrong are three distinct strings.
     * Changing the text of one leaves the other two as they are.
     */
    public static final int genericError = R.string.generic_error;
    public static final int generic_error_message = R.string.generic_error_message;
    public static final int imageLoadFailed = R.string.image_load_failed;
    public static final int mobileNumberPlaceholder = R.string.mobile_number_placeholder;
    public static final int noCityFound = R.string.no_city_found;
    /**
     * noInternet and no_internet share one id, and so do noInternetMessage and
     * no_internet_message. no_internet_connection is a distinct string.
     */
    public static final int noInternet = R.string.no_internet;
    public static final int noInternetMessage = R.string.no_internet_message;
    public static final int noName = R.string.no_name;
    public static final int noStateFound = R.string.no_state_found;
    public static final int no_internet = R.string.no_internet;
    public static final int no_internet_connection = R.string.no_internet_connection;
    public static final int no_internet_message = R.string.no_internet_message;
    /**
     * ok, okButton and alertOk point to three different resources: ok, ok_button and alert_ok.
     */
    public static final int ok = R.string.ok;
    public static final int okButton = R.string.ok_button;
    public static final int otp_message = R.string.otp_message;
    public static final int photoUploaded = R.string.photo_uploaded;
    public static final int pick_image_title = R.string.pick_image_title;
    public static final int profile_status_title = R.string.profile_status_title;
    /**
     * refreshFailed and refresh_failed_message name other strings than the auth_refresh_failed
     * pair.
     */
    public static final int refreshFailed = R.string.refresh_failed;
    public static final int refresh_failed_message = R.string.refresh_failed_message;
    public static final int removePhoto = R.string.remove_photo;
    public static final int selectCountry = R.string.select_country;
    public static final int selectCountryFirst = R.string.select_country_first;
    public static final int selectGender = R.string.select_gender;
    public static final int selectNationality = R.string.select_nationality;
    public static final int selectStateFirst = R.string.select_state_first;
    public static final int send_otp_failed = R.string.send_otp_failed;
    public static final int something_went_wrong = R.string.something_went_wrong;
    /**
     * takePhoto, chooseFromGallery, removePhoto and cameraSource each have their own id, and none
     * aliases another.
     */
    public static final int takePhoto = R.string.take_photo;
    public static final int uploadPhotoMessage = R.string.upload_photo_message;
    public static final int uploadPhotoTitle = R.string.upload_photo_title;
    public static final int validation_failed = R.string.validation_failed;
}
