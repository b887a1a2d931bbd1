package com.telterio.core.utils.permission;

/**
 * Listener for notifying when user denies permission of application and then click on not now button
 * This listener is used in conjunction with the permission listener to help you respond to permission changes.
 */
public interface PermissionNotNowListener {

    /**
     * Identifies if the user has denied permission on given request
     *
     * @param requestCode The permission to request.
     */
    void onNotNow(int requestCode);

}
