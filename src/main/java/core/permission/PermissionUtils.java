package core.permission;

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
import com.telterio.core.utils.permission.PermissionNotNowListener;
import com.telterio.order.core.util.others.AppConstant;

import app.util2.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import resources.ColorRes2;
import resources.StringResources;

/**
 * Checks and requests runtime permissions. Callbacks are keyed by request code, so each instance
 * must receive the matching onRequestPermissionsResult call.
 */
public class PermissionUtils {

    private static final String TAG = "PermissionUtils";

    /*
        Define any required permissions.
     */
    private static final String[] callPermissions = {
            Manifest.permission.CALL_PHONE,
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

    private static final String[] audioPermissions = {
            Manifest.permission.RECORD_AUDIO,
    };

    private static final String[] cameraPermissions = {
            Manifest.permission.CAMERA,
    };

    private static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Static, so one settings dialog is shared by all instances and contexts; it holds the dialog
     * being shown and is cleared when that dialog is dismissed.
     */
    private static AlertDialog dialog = null;

    private String[] notificationPermissions = new String[]{
            Manifest.permission.POST_NOTIFICATIONS,
    };

    /**
     * Only checks, never requests; it is true only when both fine and coarse location are granted.
     */
    public static boolean hasLocationPermissions(Context context) {
        return hasPermissions(context, locationPermissions);
    }

    @SuppressLint({})
    private Map<Integer, PermissionCallback> pendingCallbacks = new HashMap<>();
    private int requestCounter = 0;

    /**
     *  Attempts to ensure that the required permissions are granted.
     *  If permissions are not already granted and request is true, a request is made
     *  and the result is relayed via {@link #onRequestPermissionsResult(Activity, int, String[], int[], PermissionNotNowListener)}
     *  to the callback.
     *
     * @param activity the activity requesting permission
     * @param callback the at permission result call back
     * @param permissions list of permissions to check for
     * @param request whether or not to request unspecified permissions
     */
    private void requestPermissions(Activity activity,PermissionCallback callback, String[] permissions, boolean request, int requestCode) {
        // With a null activity nothing happens at all and the callback is never called.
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
                // When everything is already granted, onResult receives false, while a grant made
                // through the dialog gives true. Callers must treat false here as "already
                // granted", not as denial.
                notifyResult(callback, false);
            } else {
                Logger2.debug(TAG, "Permission(s) not yet granted.");
                if (request) {
                    Logger2.debug(TAG, "Requesting needed permissions.");
                    // Registered before the system request so the result handler can find it; only
                    // permissions still missing are requested.
                    pendingCallbacks.put(requestCode, callback);
                    ActivityCompat.requestPermissions(activity, permissionsToRequest.toArray(new String[permissionsToRequest.size()]), requestCode);
                } else {
                    Logger2.debug(TAG, "Permissions not being requested.");
                    // With request false, a missing permission reports onDenied immediately and no
                    // dialog is shown.
                    notifyDenied(callback);
                }
            }
        }

    }

    /**
     * A null callback is allowed and simply skipped.
     */
    private void notifyDenied(PermissionCallback callback){
        if (callback != null) {
            callback.onDenied();
        }
    }

    private static void cancelNotNowDialog(PermissionNotNowListener listener,int requestCode, DialogInterface dialog, int which) {

        if (listener != null) {
            listener.onNotNow(requestCode);
        }
        // Listener is told first, then the dialog is dismissed.
        dialog.cancel();

    }

    // show the permissions dialog
    public static void showSettingsDialog(String permissionGroup, String permissionItem, Context context, PermissionNotNowListener listener,int requestCode) {

        // Any failure while building or styling the dialog is swallowed.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(context.getString(StringResources.permissionDialogTitle));
            builder
                    .setMessage(context.getString(StringResources.permissionMessageStart) + " " + permissionGroup + context.getString(StringResources.permissionMessageMiddle) + " " + permissionItem + context.getString(StringResources.permissionMessageEnd) + " " + permissionItem + " on.")
                    .setCancelable(false);
            // The not-now button reports the request code to the listener, if one is given, and
            // then cancels the dialog.
            builder.setNegativeButton(context.getString(StringResources.notNow), (dialog, which) -> cancelNotNowDialog(listener,requestCode, dialog, which));

            builder.setPositiveButton(context.getString(StringResources.openSettings), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    final Intent intent = new Intent();
                    intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // Opens this app's own details page in system settings; the result comes back
                    // under the same request code.
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    ((Activity) context).startActivityForResult(intent,requestCode);

                }
            });
            builder.setOnDismissListener(d -> {
                if (dialog == d) {
                    dialog = null;
                }
            });

            // A new dialog is built only when none exists or the last one is hidden, so a second
            // call while one is visible keeps the first message.
            if (dialog == null) {

                dialog = builder.create();
                dialog.show();
            } else if (!dialog.isShowing()) {

                dialog = builder.create();
                dialog.show();
            }

            // Button colors are set after show(), since the button views are looked up from the
            // dialog shown.
            TextView neg = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            neg.setTextColor(context.getResources().getColor(ColorRes2.dialogButton));

            TextView pos = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            pos.setTextColor(context.getResources().getColor(ColorRes2.dialogButton));
        } catch (Exception e) {
        }

    }

    // for permission grants
    /**
     *  Notifies the activity of a permission resolution
     *
     * @param callback Pending request to call back on
     * @param result boolean value of the result returned for the permission
     */
    private void notifyResult(PermissionCallback callback, boolean result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }


    /**
     * Indicates whether or not the passed in permissions are
     *     granted for the context
     *
     * @param context the context and to check permission for
     * @param permissions the permission to check for
     * @return true if all permissions were granted, false otherwise
     */
    private static boolean hasPermissions(Context context, String[] permissions) {
        //If no permissions are requested, then consider the permissions as verified
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context,
                    permission) != PackageManager.PERMISSION_GRANTED) {
                // Stops at the first missing permission; an empty array counts as all granted.
                Logger2.debug(TAG, "Missing permission(s) in verifyPermissions: " + permission);
                return false;
            }
        }
        Logger2.debug(TAG, "Permissions were already granted");
        return true;
    }

    /**
     * Checks whether the app has all the needed location permissions granted.
     * If permissions are not already granted and request is true, a request is made
     * and the result is relayed via {@link #onRequestPermissionsResult(Activity, int, String[], int[], PermissionNotNowListener)}
     * to the callback.
     *
     * @param activity   the activity requesting permission
     * @param callback   the at permission result call back
     * @param request whether or not to request unspecified permissions
     */
    public void requestLocationPermissions(Activity activity, PermissionCallback callback, boolean request, int requestCode) {
        requestPermissions(activity,callback, locationPermissions, request,requestCode);
    }


    /**
     * Checks whether the app has the notification permission granted.
     * If it is not already granted and request is true, a request is made
     * and the result is relayed via {@link #onRequestPermissionsResult(Activity, int, String[], int[], PermissionNotNowListener)}
     * to the callback.
     *
     * @param activity   the activity requesting permission
     * @param callback   the at permission result call back
     * @param request whether or not to request unspecified permissions
     */
    public void requestNotificationPermission(AppCompatActivity activity, PermissionCallback callback, boolean request, int requestCode) {
        requestPermissions(activity, callback, notificationPermissions, request, requestCode);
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
    public void onRequestPermissionsResult(Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults, PermissionNotNowListener listener) {
        // retrieve the request and remove it from pending requests
        PermissionCallback callback = pendingCallbacks.get(requestCode);
        // Removed before the results are checked, so a duplicate delivery for the same code finds
        // no callback.
        pendingCallbacks.remove(requestCode);

        // check the result values for granting permission
        Logger2.debug(TAG, "Permissions resolved for request #" + requestCode + ": " + grantResults.length);
        if (grantResults.length == 0) {
            notifyDenied(callback);
            return;
        }
        // Results are read in step with the permissions array; the first denial ends the loop, so
        // later entries are not examined.
        for (int i = 0; i < grantResults.length; i++) {
            // always only one result per permission, so look for failures and stop if found
            Logger2.debug(TAG, "Permission resolved: " + permissions[i] + "(" + grantResults[i]
                    + " = " + (grantResults[i] == PackageManager.PERMISSION_GRANTED ? "GRANTED" : "NOT GRANTED") + ")");
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {

                // Any denial clears the saved location data, whatever permission was asked for.
                LocationService.INSTANCE.saveLocationData(null);

                // check for any checked never ask callback
                boolean showRationale = activity.shouldShowRequestPermissionRationale(permissions[i]);

                // No rationale after a denial means the user chose not to be asked again, so only
                // settings can grant it; the callback is not told in that case.
                if (!showRationale) {

                    //@TODO need to do check for other permission if needed

                    if (requestCode == AppConstant.REQUEST_CODE_OFFER){

                        showSettingsDialog(
                                activity.getString(StringResources.offerPaymentLabel),
                                activity.getString(StringResources.offerPaymentLabel),
                                activity, listener, requestCode);

                    }
                    // Not chained to the offer check above, so an offer code is tested again here;
                    // the later branches run only when this one fails.
                    if (requestCode == AppConstant.REQUEST_CODE_PAYMENT){

                        showSettingsDialog(
                                activity.getString(StringResources.offerPaymentLabel),
                                activity.getString(StringResources.offerPaymentLabel),
                                activity, listener, requestCode);

                    } else if (requestCode == AppConstant.REQUEST_CODE_ADDRESS) {

                        showSettingsDialog(
                                activity.getString(StringResources.addressLabel),
                                activity.getString(StringResources.addressLabel),
                                activity, listener, requestCode);

                    } else if (requestCode == AppConstant.REQUEST_CODE_CART){

                        showSettingsDialog(
                                activity.getString(StringResources.requestCode786Label),
                                activity.getString(StringResources.requestCode786Label),
                                activity, listener, requestCode);

                    } else if (requestCode == 787){

                        showSettingsDialog(
                                activity.getString(StringResources.requestCode787Group),
                                activity.getString(StringResources.requestCode787Item),
                                activity, listener, requestCode);

                    } else if (requestCode == 110) {
                        showSettingsDialog(
                                activity.getString(StringResources.requestCode110Group),
                                activity.getString(StringResources.requestCode110Item),
                                activity, listener, requestCode);
                    }

                    // For request codes without a branch, no dialog is shown and the callback is
                    // still not called.
                    return;
                }

                // a regular tap on deny
                Logger2.debug(TAG, "Permission simply denied");
                // Ordinary denial, where the system may ask again, goes to onDenied.
                notifyDenied(callback);
                return;
            }
        }
        Logger2.debug(TAG, "All requested permissions granted for request #" + requestCode);
        // call back to activity with success
        notifyResult(callback, true);

    }

    public void requestAudioPermissions(Activity activity, PermissionCallback callback, boolean request, int requestCode) {
        requestPermissions(activity, callback, audioPermissions, request, requestCode);
    }

    public static boolean hasCameraPermissions(Context context) {
        return hasPermissions(context, cameraPermissions);
    }

    public void requestCameraPermissions(Activity activity, PermissionCallback callback, boolean request, int requestCode) {
        requestPermissions(activity, callback, cameraPermissions, request, requestCode);
    }

    public void requestStoragePermissions(Activity activity, PermissionCallback callback, boolean request, int requestCode) {
        requestPermissions(activity, callback, storagePermissions, request, requestCode);
    }
}
