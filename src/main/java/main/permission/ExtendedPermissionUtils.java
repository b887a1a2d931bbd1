package main.permission;

import resource.PermissionDenial;

import app.util6.ColorResolver;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.telterio.core.utils.location.LocationService;
import com.telterio.main.core.utils.permission.PermissionListener;

import app.util2.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Variant of the permission helper that also reports the kind of denial to a PermissionListener.
 * It shares the same log tag.
 */
public class ExtendedPermissionUtils {

    private static final String TAG = "PermissionUtils";

    /**
     * Static, so one settings dialog is shared across instances, as in the core helper.
     */
    private static AlertDialog dialog;

    /*
        Define any required permissions.
     */

    /*List of all the required permissions */
    private static final String[] requiredPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.SEND_SMS,
            Manifest.permission.READ_SMS,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private static final String[] contactsPermissions = {
            Manifest.permission.READ_CONTACTS,
    };

    private static final String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };

    private static final String[] smsPermissions = {
            Manifest.permission.SEND_SMS,
            Manifest.permission.READ_SMS,
    };

    private static final String[] receiveSmsPermissions = {
            Manifest.permission.RECEIVE_SMS,
    };

    private static final String[] calendarPermissions = {
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
    };

    @SuppressLint({})
    private Map<Integer, ExtendedPermissionCallback> pendingCallbacks = new HashMap<>();

    /**
     * Attempts to ensure that the required permissions are granted.
     * If permissions are not already granted and request is true, a request is made
     * and the result is relayed via {@link #onRequestPermissionsResult(Activity, int, String[], int[], PermissionListener)}
     * to the callback.
     *
     * @param activity    the activity requesting permission
     * @param callback    the at permission result call back
     * @param permissions list of permissions to check for
     * @param request     whether or not to request unspecified permissions
     */
    private void requestPermissions(Activity activity, ExtendedPermissionCallback callback, String[] permissions, boolean request, int requestCode) {
        // A null activity does nothing, and the callback is not invoked.
        if (activity != null) {
            Context context = activity.getApplicationContext();
            List<String> permissionsToRequest = new ArrayList<>();

            for (String permission : permissions) {
                Logger2.debug(TAG, "Checking permission: " + permission);
                if (ContextCompat.checkSelfPermission(context, permission
                ) != PackageManager.PERMISSION_GRANTED) {
                    Logger2.debug(TAG, "Missing permission: " + permission);
                    permissionsToRequest.add(permission);
                }
            }
            if (permissionsToRequest.isEmpty()) {
                Logger2.debug(TAG, "Permission(s) already granted");
                // Already-granted permissions report onResult(true), as does a grant through the
                // system dialog.
                notifyResult(callback, true);
            } else {
                Logger2.debug(TAG, "Permission(s) not yet granted.");
                if (request) {
                    Logger2.debug(TAG, "Requesting needed permissions.");
                    // Stored first so the result handler can find it; only permissions still
                    // missing are requested.
                    pendingCallbacks.put(requestCode, callback);
                    ActivityCompat.requestPermissions(activity, permissionsToRequest.toArray(new String[permissionsToRequest.size()]), requestCode);
                } else {
                    Logger2.debug(TAG, "Permissions not being requested.");
                    // Without a request, a missing permission reports onDenied immediately.
                    notifyDenied(callback);
                }
            }
        }

    }

    /**
     * Notifies the activity of denied permissions
     *
     * @param callback Pending permission request to call back on
     */
    private void notifyDenied(ExtendedPermissionCallback callback) {
        if (callback != null) {
            callback.onDenied();
        }
    }


    private static void cancelPermanentDenied(PermissionListener listener, int requestCode, DialogInterface dialog, int which) {
        if (listener != null) {
            // Dismissing the settings dialog is reported as a permanent denial before it closes.
            listener.onPermissionResult(requestCode, PermissionDenial.PERMANENT_DENIED);
        }
        dialog.cancel();
    }

    private static void openAppSettings(Context context, int requestCode, DialogInterface dialog, int which) {
        final Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        ((AppCompatActivity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Shows the required permission dialog if permission is permanently denied
     */
    public static void showSettingsDialog(String permissionGroup, String permissionItem, Context context, PermissionListener listener, int requestCode) {

        // Failures while building or styling the dialog are ignored, and no dialog appears.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(context.getString(2132082781));
            builder
                    .setMessage(context.getString(2132084330) + " " + permissionGroup + " " + context.getString(2132082781) + " " + permissionItem + " " + context.getString(2132084291) + " " + permissionItem + " on.")
                    .setCancelable(false);
            builder.setNegativeButton(context.getString(2132083760), (dialog, which) -> cancelPermanentDenied(listener, requestCode, dialog, which));
            builder.setPositiveButton(context.getString(2132084209), (dialog, which) -> openAppSettings(context, requestCode, dialog, which));
            builder.setOnDismissListener(d -> {
                if (dialog == d) {
                    dialog = null;
                }
            });

            // A new dialog is shown only when none exists or the previous one is hidden; a visible
            // one keeps its text.
            if (dialog == null) {

                dialog = builder.create();
                dialog.show();
            } else if (!dialog.isShowing()) {

                dialog = builder.create();
                dialog.show();
            }

            // Buttons are looked up after show(), since they come from the shown dialog.
            TextView neg = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            neg.setTextColor(ColorResolver.getColorCompat(2131099918));

            TextView pos = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            pos.setTextColor(ColorResolver.getColorCompat(2131099918));
        } catch (Exception ignored) {

        }

    }

    /**
     * Notifies the activity Permissions result
     *
     * @param callback   Pending permission request to call back on
     * @param hasGranted result
     */
    private void notifyResult(ExtendedPermissionCallback callback, boolean hasGranted) {
        if (callback != null) {
            callback.onResult(hasGranted);
        }
    }

    /**
     * Checks whether the app has all the needed location permissions granted.
     * If permissions are not already granted and request is true, a request is made
     * and the result is relayed via {@link #onRequestPermissionsResult(Activity, int, String[], int[], PermissionListener)}
     * to the callback.
     *
     * @param activity the activity requesting permission
     * @param callback the at permission result call back
     * @param request  whether or not to request unspecified permissions
     */
    public void requestLocationPermissions(Activity activity, ExtendedPermissionCallback callback, boolean request, int requestCode) {
        requestPermissions(activity, callback, locationPermissions, request, requestCode);
    }

    /**
     * Note: call this in the original calling Activity's onRequestPermissionsResult(int, String[], int[]).
     * Checks the permission resolution result corresponding to this permission's request and calls
     * back to the activity with the result.
     *
     * @param requestCode  the original request code identifying the permission
     * @param permissions  the permissions requested for resolution
     * @param grantResults the results of the corresponding permissions
     *                     requests
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults, PermissionListener listener) {
        // retrieve the request and remove it from pending requests
        ExtendedPermissionCallback callback = pendingCallbacks.get(requestCode);
        // Removed before evaluation, so a repeated result for the same code gets no callback.
        pendingCallbacks.remove(requestCode);

        // check the result values for granting permission
        Logger2.debug(TAG, "Permissions resolved for request #" + requestCode + ": " + grantResults.length);
        if (grantResults.length == 0) {
            notifyDenied(callback);
            return;
        }
        // The first denied entry ends processing; later results are not checked.
        for (int i = 0; i < grantResults.length; i++) {
            // always only one result per permission, so look for failures and stop if found
            Logger2.debug(TAG, "Permission resolved: " + permissions[i] + "(" + grantResults[i]
                    + " = " + (grantResults[i] == PackageManager.PERMISSION_GRANTED ? "GRANTED" : "NOT GRANTED") + ")");
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // Any denial clears saved location data, whatever permission it was.
                LocationService.INSTANCE.saveLocationData(null);
                // check for any checked never ask callback
                boolean showRationale = activity.shouldShowRequestPermissionRationale(permissions[i]);

                // No rationale after denial means further system prompts will not appear, so
                // settings is offered instead and neither the callback nor the listener is told
                // about a denial here.
                if (!showRationale) {

                    //@TODO need to do check for other permission if needed

                    if (requestCode == 783) {

                        showSettingsDialog(
                                activity.getString(2132083479),
                                activity.getString(2132083479),
                                activity, listener, requestCode);

                    } else if (requestCode == 784) {

                        showSettingsDialog(
                                activity.getString(2132084266),
                                activity.getString(2132084266),
                                activity, listener, requestCode);

                    } else if (requestCode == 786) {

                        showSettingsDialog(
                                activity.getString(2132084081),
                                activity.getString(2132084081),
                                activity, listener, requestCode);

                    } else if (requestCode == 785) {

                        showSettingsDialog(
                                activity.getString(2132082855),
                                activity.getString(2132082854),
                                activity, listener, requestCode);

                    }
                    // Request codes without a branch get no dialog and no callback.
                    return;
                }

                // a regular tap on deny
                if (listener != null) {
                    // The listener hears of an ordinary denial before the callback gets onDenied.
                    listener.onPermissionResult(requestCode, PermissionDenial.NORMAL_DENIED);
                }
                Logger2.debug(TAG, "Permission simply denied");
                notifyDenied(callback);
                return;
            }
        }
        Logger2.debug(TAG, "All requested permissions granted for request #" + requestCode);
        // call back to activity with success
        notifyResult(callback, true);

    }

}
