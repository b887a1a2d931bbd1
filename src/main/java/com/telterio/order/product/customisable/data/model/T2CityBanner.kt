package com.telterio.order.product.customisable.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class T2CityBanner : Parcelable {
    /**
     * The types are boxed, so a missing key stays null and can be told apart from false or 0.
     */
    @SerializedName("available")
    @Expose
    var available: Boolean? = null

    @SerializedName("bannerDetailImageUrl")
    @Expose
    var bannerDetailImageUrl: String? = null

    /**
     * bannerId, bannerOid and id map to separate JSON keys and are never derived from each other.
     */
    @SerializedName("bannerId")
    @Expose
    var bannerId: Int? = null

    @SerializedName("bannerImageUrl")
    @Expose
    @JvmField
    var bannerImageUrl: String? = null

    @SerializedName("bannerOid")
    @Expose
    var bannerOid: Int? = null

    @SerializedName("content")
    @Expose
    var content: String? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("linkTo")
    @Expose
    @JvmField
    var linkTo: String? = null

    @SerializedName("linkToUrl")
    @Expose
    var linkToUrl: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null
}
