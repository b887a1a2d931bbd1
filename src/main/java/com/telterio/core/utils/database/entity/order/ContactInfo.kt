/*
 * Carries an order contact's name, phone number and email as Gson reads them; outside code can
 * read name and phone but cannot set them.
 */
package com.telterio.core.utils.database.entity.order

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ContactInfo : Parcelable {

    /**
     * Private with no accessor, so only Gson's field reflection fills it.
     */
    @Expose
    @SerializedName("email")
    private var email: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null
        private set

    @Expose
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null
        private set
}
