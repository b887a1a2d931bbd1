/*
 * Pairs a product id with a list of variant SKU codes, both parsed by Gson, and parcels them
 * through a hand-written Parceler rather than generated code.
 */
package com.telterio.core.utils.database.entity.order

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class BogoVariantModel : Parcelable {
    @SerializedName("productOid")
    @Expose
    var productOid: String? = null

    @SerializedName("variantSkuCodes")
    @Expose
    var variantSkuCodes: List<String>? = null

    /**
     * Writes and reads the fields in the same order, productOid then the list; changing one side
     * without the other corrupts the parcel.
     */
    private companion object : Parceler<BogoVariantModel> {
        override fun BogoVariantModel.write(parcel: Parcel, flags: Int) {
            parcel.writeString(productOid)
            parcel.writeStringList(variantSkuCodes)
        }

        override fun create(parcel: Parcel): BogoVariantModel = BogoVariantModel().apply {
            productOid = parcel.readString()
            // A list written as null comes back as null, so null survives the round trip.
            variantSkuCodes = parcel.createStringArrayList()
        }
    }
}
