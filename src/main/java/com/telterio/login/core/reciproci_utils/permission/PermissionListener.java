package com.telterio.login.core.reciproci_utils.permission;

public interface PermissionListener {
}
