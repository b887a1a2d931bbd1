/*
 * Static helpers used across the app's screens: keyboard hiding, connectivity and location checks,
 * image loading through Glide, Firebase analytics events, a collapsible read-more text toggle, a
 * loading dialog, number and text formatting, locale handling, and request values such as the
 * authorization header and guest token. Many helpers read app-wide state directly from the
 * MainApplication context or the AppPreferences singleton, so their results follow whatever has
 * been stored there. Helpers that parse stored JSON, numbers or settings catch the parse failure
 * and fall back to an empty string, a single space, zero or false.
 */
package app.util2;

import app.res.extra.AppColors;
import app.res.extra.ImageResources;
import app.res.extra.StringIds;

import app2.MainApplication;

import app.scheduler.IoScheduler;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.location.LocationListModel;

import io.reactivex.Single;

import com.bumptech.glide.request.RequestOptions;

import rx.android.MainScheduler;

import snackbar.SnackbarHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils {

    /**
     * Only static helpers; the class is never instantiated.
     */
    private AppUtils() {
    }

    /**
     * This method is used hide opened software keyboard/IME on screen
     *
     * @param context current activity context
     */
    public static void hideKeyboard(Context context) {
        // A null context does nothing. Any other context must be an AppCompatActivity, because it
        // is cast to get its focused view and its window.
        if (context == null) return;
        View view = ((AppCompatActivity) context).getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            // With nothing focused, this first tries a detached view's token, then the window's
            // decor view while the input method is active.
            InputMethodManager inputMethodManager = (InputMethodManager) context
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);

            InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(new View(context).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow((((AppCompatActivity) context).getWindow().getDecorView().getWindowToken()), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Check if device location is enabled, returns false if location switch is off
     *
     * @return true or false
     */
    private static boolean isGpsEnabled() {
        LocationManager manager = (LocationManager) MainApplication.mainAppContext.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    /**
     * Check if device location is enabled or disabled
     *
     * @return true or false
     */
    public static boolean isLocationEnabled() {
        // With the GPS provider off, the answer is false and the location mode is not read.
        if (!isGpsEnabled()) {
            return isGpsEnabled();
        }

        int locationMode = 0;

        try {
            // LOCATION_MODE is read only once GPS is on; a missing setting counts as disabled.
            locationMode = Settings.Secure.getInt(MainApplication.mainAppContext.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            Logger2.logError(AppUtils.class.getSimpleName(), e.getMessage());
            return false;
        }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }


    /**
     * Checks if the user is logged in or not
     *
     * @return true if the user is logged in
     */
    public static Boolean isLoggedIn() {
        // Any failure while reading the stored login flag, including a missing preference model,
        // counts as logged out.
        try {
            return AppPreferences.INSTANCE.getPrefModel().isLogin;
        } catch (Exception e) {
            Logger2.logError(AppUtils.class.getSimpleName(), e.getMessage());
            return false;
        }
    }

    /**
     * True only for an active, connected Wi-Fi or mobile network. Other network types, such as
     * Ethernet, give false, and so does a missing connectivity service.
     */
    private static Boolean isWifiOrMobileConnected() throws Exception {
        final ConnectivityManager connectivityManager = (ConnectivityManager) MainApplication.globals.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    return true;
                } else return activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
            }
        }
        return false;
    }

    /**
     * The bundle's extras are added after source, so a source key inside the bundle replaces the
     * source argument. path is the full class name of an activity in the calling context's
     * package.
     */
    public static void openActivity(Context context, String path, Bundle bundle, String source) {
        Intent nextActivity = new Intent();
        nextActivity.putExtra("source", source);
        nextActivity.putExtras(bundle);
        nextActivity.setClassName(context, path);
        context.startActivity(nextActivity);
    }

    /**
     * Load image into imageView using Glide
     * contain default placeholder
     *
     * @param view     the image view in which image will load
     * @param imageUrl the image url
     */
    public static void loadImage(ImageView view, String imageUrl) {
        // Caches both the source and the transformed images on disk, shows the placeholder while
        // loading and on error, and skips the crossfade.
        Glide.with(view.getContext()).load(imageUrl)
                .apply(new RequestOptions().placeholder(ImageResources.placeholder).error(ImageResources.placeholder).priority(Priority.IMMEDIATE).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(view);
    }

    /**
     * Load image into imageView using Glide
     * contain default placeholder
     *
     * @param view     the image view in which image will load
     * @param imageUrl the image url
     */
    public static void loadImageWithPlaceholder(ImageView view, String imageUrl, Drawable placeholder, boolean setRecentDate) {
        // Loads with the same options as loadImage, using ImageResources.placeholder for both the
        // loading and the error image.
        Glide.with(view.getContext()).load(imageUrl)
                .apply(new RequestOptions().placeholder(ImageResources.placeholder).error(ImageResources.placeholder).priority(Priority.IMMEDIATE).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(view);
    }

    /**
     * This method is used to log a screen view analytics event
     *
     * @param name      the name of the screen
     * @param className screen class name
     */
    public static void logScreenView(String name, String className) {
        // Logs Firebase's standard screen_view event with the screen name and class as its
        // parameters.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(MainApplication.mainAppContext);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, name);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, className);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }


    /**
     * Truncates the text to fit a line limit and adds a clickable label after it. The untouched
     * text is saved in the view's tag on the first call only, so later calls and clicks restore
     * from the original and not from an already truncated version.
     */
    public static void appendReadMore(final TextView textView, final int maxLines, final String readMoreText, final boolean expanded) {

        if (textView.getTag() == null) {
            textView.setTag(textView.getText());
        }
        ViewTreeObserver vto = textView.getViewTreeObserver();

        // Line ends exist only after layout, so the work waits for the next global layout pass.
        // The listener removes itself first, so it runs once per call.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                String text;

                textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // maxLines 0 keeps the first line, a positive limit keeps that many lines, and any
                // other value, such as -1, keeps every line. The cut leaves room for the label:
                // with a line ending at 80 and a 9-character label, characters 0 to 71 are kept,
                // followed by a space and the label.
                if (maxLines == 0) {
                    int lineEndIndex = textView.getLayout().getLineEnd(0);
                    text = textView.getText().subSequence(0, lineEndIndex - readMoreText.length() + 1) + " " + readMoreText;
                } else if (maxLines > 0 && textView.getLineCount() >= maxLines) {
                    int lineEndIndex = textView.getLayout().getLineEnd(maxLines - 1);
                    text = textView.getText().subSequence(0, lineEndIndex - readMoreText.length() + 1) + " " + readMoreText;
                } else {
                    int lineEndIndex = textView.getLayout().getLineEnd(textView.getLayout().getLineCount() - 1);
                    text = textView.getText().subSequence(0, lineEndIndex) + " " + readMoreText;
                }
                // The truncated plain text is set first so the span builder below can read it
                // back. Link movement is needed for the clickable span to receive taps.
                textView.setText(text);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setText(
                        buildReadMoreText(textView.getText().toString(), textView, readMoreText, expanded));
            }
        });
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
     */
    public static void dialPhone(Context context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        context.startActivity(intent);
    }

    /**
     * Looks at the second-to-last character, so a comma followed by one more character is removed:
     * "Riyadh, " becomes "Riyadh ". Strings shorter than two characters throw inside the try and
     * return an empty string.
     */
    public static String removeTrailingComma(String string) {

        try {
            char charcounts = string.charAt(string.length() - 2);
            String last_character = String.valueOf(charcounts);

            if (last_character.equalsIgnoreCase(",")) {

                StringBuilder builder_obj = new StringBuilder(string);

                builder_obj.deleteCharAt(string.length() - 2);

                return builder_obj.toString();
            }
        } catch (Exception e) {
            return "";
        }
        // Any string whose second-to-last character is not a comma comes back unchanged.
        return string;
    }

    /**
     * Scales, rounds half up with Math.round, then scales back: 3.14159 at precision 2 becomes
     * 314.159, then 314, then 3.14. A negative precision throws IllegalArgumentException.
     */
    public static double roundTo(double value, int precision) {
        if (precision < 0) throw new IllegalArgumentException();

        long integralFactor = (long) Math.pow(10, precision);
        double integralValue = value * integralFactor;
        double integralRoundedValue = Math.round(integralValue);

        return integralRoundedValue / integralFactor;
    }

    /**
     * Shows text through SnackbarHelper's localized snackbar on rootLayout; nothing else is styled
     * here.
     */
    public static void applyCustomFont(View rootLayout, String text) {
        SnackbarHelper.INSTANCE.showLocalizedSnackbar(rootLayout, text);
    }

    /**
     * Builds a non-cancelable dialog with an indeterminate spinner beside a black loading label,
     * sized to wrap its content. Any exception during construction returns null, so callers must
     * check before showing it.
     */
    public static AlertDialog createLoadingDialog(FragmentActivity currentActivityContext) {
        try {
            Context context = currentActivityContext;
            LinearLayout ll = new LinearLayout(context);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            ll.setPadding(30, 30, 30, 30);
            ll.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            llParam.gravity = Gravity.CENTER;
            ll.setLayoutParams(llParam);

            ProgressBar progressBar = new ProgressBar(context);
            progressBar.setIndeterminate(true);
            progressBar.setPadding(0, 0, 30, 0);
            progressBar.setLayoutParams(llParam);

            // The label gets its own params object; the first one is shared by the row and the
            // spinner.
            llParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            llParam.gravity = Gravity.CENTER;

            TextView tv = new TextView(context);
            tv.setText(MainApplication.globals.getContext().getString(StringIds.loading));
            tv.setTextColor(Color.parseColor("#000000"));
            tv.setTextSize(20);
            tv.setLayoutParams(llParam);

            ll.addView(progressBar);
            ll.addView(tv);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(false);
            builder.setView(ll);

            AlertDialog dialog = builder.create();
            // The window size is set after create(), once the dialog has a window to adjust.
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(layoutParams);
            }
            return dialog;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Shows text through SnackbarHelper's message snackbar, the same way showSnackbar does.
     */
    public static void applyCustomTextStyle(View rootLayout, String text) {
        SnackbarHelper.INSTANCE.showMessageSnackbar(rootLayout, text);
    }

    /**
     * Returns the text before the first comma: "Riyadh, Saudi Arabia" gives "Riyadh", and a string
     * without commas comes back whole. split needs a non-null city.
     */
    public static String getFirstCommaPart(@Nullable String city) {
        String[] lines = city.split(",");

        return lines[0];
    }

    /**
     * Removes every occurrence of the first part plus its comma and keeps the space that followed:
     * "Riyadh, Saudi Arabia" gives " Saudi Arabia". With no comma nothing matches, so the text is
     * unchanged.
     */
    public static String removeFirstCommaPart(@Nullable String city) {
        String[] lines = city.split(",");
        String result = city.replace(lines[0] + ",", "");
        return result;
    }

    static SpannableStringBuilder buildReadMoreText(String text, TextView textView, String readMore, boolean expanded) {
        return buildClickableText(text, textView, readMore, expanded);
    }

    /**
     * Only the first occurrence of the label becomes clickable; text without the label gets no
     * span.
     */
    private static SpannableStringBuilder buildClickableText(String text, TextView textView, String readMore, boolean expanded) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);

        if (text.contains(readMore)) {
            spannableString.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    // Restores the original text from the tag, then runs appendReadMore again with
                    // the opposite state. A span built with expanded true shows every line plus
                    // the read-less label; otherwise it shows two lines plus the read-more label.
                    textView.setLayoutParams(textView.getLayoutParams());
                    textView.setText(textView.getTag().toString());
                    textView.invalidate();
                    if (expanded)
                        appendReadMore(textView, -1, MainApplication.globals.getContext().getString(StringIds.readLess), false);
                    else
                        appendReadMore(textView, 2, MainApplication.globals.getContext().getString(StringIds.readMore), true);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(MainApplication.globals.getContext().getResources().getColor(AppColors.linkColor));
                }
            }, text.indexOf(readMore),
                    text.indexOf(readMore) + readMore.length(), 0);

        }
        return spannableString;
    }


    public static String asIs(String text) {
        return text;
    }

    /**
     * Divides by 1000 in float and prints the value widened to double: 1500 gives "1.5".
     */
    public static String millisToSeconds(float min) {
        float sum = min / 1000;
        return String.valueOf(Double.valueOf(sum));
    }

    /** Side, in pixels, of the square bitmap the member barcode is drawn into: the screen width. */
    public static int barcodeSize() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Any exception, such as a missing connectivity service, is logged and counts as not
     * connected.
     */
    public static boolean isNetworkConnected(Context context) {

        boolean isNetWorkConnected = false;
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager.getActiveNetworkInfo() == null) {
                return false;
            }
            isNetWorkConnected = connectivityManager.getActiveNetworkInfo().isConnected();
        } catch (Exception e) {
            Logger2.log(AppUtils.class.getSimpleName(), e.toString());
        }
        return isNetWorkConnected;
    }

    /**
     * "Riyadh" gives "Riyadh, "; null or empty gives an empty string.
     */
    public static String appendComma(String str) {

        if (!TextUtils.isEmpty(str)) return str + ", ";

        else return "";
    }

    /**
     * Scales by density relative to the 160 dpi baseline: 10 dp at 480 dpi is 30 px.
     */
    public static float dpToPixels(float valueInDp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return valueInDp * (metrics.densityDpi / 160f);
    }

    /**
     * Null, empty or malformed text gives 0.
     */
    public static double parseDoubleOrZero(String value) {
        double finalValue;
        try {
            finalValue = Double.parseDouble(value);
        } catch (Exception e) {
            finalValue = 0;
        }
        return finalValue;
    }

    /**
     * this method is used to get error description out of the error string
     *
     * @param errorItem error item
     */
    public static String parseErrorDescription(String errorItem, String errorJson) {
        String error = errorItem;
        try {
            // Expects {"errorDetails":[{...}]}. Uses the first entry's description, otherwise its
            // TxnId when that is not empty. An empty array or any parse failure keeps errorItem.
            JSONObject json = new JSONObject(errorJson);
            JSONArray jsonArray = json.getJSONArray("errorDetails");

            JSONObject j2 = (JSONObject) jsonArray.opt(0);
            if (j2.optString("description").isEmpty()) {
                if (!j2.optString("TxnId").isEmpty()) error = j2.optString("TxnId");
            } else {
                error = j2.optString("description");
            }
        } catch (Exception e) {
        }
        return error;
    }

    /**
     * Once the Auth_Refresh_Called flag is set, the header is a single space. Otherwise it joins
     * the token type and the accessToken stored in the PREF_OBJECT JSON, so Bearer and abc give
     * "Bearer abc". With no preferences it is empty, and unreadable or missing JSON gives a single
     * space. getTokenType is empty for a logged-out user, so the header then starts with a space.
     */
    @NotNull
    public static String getAuthorizationHeader() {
        if (!AppPreferences.INSTANCE.getBooleanValue("Auth_Refresh_Called", false)) {
            try {
                return AppPreferences.INSTANCE.getPrefs() != null ? getTokenType() + " " + (String) new JSONObject(AppPreferences.INSTANCE.getPrefs().getString("PREF_OBJECT", "")).get("accessToken") : "";

            } catch (JSONException e) {
                Logger2.logError(AppUtils.class.getSimpleName(), e.getMessage());
                return " ";
            }
        } else {
            return " ";
        }
    }

    public static String getCity() {
        return AppPreferences.INSTANCE.getStringOrEmpty("city");
    }

    public static Long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String getDeviceId() {
        return CryptoUtils.getDeviceId(MainApplication.mainAppContext);
    }

    /**
     * A logged-in user gets a single space instead of the stored guest token.
     */
    public static String getGuestToken() {
        if (!isLoggedIn()) {
            return AppPreferences.INSTANCE.getStringOrEmpty("guestToken");
        } else {
            return " ";
        }
    }

    /**
     * Language of the JVM default locale, upper-cased, such as EN; applyLocale changes that
     * default.
     */
    public static String getLanguageCode() {
        return Locale.getDefault().getLanguage().toUpperCase();
    }

    /**
     * Reads the device's first system locale, not the app's: Arabic gives AR, and every other
     * language, such as French, gives EN.
     */
    public static String getLocaleCode() {
        String languageTag = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
        if (!languageTag.equalsIgnoreCase("ar")) {
            languageTag = "en";
        }

        return languageTag.toUpperCase();
    }

    /**
     * Walks the results in order. In Arabic, the first non-empty formatted address wins; otherwise
     * the first non-empty one for which AppUtil2.containsArabic is false wins. With no match or no
     * results, the default location string is returned. getResults must return an ArrayList at
     * runtime for the cast to succeed.
     */
    public static String getFirstLocationName(LocationListModel locationListModel) {

        for (LocationListModel.Bounds.Result2 item : (ArrayList<LocationListModel.Bounds.Result2>) (ArrayList) locationListModel.getResults()) {
            if (getLocaleCode().equalsIgnoreCase("ar")) {
                if (item != null && item.getFormattedAddress() != null &&
                        !item.getFormattedAddress().isEmpty()) {
                    return item.getFormattedAddress();
                }
            } else {
                if (item != null && item.getFormattedAddress() != null &&
                        !item.getFormattedAddress().isEmpty() &&
                        !AppUtil2.containsArabic(item.getFormattedAddress())) {
                    return item.getFormattedAddress();
                }
            }


        }

        return MainApplication.globals.getContext().getString(StringIds.defaultLocation);
    }

    /**
     * Today's day of the week as Calendar numbers it (1 Sunday .. 7 Saturday), as text.
     */
    public static String currentDayIndex() {
        return String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK));
    }

    /**
     * Location.distanceBetween writes the distance in meters into results[0]; the coordinates are
     * logged at error level on each call.
     */
    public static float distanceMeters(double sLat, double sLng, double dLat, double dLng) {
        float[] results = new float[1];
        Log.e("location", sLat + "," + sLng + " end " + dLat + "," + dLng);
        Location.distanceBetween(sLat, sLng, dLat, dLng, results);
        return results[0];
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * The tokenType field of the stored PREF_OBJECT JSON. It is empty when the user is logged out,
     * when preferences are missing, or when the JSON cannot be read.
     */
    @NotNull
    public static String getTokenType() {
        try {
            return isLoggedIn() && AppPreferences.INSTANCE.getPrefs() != null ? (String) new JSONObject(AppPreferences.INSTANCE.getPrefs().getString("PREF_OBJECT", "")).get("tokenType") : "";
        } catch (JSONException e) {
            Logger2.logError(AppUtils.class.getSimpleName(), e.getMessage());
            return "";
        }
    }

    /**
     * Locale.ENGLISH keeps a dot separator and Western digits even after applyLocale sets Arabic
     * as the default: 3.14159 gives "3.14".
     */
    public static String formatTwoDecimals(Double value) {
        if (value == null) {
            return "";
        }

        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    public static String formatOneDecimal(double value) {
        return String.format(Locale.ENGLISH, "%.1f", value);
    }

    /** A store's distance with one decimal, "0.0" when it has none. */
    public static String formatDistance(float distance) {
        return formatOneDecimal(distance);
    }

    /** A value rounded to one decimal, in English digits. */
    public static String formatDecimal(double value) {
        return formatOneDecimal(value);
    }

    public static String getMobileNumberCode() {
        return AppPreferences.INSTANCE.getStringOrEmpty("mobile_number_code");
    }

    public static String getAppVersionName(Context context) {
        String version = "";
        try {
            // Returns "" if the package is not found.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            Logger2.log(AppUtils.class.getSimpleName(), e.toString());
        }
        return version;
    }

    /**
     * Nothing runs until subscription. Each subscriber runs the check on IoScheduler's single
     * scheduler and receives the result on the main thread. The result is true for a connected
     * Wi-Fi or mobile network, and an exception from the check arrives as an error.
     */
    public static Single<Boolean> isWifiConnectedAsync() {

        Single<Boolean> single = Single.fromCallable(() -> isWifiOrMobileConnected());
        single = single.subscribeOn(IoScheduler.singleScheduler());
        single = single.observeOn(MainScheduler.mainThread());
        return single;
    }

    /**
     * Shows a plain message snackbar through SnackbarHelper's single instance.
     */
    public static void showSnackbar(View view, String message) {
        SnackbarHelper.INSTANCE.showMessageSnackbar(view, message);
    }

    /**
     * The order channel the user picked (the DELIVERY_TYPE preference: DELIVERY, DINE_IN, ...).
     */
    public static String getOrderType() {
        return AppPreferences.INSTANCE.getString("DELIVERY_TYPE");
    }

    public static String getUserId() {
        return com.telterio.core.utils.common.AppUtil.INSTANCE.getUserId();
    }

    /**
     * A price with two decimals, as formatTwoDecimals gives it.
     */
    public static String formatPrice(Double value) {
        return formatTwoDecimals(value);
    }

    /**
     * A guest has no member id; analytics know a guest by this device's id.
     */
    public static String getGuestId() {
        return getDeviceId();
    }

    public static String getAppVersion(Context context) {
        return getAppVersionName(context);
    }

    public static String getAppVersion() {
        return getAppVersionName(MainApplication.mainAppContext);
    }

    /**
     * Either AR or EN, as getLocaleCode gives it.
     */
    public static String getUserLanguage() {
        return getLocaleCode();
    }

    /** Key of the signed-in user's rows in the local cart tables (the stored mobile number code). */
    public static String getCartKey() {
        return getMobileNumberCode();
    }

    /**
     * Logs that the user sent a contact-us enquiry.
     */
    public static void onEnquirySubmitted(Context context) {
        FirebaseAnalytics.getInstance(context).logEvent("enquiry_submitted", new Bundle());
    }

    /**
     * One part of an address as it is joined into a line: a null or blank part adds nothing,
     * any other part is followed by a comma and a space.
     */
    public static String nonNull(String part) {
        return part == null || part.trim().isEmpty() ? "" : part.trim() + ", ";
    }

    /**
     * Tidies an address line joined from nonNull parts: no trailing comma or surrounding spaces.
     */
    public static String formatAddress(String address) {
        // Example: nonNull("A") + nonNull("B") is "A, B, ", which trims to "A, B," and then
        // becomes "A, B". Only one trailing comma is removed.
        String line = address == null ? "" : address.trim();
        return line.endsWith(",") ? line.substring(0, line.length() - 1) : line;
    }

    /**
     * Sets the activity's resources to the user's language, so its strings and layout direction
     * follow it.
     */
    public static void applyLocale(Activity activity) {
        // getUserLanguage gives AR or EN, lower-cased under Locale.ENGLISH so the case mapping
        // does not depend on the current default. Setting the JVM default also changes what
        // getLanguageCode returns.
        Locale locale = new Locale(getUserLanguage().toLowerCase(Locale.ENGLISH));
        Locale.setDefault(locale);
        android.content.res.Configuration config = activity.getResources().getConfiguration();
        config.setLocale(locale);
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
    }

    /**
     * Whether delivery is switched off for the whole app (the GLOBAL_DELIVERY preference, on
     * unless set), so screens hide their delivery offer.
     */
    public static boolean shouldHideDelivery() {
        return !AppPreferences.INSTANCE.getBooleanValue("GLOBAL_DELIVERY", true);
    }
}
