/*
 * Holds reorder cart data as Gson maps it from JSON: bill, coupon, fulfilment, store and line-item
 * fields, each nullable and null until set. To cross a Parcel, the companion Parceler turns the
 * whole object into one JSON string with Gson and rebuilds it from that string, so parceling keeps
 * exactly what a Gson round trip keeps.
 */
package com.telterio.order.order_history.data.model.ReorderModel

import android.os.Parcel
import android.os.Parcelable
import com.telterio.core.utils.database.entity.order.BogoCoupon
import com.telterio.core.utils.database.entity.order.Product
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * With a Parceler companion, the Parcelize plugin routes writing and creating through it rather
 * than generating per-field code, so the body properties travel only inside the JSON string.
 */
@Parcelize
class MainReorderModel() : Parcelable {
    @SerializedName("billDetails")
    @Expose
    var billDetails: BillDetails? = null
    @SerializedName("bogoCouponCode")
    @Expose
    var bogoCouponCode: String? = null
    @SerializedName("bogoCoupons")
    @Expose
    var bogoCoupons: List<BogoCoupon>? = null
    @SerializedName("brandName")
    @Expose
    var brandName: String? = null
    @SerializedName("cartStatus")
    @Expose
    var cartStatus: String? = null
    @SerializedName("couponBuyQuantity")
    @Expose
    var couponBuyQuantity: Int? = null
    @SerializedName("couponCode")
    @Expose
    var couponCode: String? = null
    @SerializedName("couponDiscountType")
    @Expose
    var couponDiscountType: String? = null
    @SerializedName("couponGetQuantity")
    @Expose
    var couponGetQuantity: Int? = null
    @SerializedName("couponMaxLimit")
    @Expose
    var couponMaxLimit: Int? = null
    @SerializedName("couponName")
    @Expose
    var couponName: String? = null
    @SerializedName("couponOid")
    @Expose
    var couponOid: String? = null
    @SerializedName("couponType")
    @Expose
    var couponType: String? = null
    @SerializedName("curbsideAvailable")
    @Expose
    var curbsideAvailable: Boolean? = null
    @SerializedName("currencyCode")
    @Expose
    var currencyCode: String? = null
    @SerializedName("deliveryAvailable")
    @Expose
    var deliveryAvailable: Boolean? = null
    @SerializedName("deliveryErrorMessage")
    @Expose
    var deliveryErrorMessage: String? = null
    @SerializedName("deliveryType")
    @Expose
    var deliveryType: String? = null
    @SerializedName("isCouponApplied")
    @Expose
    var isCouponApplied: Boolean? = null
    @SerializedName("isGlobalDelivery")
    @Expose
    var isGlobalDelivery: Boolean? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("noOfLineItems")
    @Expose
    var noOfLineItems: Int? = null
    @SerializedName("pickupAvailable")
    @Expose
    var pickupAvailable: Boolean? = null
    /**
     * Product here resolves to the imported core entity, not this package's Product class, since
     * an explicit import wins over a same-package name.
     */
    @SerializedName("products")
    @Expose
    var products: List<Product>? = null
    /**
     * The JSON key differs from the property name, so keep the annotation string unchanged when
     * renaming the property.
     */
    @SerializedName("ccdShoppingCartItemBean")
    @Expose
    var shoppingCartItems: List<ShoppingCartItem>? = null
    @SerializedName("shoppingCartOid")
    @Expose
    var shoppingCartOid: Int? = null
    @SerializedName("storeOid")
    @Expose
    var storeOid: Int? = null

    companion object : Parceler<MainReorderModel> {
        override fun MainReorderModel.write(parcel: Parcel, flags: Int) {
            // A default Gson ignores @Expose and omits null fields, so every non-null field is
            // written; the omitted keys come back as null.
            parcel.writeString(Gson().toJson(this))
        }

        /**
         * Reads back the single string written above, so the write and create sides must stay in
         * step.
         */
        override fun create(parcel: Parcel): MainReorderModel =
            Gson().fromJson(parcel.readString(), MainReorderModel::class.java)
    }
}
