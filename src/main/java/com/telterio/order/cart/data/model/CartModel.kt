/*
 * Holds a shopping cart read from JSON, with Gson filling each nullable field by its
 * @SerializedName key; several keys differ from the property names. clone() gives a copy of the
 * whole object, and every field stays null when its key is absent.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CartModel : Parcelable,Cloneable {
    @SerializedName("addonsIndentifiedID")
    var addonsIndentifiedID: String? = null

    @Expose
    @SerializedName("billDetails")
    var billDetailsModel: BillDetailsModel? = null

    @Expose
    @SerializedName("bogoAlertMsg")
    var bogoAlertMsg: String? = null

    @Expose
    @SerializedName("brandName")
    var brandName: String? = null

    @Expose
    @SerializedName("cartStatus")
    var cartStatus: String? = null

    var couponApplied: Boolean? = null
    var couponCode: String? = null

    @Expose
    @SerializedName("couponDiscountType")
    var couponDiscountType: String? = null

    @Expose
    @SerializedName("couponName")
    var couponName: String? = null

    @Expose
    @SerializedName("couponType")
    var couponType: String? = null

    @Expose
    @SerializedName("curbsideItemResctriction")
    var curbsideItemResctriction: Int? = null

    @Expose
    @SerializedName("currencyCode")
    var currencyCode: String? = null

    @Expose
    @SerializedName("deliveryAvailable")
    var deliveryAvailable: Boolean? = null

    @Expose
    @SerializedName("deliveryItemResctriction")
    var deliveryItemResctriction: Int? = null

    @Expose
    @SerializedName("noOfLineItems")
    var noOfLineItems: Int? = null

    @Expose
    @SerializedName("pickupAvailable")
    var pickupAvailable: Boolean? = null

    @Expose
    @SerializedName("pickupItemResctriction")
    var pickupItemResctriction: Int? = null

    @Expose
    @SerializedName("points")
    var points: Double? = null

    @Expose
    @SerializedName("pointsValue")
    var pointsValue: Double? = null

    @Expose
    @SerializedName("scheduledPickupTime")
    var scheduledPickupTime: Int? = null

    /**
     * This property is read from the key "shoppingCartOid", not from its own name.
     */
    @Expose
    @SerializedName("shoppingCartOid")
    var shoppingCartId: Int? = null

    /**
     * The key "ccdShoppingCartItemBean" fills this list of ShoppingCartItemModel from the core database entity
     * package.
     */
    @Expose
    @SerializedName("ccdShoppingCartItemBean")
    var shoppingCartItemModels: List<ShoppingCartItemModel>? = null

    @Expose
    @SerializedName("storeOid")
    var storeId: Int? = null

    @Expose
    @SerializedName("storeLimitedAccess")
    var storeLimitedAccess: String? = null

    @Expose
    @SerializedName("tableNumber")
    var tableNumber: String? = null

    @SerializedName("txnAmountBasedAccrual")
    @Expose
    var txnAmountBasedAccrual: List<TxnAmountBasedAccrual>? = null

    /**
     * Object.clone copies only field references, so the copy shares its lists and its
     * BillDetailsModel with the original, and changes made through one are seen by the other. The
     * result is Any and must be cast to CartModel.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
