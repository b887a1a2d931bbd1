/*
 * Works out the item limit for the current order type. The type comes from the delivery DAO for
 * the current language and user, and falls back to the stored DELIVERY_TYPE preference only when
 * that lookup returns null. Each recognised type reads its own integer preference.
 */
package app.delivery

import app.util2.AppUtil2
import app.util2.AppUtils
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder

object ItemRestrictions {
    val deliveryItemRestriction: Int
        get() {
            val selectedDeliveryService =
                if (DatabaseHolder.getDatabase().deliveryDao()
                        .getDeliveryType(AppUtil2.getLanguageCode(), AppUtils.getUserId()) != null
                ) DatabaseHolder.getDatabase().deliveryDao()
                    .getDeliveryType(AppUtil2.getLanguageCode(), AppUtils.getUserId()) else AppPreferences.getStringOrEmpty(
                    "DELIVERY_TYPE"
                )
            // Matching ignores case, so "pickup" reads PICKUP_ITEM_RESTRICTION, and any
            // unrecognised type gives a limit of 0.
            return if ("DELIVERY".equals(
                    selectedDeliveryService,
                    ignoreCase = true
                )
            ) AppPreferences.getIntValue("DELIVERY_ITEM_RESTRICTION") else if ("PICKUP".equals(
                    selectedDeliveryService, ignoreCase = true
                )
            ) AppPreferences.getIntValue("PICKUP_ITEM_RESTRICTION") else if ("CURBSIDE".equals(
                    selectedDeliveryService, ignoreCase = true
                )
            ) AppPreferences.getIntValue("CURBSIDE_ITEM_RESTRICTION") else 0
        }
}
