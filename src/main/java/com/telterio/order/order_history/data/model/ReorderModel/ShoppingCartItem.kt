/*
 * Carries one shopping-cart line as nullable properties that Gson fills from JSON by their
 * serialized keys: product, pricing, tax, coupon, free-product, combo and add-on data. To cross a
 * Parcel, the companion Parceler turns the whole item into one JSON string and parses it back.
 * Nested combo products and add-ons travel inside that string. Parcelling therefore keeps a value
 * only as far as Gson can round-trip it.
 */
package com.telterio.order.order_history.data.model.ReorderModel

import android.os.Parcel
import android.os.Parcelable
import com.telterio.core.utils.database.entity.order.AddonDetail
import com.telterio.core.utils.database.entity.order.OrderItem2
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

// Properties live in the class body, so the companion Parceler writes them to the parcel.
@Parcelize
class ShoppingCartItem : Parcelable {
    @SerializedName("categoryName")
    @Expose
    var categoryName : String? = null
    @SerializedName("categoryOid")
    @Expose
    var categoryOid : String? = null
    @SerializedName("cgstPrice")
    @Expose
    var cgstPrice : Double? = null
    @SerializedName("cgstRate")
    @Expose
    var cgstRate : Double? = null
    @SerializedName("comboProducts")
    @Expose
    var comboProducts : List<OrderItem2>? = null
    @SerializedName("couponDiscountAmount")
    @Expose
    var couponDiscountAmount : Int? = null
    @SerializedName("couponDisplayAmount")
    @Expose
    var couponDisplayAmount : Int? = null
    @SerializedName("couponDisplayPercentage")
    @Expose
    var couponDisplayPercentage : Int? = null
    @SerializedName("discount")
    @Expose
    var discount : Double? = null
    @SerializedName("freeProductAvailed")
    @Expose
    var freeProductAvailed : Int? = null
    @SerializedName("freeProductCount")
    @Expose
    var freeProductCount : Int? = null
    @SerializedName("freeProductType")
    @Expose
    var freeProductType : String? = null
    /**
     * Gson matches on the key couponDiscountPercentage, not on the property name. Renaming the
     * property is harmless, but changing the key breaks both reading the JSON and the parcel round
     * trip.
     */
    @SerializedName("couponDiscountPercentage")
    @Expose
    var getCouponDiscountPercentage : Double? = null
    @SerializedName("grossPrice")
    @Expose
    var grossPrice : Double? = null
    @SerializedName("imgPath")
    @Expose
    var imgPath : String? = null
    /**
     * Because the type is Any, a round trip through the Parceler can change the value's type. An
     * Int 5 is written as 5 and read back as the Double 5.0.
     */
    @SerializedName("inventory")
    @Expose
    var inventory : Any? = null
    @SerializedName("isCouponApplied")
    @Expose
    var isCouponApplied : String? = null
    @SerializedName("isFreeProduct")
    @Expose
    var isFreeProduct : Boolean? = null
    @SerializedName("languageDirection")
    @Expose
    var languageDirection : String? = null
    @SerializedName("netPrice")
    @Expose
    var netPrice : Double? = null
    @SerializedName("packageCost")
    @Expose
    var packageCost : Double? = null
    @SerializedName("productId")
    @Expose
    var productId : Int? = null
    @SerializedName("productName")
    @Expose
    var productName : String? = null
    @SerializedName("productSku")
    @Expose
    var productSku : String? = null
    @SerializedName("productType")
    @Expose
    var productType : String? = null
    @SerializedName("quantity")
    @Expose
    var quantity : Int? = null
    @SerializedName("sgstPrice")
    @Expose
    var sgstPrice : Double? = null
    @SerializedName("sgstRate")
    @Expose
    var sgstRate : Double? = null
    /**
     * The JSON key ccdShoppingCartItemAddons differs from the property name, and only the key
     * matters to Gson.
     */
    @SerializedName("ccdShoppingCartItemAddons")
    @Expose
    var shoppingCartItemAddons : List<AddonDetail>? = null
    @SerializedName("tax")
    @Expose
    var tax : Double? = null
    @SerializedName("totalPrice")
    @Expose
    var totalPrice : Double? = null
    @SerializedName("type")
    @Expose
    var type : String? = null

    companion object : Parceler<ShoppingCartItem> {
        /**
         * Writes a single string holding every non-null property, so nested lists need no separate
         * parcel code. Null properties are left out of that string.
         */
        override fun ShoppingCartItem.write(parcel: Parcel, flags: Int) {
            parcel.writeString(Gson().toJson(this))
        }

        /**
         * Properties missing from the string stay null, which restores the nulls that write left
         * out.
         */
        override fun create(parcel: Parcel): ShoppingCartItem =
            Gson().fromJson(parcel.readString(), ShoppingCartItem::class.java)
    }
}
