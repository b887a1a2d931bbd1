/*
 * Callback that receives a permission request code and its denial result.
 */
package com.telterio.main.core.utils.permission;

import resource.PermissionDenial;

public interface PermissionListener {
    void onPermissionResult(int requestCode, PermissionDenial results);
}
