package com.telterio.profile.core.reciproci_utils.permission;

/**
 * Declares no methods.
 */
public interface PermissionListener {
}
