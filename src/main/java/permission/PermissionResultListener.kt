package permission

/**
 * Answer of PermissionHelper.requestPermission: called when the check starts, and with the
 * outcome when the permission is already granted or was not to be requested.
 */
abstract class PermissionResultListener {
    open fun onRequestStarted() {
    }

    abstract fun onPermissionChecked(granted: Boolean)
}
