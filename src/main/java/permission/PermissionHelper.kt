package permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Camera permission for the profile photo: whether it is granted, and asking for it. A grant
 * given in the system dialog arrives in the activity's onRequestPermissionsResult under the
 * request code.
 */
class PermissionHelper {

    fun requestPermission(activity: Activity, listener: PermissionResultListener, request: Boolean, requestCode: Int) {
        listener.onRequestStarted()
        if (hasPermission(activity)) {
            listener.onPermissionChecked(true)
        } else if (request) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), requestCode)
        } else {
            listener.onPermissionChecked(false)
        }
    }

    companion object {
        @JvmStatic
        fun hasPermission(context: Context?): Boolean =
            context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }
}
