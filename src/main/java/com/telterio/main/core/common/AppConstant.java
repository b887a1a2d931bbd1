/*
 * Declares a namespace of nested constant interfaces; as shown, every nested interface is empty.
 */
package com.telterio.main.core.common;

public interface AppConstant {

    interface login {
    }


    interface PermissionCode {
    }

    interface GlobalConstant {
    }

    interface ResponseConstatnt {
    }

    interface ReferralCode {
    }

    interface VersionCheck {
    }

    interface UpdatePriority {
    }
}
