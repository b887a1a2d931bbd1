/*
 * Groups constants under nested interfaces, which are all empty; only the companion holds a value.
 */
package com.telterio.home.core.common

interface AppConstant {
    interface PermissionCode {

    }
    interface Home {
    }
    interface DeliveryType {

    }
    interface UpdatePriority {

    }
    interface VersionCheck {

    }
    companion object {

            val logoKey : String? = "BRAND_LOGO"

    }
}
