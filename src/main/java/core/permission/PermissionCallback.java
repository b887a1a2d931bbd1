/*
 * Permission outcome callback whose two hooks are empty, so subclasses override only what they
 * need.
 */
package core.permission;

public abstract class PermissionCallback {

    public void onResult(boolean hasPermission) {

    }

    public void onDenied() {

    }
}
