/*
 * Gson-mapped banner record with image URLs, ids, content, a link target and a title, all
 * nullable. The companion Parceler replaces the generated parcel code. write puts each field into
 * the parcel with writeValue, and create reads the fields back in the same order into a new
 * instance. Values are matched by position only, so the two sequences must stay in the same order.
 */
package com.telterio.order.product.customisable.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class T2CityBanner : Parcelable {
    @SerializedName("available")
    @Expose
    var available: Boolean? = null

    @SerializedName("bannerDetailImageUrl")
    @Expose
    var bannerDetailImageUrl: String? = null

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

    companion object : Parceler<T2CityBanner> {
        /**
         * writeValue tags each value with its type, so null fields survive the round trip. A new
         * field must be added here and in create at the same position.
         */
        override fun T2CityBanner.write(parcel: Parcel, flags: Int) {
            parcel.writeValue(available)
            parcel.writeValue(bannerDetailImageUrl)
            parcel.writeValue(bannerId)
            parcel.writeValue(bannerImageUrl)
            parcel.writeValue(bannerOid)
            parcel.writeValue(content)
            parcel.writeValue(id)
            parcel.writeValue(linkTo)
            parcel.writeValue(linkToUrl)
            parcel.writeValue(title)
        }

        override fun create(parcel: Parcel): T2CityBanner {
            // readValue uses this class loader to decode each tagged value.
            val loader = T2CityBanner::class.java.classLoader
            return T2CityBanner().apply {
                // Each cast must match the type written at the same position. If write and create
                // fall out of step, these casts throw ClassCastException.
                available = parcel.readValue(loader) as Boolean?
                bannerDetailImageUrl = parcel.readValue(loader) as String?
                bannerId = parcel.readValue(loader) as Int?
                bannerImageUrl = parcel.readValue(loader) as String?
                bannerOid = parcel.readValue(loader) as Int?
                content = parcel.readValue(loader) as String?
                id = parcel.readValue(loader) as Int?
                linkTo = parcel.readValue(loader) as String?
                linkToUrl = parcel.readValue(loader) as String?
                title = parcel.readValue(loader) as String?
            }
        }
    }
}
