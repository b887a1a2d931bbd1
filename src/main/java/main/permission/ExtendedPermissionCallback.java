/*
 * Callback base whose result and denial hooks do nothing unless overridden.
 */
package main.permission;

public abstract class ExtendedPermissionCallback {

    public void onResult(boolean hasPermission) {

    }

    public void onDenied() {

    }
}
