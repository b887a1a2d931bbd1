package com.telterio.core.utils.database.entity.order

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so the JVM class also gets a no-argument constructor. equals,
 * hashCode and copy cover all seven fields.
 */
@Parcelize
data class DeliveryOptions(
    @SerializedName("pickup")
    @Expose
    var pickup: Boolean? = null,

    @SerializedName("delivery")
    @Expose
    var delivery: Boolean? = null,

    @SerializedName("dropInCar")
    @Expose
    var dropInCar: Boolean? = null,

    @SerializedName("siningStore")
    @Expose
    var siningStore: Boolean? = null,

    @SerializedName("deliveryRadius")
    @Expose
    var deliveryRadius: Int? = null,

    @SerializedName("deliveryAreas")
    @Expose
    var deliveryAreas: List<DeliveryArea>? = null,

    @SerializedName("rating")
    @Expose
    var rating: Double? = null,

    // Whether the store takes orders now; null when the store data does not say.
    @SerializedName("isAvailable")
    @Expose
    var isAvailable: Boolean? = null,

    // The store's delivery charge; null when the store data does not give one.
    @SerializedName("deliveryFee")
    @Expose
    var deliveryFee: Double? = null

) : Parcelable
