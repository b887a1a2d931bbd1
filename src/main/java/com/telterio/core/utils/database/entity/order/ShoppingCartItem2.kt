/*
 * Stores one cart line as a Room row and passes it between components as a Parcelable. Room maps
 * the class-body fields to columns, while the alias properties near the end have no backing field
 * and only read or write an existing column, so one stored value answers to two names. Parcelling
 * goes through the companion Parceler, which writes a default Gson's JSON of every instance field,
 * Room-ignored ones included, and rebuilds the item from that string.
 */
package com.telterio.core.utils.database.entity.order

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
class ShoppingCartItem2() : Parcelable {
    @ColumnInfo var productLabel: String? = null
    @ColumnInfo var imageUrl: String? = null
    @ColumnInfo @JvmField var productDescription: String? = null
    @ColumnInfo var categoryLabel: String? = null
    @ColumnInfo @JvmField var productGroup: String? = null
    @ColumnInfo var variantLabel: String? = null
    @ColumnInfo @JvmField var shippingNote: String? = null
    @ColumnInfo @JvmField var supplierName: String? = null
    /**
     * Room can store a VariantGroup in one column only through a type converter for that class.
     */
    @TypeConverters
    @JvmField
    @ColumnInfo var variantDetails: VariantGroup? = null
    @TypeConverters
    @JvmField
    @ColumnInfo var priceDetails: ProductAddons? = null
    /**
     * Gson reads and writes this under addonsIndentifiedID, spelled as shown, while the Room
     * column keeps the property name.
     */
    @SerializedName("addonsIndentifiedID")
    @JvmField
    @ColumnInfo
    var addonsIdentifier: String? = null
    @ColumnInfo
    @JvmField
    var unitLabel: String? = null
    @ColumnInfo var addonLabel: String? = null

    @PrimaryKey
    var id: Long = 0

    @ColumnInfo
    var available: Boolean? = null

    @ColumnInfo
    @JvmField
    var groupName: String? = null

    @JvmField
    @Expose
    @SerializedName("categoryName")
    @ColumnInfo
    var categoryName: String? = null

    @JvmField
    @Expose
    @SerializedName("categoryOid")
    @ColumnInfo
    var categoryOid: String? = null

    @ColumnInfo
    @JvmField
    var expiryTime: Long? = null

    @Expose
    @SerializedName("deliveryType")
    @ColumnInfo
    @JvmField
    var deliveryType: String? = null

    /**
     * Non-null, so Room stores 0.0 rather than NULL when no discount is set.
     */
    @Expose
    @SerializedName("discount")
    @ColumnInfo
    var discount: Double = 0.0

    @Expose
    @SerializedName("displayPrice")
    @ColumnInfo
    @JvmField
    var displayPrice: Double = 0.0

    /**
     * Room skips it, but Gson still writes and reads it, so it survives parcelling though it is
     * never stored.
     */
    @Expose
    @SerializedName("grossPrice") @Ignore private var grossPrice: Double = 0.0

    @Expose
    @SerializedName("isFreeProduct")
    @ColumnInfo
    @JvmField
    var freeProduct: Boolean? = null

    @Expose
    @SerializedName("freeProductAvailed")
    @ColumnInfo
    var freeProductAvailed: Int? = null

    @Expose
    @SerializedName("freeProductCount")
    @ColumnInfo
    var freeProductCount: Int? = null

    @Expose
    @SerializedName("freeProductType")
    @ColumnInfo
    @JvmField
    var freeProductType: String? = null

    @Expose
    @SerializedName("imgPath")
    var imgPath: String? = null

    @Expose
    @SerializedName("languageDirection")
    @ColumnInfo
    var languageDirection: String? = null

    @Expose
    @SerializedName("productId")
    @ColumnInfo
    @JvmField
    var productId: Int? = null

    @Expose
    @SerializedName("productName")
    @JvmField
    @ColumnInfo
    var productName: String? = null

    @Expose
    @SerializedName("productSku")
    @ColumnInfo
    @JvmField
    var productSku: String? = null

