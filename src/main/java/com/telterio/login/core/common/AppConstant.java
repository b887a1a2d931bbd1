/*
 * Groups constants into nested interfaces. Only Biometric declares values; every other nested
 * interface is empty.
 */
package com.telterio.login.core.common;

public interface AppConstant {

    interface PermissionCode{

    }
    interface VersionCheck {

    }
    interface ResponseConstatnt{

    }
    interface ReferralCode{
    }
    interface login {
    }
    interface Biometric {
        Integer requestCode=670;
        Integer maxAttempts=100;
    }

    interface FragmentTransition {

    }

    interface DateFormats{

    }

}
