/*
 * Gson-mapped description of one store category, with its availability window, parent id, sort
 * order, status and image path.
 */
package com.telterio.order.product.customisable.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CategoryListResponseModel() : Parcelable {

    /**
     * availableFrom and availableTo are kept as unparsed strings.
     */
    @Expose
    @SerializedName("availableFrom")
    var availableFrom: String? = null

    @Expose
    @SerializedName("availableTo")
    var availableTo: String? = null

    /**
     * Gson reads this into an Int. A quoted "12" is accepted, but 12.5 or a non-numeric string
     * makes parsing fail.
     */
    @Expose
    @SerializedName("categoryId")
    var categoryId: Int? = null

    @Expose
    @SerializedName("categoryName")
    var categoryName: String? = null

    @Expose
    @SerializedName("direction")
    var direction: String? = null

    @Expose
    @SerializedName("imgPath")
    var imgPath: String? = null

    /**
     * Any category id field absent from the JSON stays null.
     */
    @Expose
    @SerializedName("parentProductCategoryId")
    var parentProductCategoryId: Int? = null

    @Expose
    @SerializedName("sortOrder")
    var sortOrder: Int? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

}
