/*
 * Declares an empty interface that only nests six further interfaces, each of them empty.
 */
package com.telterio.profile.core.common;

public interface AppConstant {

    interface ReferralConstant {
    }

    interface PermissionCode {
    }

    interface FragmentTransition {
    }

    interface DateFormats {
    }

    interface VersionCheck {
    }

    interface login {
    }

}
