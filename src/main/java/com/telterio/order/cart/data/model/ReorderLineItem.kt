/*
 * Holds one line of a past order as Gson reads it from JSON, covering the product, its variant,
 * add-ons, combo contents, pricing, coupon and tax figures. Each annotated property takes its JSON
 * key from @SerializedName. Because the class has a no-argument constructor, a key absent from the
 * payload keeps the initializer shown, such as 0 for quantity or null for totalPrice, while an
 * explicit JSON null overwrites it. The nested lists reuse the AddOn and OrderItem2 types.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable
import com.telterio.core.utils.database.entity.order.AddOn
import com.telterio.core.utils.database.entity.order.OrderItem2
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// Properties live in the class body, so Parcelize writes none of them to the parcel.
@Parcelize
class ReorderLineItem : Parcelable {
    @SerializedName("addOnBean")
    @Expose
    var addOnBean: List<AddOn>? = null

    @SerializedName("addOnId")
    @Expose
    var addOnId: Int? = 0

    /**
     * The JSON key isCombo lands in the property combo, so code reading this value must use the
     * Kotlin name, not the key.
     */
    @SerializedName("isCombo")
    @Expose
    var combo: Boolean? = false

    @SerializedName("comboProducts")
    @Expose
    var comboProducts: List<OrderItem2>? = null

    @SerializedName("couponDiscountAmount")
    @Expose
    var couponDiscountAmount: Double? = null

    @SerializedName("couponDisplayAmount")
    @Expose
    var couponDisplayAmount: Int? = 0

    @SerializedName("couponDisplayPercentage")
    @Expose
    var couponDisplayPercentage: Int? = 0

    var couponType: String? = null

    var currency: String? = null

    @SerializedName("discount")
    @Expose
    var discount: Double? = 0.0

    @SerializedName("discountEligible")
    @Expose
    var discountEligible: String? = null

    @SerializedName("displayPrice")
    @Expose
    var displayPrice: String? = null

    @SerializedName("freeCount")
    @Expose
    var freeCount: Int? = 0

    @SerializedName("imgPath")
    @Expose
    var imgPath: String? = null

    /**
     * This is typed as String rather than Boolean, so Gson turns a JSON boolean into the text
     * "true" or "false", and callers must compare strings.
     */
    @SerializedName("isCouponApplied")
    @Expose
    var isCouponApplied: String? = null

    @SerializedName("isItemCancelled")
    @Expose
    var isItemCancelled: Boolean? = null

    @SerializedName("itemTotalPrice")
    @Expose
    var itemTotalPrice: Double? = null

    @SerializedName("languageDirection")
    @Expose
    var languageDirection: String? = null

    @SerializedName("netPrice")
    @Expose
    var netPrice: Double? = 0.0

    @SerializedName("packageCost")
    @Expose
    var packageCost: Double? = 0.0

    @SerializedName("payableAmount")
    @Expose
    var payableAmount: Double? = null

    @SerializedName("productDescription")
    @Expose
    var productDescription: String? = null

    @SerializedName("productName")
    @Expose
    var productName: String? = null

    @SerializedName("productOid")
    @Expose
    var productOid: Int? = 0

    @SerializedName("productSku")
    @Expose
    var productSku: String? = null

    @SerializedName("productType")
    @Expose
    var productType: String? = null

    @SerializedName("productUnitPrice")
    @Expose
    var productUnitPrice: Double? = null

    @SerializedName("quantity")
    @Expose
    var quantity: Int? = 0

    @SerializedName("tax")
    @Expose
    var tax: Double? = 0.0

    @SerializedName("totalDisplayPrice")
    @Expose
    var totalDisplayPrice: Double? = 0.0

    @SerializedName("totalPrice")
    @Expose
    var totalPrice: Double? = null

    @SerializedName("variantName")
    @Expose
    var variantName: String? = null

    @SerializedName("variantType")
    @Expose
    var variantType: String? = null
}
