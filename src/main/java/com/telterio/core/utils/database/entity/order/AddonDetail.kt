/*
 * Holds one add-on line of an order as Gson maps it from JSON. Each field is read from and written
 * to the key named in its SerializedName, and it stays null when that key is missing. The class is
 * marked Parcelable through Parcelize.
 */
package com.telterio.core.utils.database.entity.order

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class AddonDetail : Parcelable {
    @SerializedName("addonId")
    @Expose
    var addonId: Int? = null

    @SerializedName("addonSku")
    @Expose
    var addonSku: String? = null

    @SerializedName("netPrice")
    @Expose
    var netPrice: Double? = null

    @SerializedName("tax")
    @Expose
    var tax: Double? = null

    @SerializedName("packageCost")
    @Expose
    var packageCost: Double? = null

    /**
     * Typed Any so Gson keeps whatever JSON type arrives: a number becomes a Double, a string a
     * String and an object a map, so callers must check the type before use.
     */
    @SerializedName("grossPrice")
    @Expose
    var grossPrice: Any? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("quantity")
    @Expose
    var quantity: Int? = null

    @SerializedName("totalPrice")
    @Expose
    var totalPrice: Double? = null

    @SerializedName("addonName")
    @Expose
    var addonName: String? = null

    @SerializedName("languageDirection")
    @Expose
    var languageDirection: String? = null

    @SerializedName("imgPath")
    @Expose
    var imgPath: String? = null

    /**
     * As with grossPrice, the runtime type follows the JSON value received.
     */
    @SerializedName("discount")
    @Expose
    var discount: Any? = null

    @SerializedName("itemInStock")
    @Expose
    var itemInStock: Boolean? = null
}