    @Expose
    @SerializedName("productType")
    @ColumnInfo
    @JvmField
    var productType: String? = null
    @Expose
    @SerializedName("quantity")
    @JvmField
    @ColumnInfo
    var quantity: Int? = null

    @ColumnInfo
    @JvmField
    var sortOrder: Int? = null

    @Expose
    @SerializedName("shoppingCartItemAddons")
    @ColumnInfo
    @TypeConverters
    var shoppingCartItemAddons: List<CartAddon>? = null

    @Expose
    @SerializedName("shoppingCartItemOid")
    @ColumnInfo
    var shoppingCartItemOid: Int? = null

    @Expose
    @SerializedName("status")
    @ColumnInfo
    var status: String? = null
    @ColumnInfo
    @JvmField
    var tag: String? = null

    @Expose
    @SerializedName("totalPackageCost")
    @ColumnInfo
    var totalPackageCost: Double? = null
    @Expose
    @SerializedName("totalPrice")
    @ColumnInfo
    var totalPrice: Double? = null
    @Expose
    @SerializedName("type")
    @ColumnInfo
    var type: String? = null
    @Ignore
    @JvmField
    var externalRef: String? = null
    @ColumnInfo
    @JvmField
    var brand: String? = null
    @JvmField
    @Expose
    @SerializedName("variantName")
    @ColumnInfo
    var variantName: String? = null
    @ColumnInfo
    @JvmField
    var model: String? = null
    @ColumnInfo
    var productTitle: String? = null
    @ColumnInfo
    var productSubtitle: String? = null
    @ColumnInfo
    var productNote: String? = null

    // The combo_Cart_Item columns under the names the order code writes them by (the names of
    // the shopping cart row, ShoppingCartItemModel).
    var storeId: Int?
        get() = sortOrder
        set(value) { sortOrder = value }
    var tagLine: String?
        get() = tag
        set(value) { tag = value }
    var remarks: String?
        get() = model
        set(value) { model = value }
    var languageCode: String?
        get() = brand
        set(value) { brand = value }
    /**
     * Shares the productDescription column, so setting a currency code such as USD replaces any
     * product description.
     */
    var currencyCode: String?
        get() = productDescription
        set(value) { productDescription = value }
    var footer: String?
        get() = productGroup
        set(value) { productGroup = value }
    var appVersion: String?
        get() = supplierName
        set(value) { supplierName = value }
    var timestamp: Long?
        get() = expiryTime
        set(value) { expiryTime = value }
    var itemAttributes: VariantGroup?
        get() = variantDetails
        set(value) { variantDetails = value }
    var packageInfo: ProductAddons?
        get() = priceDetails
        set(value) { priceDetails = value }
    var couponStatus: String?
        get() = shippingNote
        set(value) { shippingNote = value }
    /**
     * Stored in the available column; setting isDefault to true makes available read true, and the
     * reverse.
     */
    var isDefault: Boolean?
        get() = available
        set(value) { available = value }
    /**
     * On the JVM the isDefault property's setter is named setDefault, so this gives Java callers
     * the setIsDefault spelling too.
     */
    fun setIsDefault(isDefault: Boolean?) { available = isDefault }
    var cartItemCode: String?
        get() = groupName
        set(value) { groupName = value }
    var orderType: String?
        get() = status
        set(value) { status = value }
    /**
     * Maps to productSku, which Gson writes under the key productSku; productCode itself never
     * reaches JSON.
     */
    var productCode: String?
        get() = productSku
        set(value) { productSku = value }

    // The properties live in the class body, so the parcel carries them as one JSON string.
    companion object : Parceler<ShoppingCartItem2> {
        override fun ShoppingCartItem2.write(parcel: Parcel, flags: Int) {
            // A fresh Gson with default settings: static companion state is skipped, and the alias
            // properties, having no field, add nothing.
            parcel.writeString(Gson().toJson(this))
        }

        /**
         * Gson builds the item through the empty constructor, so defaults such as id 0 and
         * discount 0.0 apply to any field the string lacks.
         */
        override fun create(parcel: Parcel): ShoppingCartItem2 =
            Gson().fromJson(parcel.readString(), ShoppingCartItem2::class.java)
    }

}
