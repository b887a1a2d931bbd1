package com.telterio.core.utils.database.entity.order

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class BogoVariantModel : Parcelable {
    /**
     * productOid is a String here, while other order models type it as Int.
     */
    @SerializedName("productOid")
    @Expose
    var productOid: String? = null

    @SerializedName("variantSkuCodes")
    @Expose
    var variantSkuCodes: List<String>? = null
}
