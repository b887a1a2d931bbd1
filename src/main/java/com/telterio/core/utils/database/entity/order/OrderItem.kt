/*
 * Models one ordered product line as Gson maps it from JSON, with prices, coupon display values,
 * variant labels, add-ons and combo sub-items. Its custom Parceler does not write the fields one
 * by one. It turns the whole object into a JSON string with Gson and parses it back in create. The
 * parcel therefore carries exactly what Gson serializes, nested lists included.
 */
package com.telterio.core.utils.database.entity.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class OrderItem : Parcelable {
    @SerializedName("productSku")
    @Expose
    var productSku: String? = null

    @SerializedName("quantity")
    @Expose
    var quantity: Int? = null

    @SerializedName("displayPrice")
    @Expose
    var displayPrice: String? = null

    @SerializedName("languageDirection")
    @Expose
    var languageDirection: String? = null

    @SerializedName("addOnId")
    @Expose
    var addOnId: Int? = null

    @SerializedName("productName")
    @Expose
    var productName: String? = null

    @SerializedName("imgPath")
    @Expose
    var imgPath: String? = null

    @SerializedName("productUnitPrice")
    @Expose
    var productUnitPrice: Double? = null

    @SerializedName("payableAmount")
    @Expose
    var payableAmount: Double? = null

    /**
     * Declared val, so Kotlin code cannot set it; only Gson's reflection fills it, including when
     * create rebuilds the object.
     */
    @SerializedName("packageCost")
    @Expose
    val packageCost: Double? = null

    @SerializedName("tax")
    @Expose
    var tax: Double? = null

    @SerializedName("couponType")
    @Expose
    var couponType: String? = null

    @SerializedName("couponDisplayPercentage")
    @Expose
    var couponDisplayPercentage: Int? = null

    @SerializedName("couponDisplayAmount")
    @Expose
    var couponDisplayAmount: Int? = null

    @SerializedName("specification")
    @Expose
    var specification: String? = null

    @SerializedName("productDescription")
    @Expose
    var productDescription: String? = null

    @SerializedName("discount")
    @Expose
    var discount: Double? = null

    @SerializedName("couponDiscountAmount")
    @Expose
    var couponDiscountAmount: Double? = null

    @SerializedName("currency")
    @Expose
    var currency: String? = null

    @SerializedName("netPrice")
    @Expose
    var netPrice: Double? = null

    /**
     * Kept as text rather than a Boolean, so callers compare the string the JSON supplies.
     */
    @SerializedName("isCouponApplied")
    @Expose
    var isCouponApplied: String? = null

    @SerializedName("totalPrice")
    @Expose
    var totalPrice: Double? = null

    @SerializedName("productType")
    @Expose
    var productType: String? = null

    @SerializedName("variantName")
    @Expose
    var variantName: String? = null

    @SerializedName("discountEligible")
    @Expose
    var discountEligible: String? = null

    @SerializedName("variantType")
    @Expose
    var variantType: String? = null

    @SerializedName("addOnBean")
    @Expose
    var addOnBean: List<AddOn>? = null

    @SerializedName("productOid")
    @Expose
    var productOid: Int? = null

    /**
     * Read from the JSON key isCombo.
     */
    @SerializedName("isCombo")
    @Expose
    var combo: Boolean? = null

    @SerializedName("comboProducts")
    @Expose
    var comboProducts: List<OrderItem2>? = null

    @SerializedName("freeCount")
    @Expose
    val freeCount: Int? = null

    private companion object : Parceler<OrderItem> {
        override fun OrderItem.write(parcel: Parcel, flags: Int) {
            // A plain Gson() ignores Expose, so every non-transient field goes into the string
            // under its SerializedName key; create must use the same mapping.
            parcel.writeString(Gson().toJson(this))
        }

        /**
         * Any field missing from the stored JSON comes back null, which matches the declared
         * defaults.
         */
        override fun create(parcel: Parcel): OrderItem =
            Gson().fromJson(parcel.readString(), OrderItem::class.java)
    }
}
