/*
 * Holds one banner entry as parsed from JSON by Gson and lets it travel in a Parcel. Every field
 * is nullable, so a key missing from the JSON stays null. Parcel reads and writes go through the
 * companion Parceler, whose two methods must handle the ten fields in the same order.
 */
package com.telterio.order.product.customisable.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class T2CountryBanner : Parcelable {

    @Expose
    @SerializedName("available")
    var available: Boolean? = null

    @Expose
    @SerializedName("bannerDetailImageUrl")
    var bannerDetailImageUrl: String? = null

    @Expose
    @SerializedName("bannerId")
    var bannerId: Int? = null

    @Expose
    @SerializedName("bannerImageUrl")
    @JvmField
    var bannerImageUrl: String? = null

    @Expose
    @SerializedName("bannerOid")
    var bannerOid: Int? = null

    @Expose
    @SerializedName("content")
    var content: String? = null

    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("linkTo")
    @JvmField
    var linkTo: String? = null

    @Expose
    @SerializedName("linkToUrl")
    var linkToUrl: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    /**
     * Because the companion is a Parceler, Parcelize uses these two methods instead of generated
     * code, so any new field has to be added to both at the same position.
     */
    companion object : Parceler<T2CountryBanner> {
        override fun T2CountryBanner.write(parcel: Parcel, flags: Int) {
            // The Boolean and Int fields use writeValue because it records a type tag, so a null
            // comes back as null rather than false or zero. Strings use writeString, which also
            // carries null.
            parcel.writeValue(available)
            parcel.writeString(bannerDetailImageUrl)
            parcel.writeValue(bannerId)
            parcel.writeString(bannerImageUrl)
            parcel.writeValue(bannerOid)
            parcel.writeString(content)
            parcel.writeValue(id)
            parcel.writeString(linkTo)
            parcel.writeString(linkToUrl)
            parcel.writeString(title)
        }

        override fun create(parcel: Parcel): T2CountryBanner = T2CountryBanner().apply {
            val loader = T2CountryBanner::class.java.classLoader
            // Each readValue result is cast to the boxed type written at the same position, so
            // reading out of order would make these casts fail at runtime.
            available = parcel.readValue(loader) as Boolean?
            bannerDetailImageUrl = parcel.readString()
            bannerId = parcel.readValue(loader) as Int?
            bannerImageUrl = parcel.readString()
            bannerOid = parcel.readValue(loader) as Int?
            content = parcel.readString()
            id = parcel.readValue(loader) as Int?
            linkTo = parcel.readString()
            linkToUrl = parcel.readString()
            title = parcel.readString()
        }
    }
}
