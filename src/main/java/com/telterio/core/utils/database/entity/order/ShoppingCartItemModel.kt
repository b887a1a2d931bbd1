/*
 * Holds one cart line as a Room row, a Gson object and a Parcelable at once, and gives the order
 * code a second set of names for its columns. Each of those names is a property with no backing
 * field that reads and writes one constructor column, so Room, Gson and Parcelize never see it,
 * and a write through it changes that column: sequenceNumber = 3 leaves storeId equal to 3. Some
 * columns can be reached by two names, such as locale through subCategory and setLanguageCode.
 * clone() is Object's field-by-field copy, so the copy shares its lists and nested objects with
 * the original.
 */
package com.telterio.core.utils.database.entity.order

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * One line of the shopping cart, a row of shopping_Cart_Item: the product with its quantity,
 * prices, addons and combo parts, the coupon or BOGO offer applied to it, and the order it belongs
 * to (store, locale, user, delivery type, address, schedule time, note). Lists and objects are
 * kept as JSON text through OrderTypeConverters. `Couponapplied` (Boolean) and `isCouponApplied`
 * (text) are two different columns.
 */
@Parcelize
@Entity(tableName = "shopping_Cart_Item")
data class ShoppingCartItemModel(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @Expose @SerializedName("productId")
    var productId: Int? = null,
    @Expose @SerializedName("imgPath")
    var imgPath: String? = null,
    @Expose @SerializedName("productSku")
    var productSku: String? = null,
    @Expose @SerializedName("shoppingCartItemOid")
    var shoppingCartItemOid: Int? = null,
    @Expose @SerializedName("productName")
    var productName: String? = null,
    @Expose @SerializedName("productType")
    var productType: String? = null,
    @Expose @SerializedName("languageDirection")
    var languageDirection: String? = null,
    @Expose @SerializedName("quantity")
    var quantity: Int? = null,
    @Expose @SerializedName("displayPrice")
    var displayPrice: Double = 0.0,
    @Expose @SerializedName("productUnitPrice")
    var productUnitPrice: Double? = null,
    @Expose @SerializedName("couponApplied") @ColumnInfo(name = "Couponapplied")
    var couponApplied: Boolean? = null,
    @Expose @SerializedName("couponCode")
    var couponCode: String? = null,
    @Expose @SerializedName("shoppingCartItemAddons") @ColumnInfo(name = "ccdShoppingCartItemAddons")
    var shoppingCartItemAddons: List<CartAddon>? = null,
    @Expose @SerializedName("discount")
    var discount: Double = 0.0,
    @Expose @SerializedName("totalPrice")
    var totalPrice: Double? = null,
    @Expose @SerializedName("freeProductCount")
    var freeProductCount: Int? = null,
    @Expose @SerializedName("type")
    var type: String? = null,
    @Expose @SerializedName("isFreeProduct") @get:JvmName("getIsFreeProduct") @set:JvmName("setIsFreeProduct")
    var isFreeProduct: Boolean? = null,
    @Expose @SerializedName("freeProductAvailed")
    var freeProductAvailed: Int? = null,
    @Expose @SerializedName("freeProductType")
    var freeProductType: String? = null,
    @Expose @SerializedName("variantName")
    var variantName: String? = null,
    @Expose @SerializedName("categoryOid")
    var categoryOid: String? = null,
    @Expose @SerializedName("status")
    var status: String? = null,
    @Expose @SerializedName("deliveryType")
    var deliveryType: String? = null,
    @Expose @SerializedName("couponOid")
    var couponOid: String? = null,
    @Expose @SerializedName("couponName")
    var couponName: String? = null,
    @Expose @SerializedName("bogoCouponCode")
    var bogoCouponCode: String? = null,
    @Expose @SerializedName("couponBuyQuantity")
    var couponBuyQuantity: Int? = null,
    @Expose @SerializedName("couponMaxLimit")
    var couponMaxLimit: Int? = null,
    @Expose @SerializedName("couponGetQuantity")
    var couponGetQuantity: Int? = null,
    @Expose @SerializedName("couponDiscountType")
    var couponDiscountType: String? = null,
    @Expose @SerializedName("couponDiscount")
    var couponDiscount: Int? = null,
    @Expose @SerializedName("couponDisplayPercentage")
    var couponDisplayPercentage: Int? = null,
    var viewType: Int? = null,
    @Expose @SerializedName("discountEligible")
    var discountEligible: String? = null,
    @Expose @SerializedName("couponDiscountAmount")
    var couponDiscountAmount: Double? = null,
    @Expose @SerializedName("payableAmount")
    var payableAmount: Double? = null,
    @Expose @SerializedName("freeCount")
    var freeCount: Int? = null,
    @Expose @SerializedName("couponDisplayAmount")
    var couponDisplayAmount: Int? = null,
    @Expose @SerializedName("comboProducts")
    var comboProducts: @RawValue List<OrderItem2>? = null,
    @Expose @SerializedName("categoryName")
    var categoryName: String? = null,
    @Expose @SerializedName("comboDetails")
    var comboDetails: ProductPricing? = null,
    @Expose @SerializedName("combo")
    var combo: List<ComboSelection>? = null,
    @Expose @SerializedName("itemInStock")
    var itemInStock: Boolean? = null,
    @Expose @SerializedName("totalDisplayPrice")
    var totalDisplayPrice: Double? = null,
    @Expose @SerializedName("fixedCouponOfferMessage")
    var fixedCouponOfferMessage: String? = null,
    @Expose @SerializedName("isSpecificProduct") @get:JvmName("getIsSpecificProduct") @set:JvmName("setIsSpecificProduct")
    var isSpecificProduct: Boolean? = null,
    @Expose @SerializedName("isSelectedForBOGO") @get:JvmName("getIsSelectedForBOGO") @set:JvmName("setIsSelectedForBOGO")
    var isSelectedForBOGO: Boolean? = null,
    @Expose @SerializedName("isBuyProduct") @get:JvmName("getIsBuyProduct") @set:JvmName("setIsBuyProduct")
    var isBuyProduct: Int? = null,
    var timeStamp: Long? = null,
    var storeId: Int? = null,
    @Expose @SerializedName("brandName")
    var brandName: String? = null,
    var locale: String? = null,
    var productModel: String? = null,
    var shoppingCartModel: String? = null,
    var comboProductList: String? = null,
    var userAddress: String? = null,
    var latitude: String? = null,
    var longtitude: String? = null,
    @ColumnInfo(name = "scheduletime")
    var scheduleTime: String? = null,
    var addNote: String? = null,
    @Expose @SerializedName("currencyCode")
    var currencyCode: String? = null,
    var addressCode: String? = null,
    @Expose @SerializedName("deliveryPickupStatus")
    var deliveryPickupStatus: String? = null,
    @Expose @SerializedName("totalPackageCost")
    var totalPackageCost: Double? = null,
    @Expose @SerializedName("netPrice")
    var netPrice: Double? = null,
    @Expose @SerializedName("skuPrice")
    var skuPrice: Double? = null,
    var source: String? = null,
    var storeDeliveryPickup: String? = null,
    var userId: String? = null,
    @Expose @SerializedName("productVariant")
    var productVariant: VariantGroup? = null,
    @Expose @SerializedName("addon")
    var addon: ProductAddons? = null,
    @Expose @SerializedName("addonsIndentifiedID")
    var addonsIndentifiedID: String? = null,
    @get:JvmName("getIsFrom") @set:JvmName("setIsFrom")
    var isFrom: String? = null,
    @Expose @SerializedName("skuType")
    var skuType: String? = null,
    @Expose @SerializedName("isCouponApplied") @get:JvmName("getIsCouponApplied") @set:JvmName("setIsCouponApplied")
    var isCouponApplied: String? = null,
) : Parcelable, Cloneable {

    // A field-by-field copy of the line, as CartItem2.clone() gives.
    public override fun clone(): Any = super.clone()

    // The same columns under the names the order code reads and writes them by (the names of
    // CartItem2, the order code's copy of this row).

    var addonsIdentifier: String?
        get() = addonsIndentifiedID
        set(value) { addonsIndentifiedID = value }

    // Shares timeStamp's value, so orderTimestampString() returns its text form; 1700 becomes
    // "1700", and null stays null.
    var orderTimestamp: Long?
        get() = timeStamp
        set(value) { timeStamp = value }

    // An Int that is the storeId column itself; assigning 12 here saves the row with storeId 12.
    var sequenceNumber: Int?
        get() = storeId
        set(value) { storeId = value }

    // Returns the productVariant object itself, not a copy, so changing the returned
    // VariantGroup's contents changes the line's productVariant too.
    var itemAttributes: VariantGroup?
        get() = productVariant
        set(value) { productVariant = value }

    // Returns the addon object itself, and replacing it here replaces the addon column that the
    // row stores.
    var packageInfo: ProductAddons?
        get() = addon
        set(value) { addon = value }

    // Backed by couponDisplayPercentage, which is serialized under that JSON key; this name never
    // appears in the JSON.
    var couponDiscountPercentage: Int?
        get() = couponDisplayPercentage
        set(value) { couponDisplayPercentage = value }

    // Reads skuPrice, a nullable Double, so it is null wherever no SKU price was set.
    var originalPrice: Double?
        get() = skuPrice
        set(value) { skuPrice = value }

    // Backed by couponCode, the same field that carries the coupon's code to and from JSON under
    // "couponCode".
    var cartItemCode: String?
        get() = couponCode
        set(value) { couponCode = value }

    // The JvmName makes Java see getIsDefault/setIsDefault instead of Kotlin's default
    // isDefault()/setDefault(). The value is the Boolean Couponapplied column, not the text
    // isCouponApplied column.
    @get:JvmName("getIsDefault") @set:JvmName("setIsDefault")
    var isDefault: Boolean?
        get() = couponApplied
        set(value) { couponApplied = value }

    // Backed by isSelectedForBOGO, which setAddonsDisplay also writes, so the last write through
    // either name is the one kept.
    @get:JvmName("getIsCombo") @set:JvmName("setIsCombo")
    var isCombo: Boolean?
        get() = isSelectedForBOGO
        set(value) { isSelectedForBOGO = value }

    // An Int stored in isBuyProduct; it passes any Int through unchanged, with no range check.
    var bundleIndex: Int?
        get() = isBuyProduct
        set(value) { isBuyProduct = value }

    // Text kept in the productModel column; setting it here replaces whatever productModel held.
    var remarks: String?
        get() = productModel
        set(value) { productModel = value }

    // The same value as the shoppingCartModel text column, so writing either name changes both.
    var note: String?
        get() = shoppingCartModel
        set(value) { shoppingCartModel = value }

    // Backed by the comboProductList text column, which is separate from the comboProducts list of
    // OrderItem2.
    var extraInfo: String?
        get() = comboProductList
        set(value) { comboProductList = value }

    // Stored in userAddress; no other name in this class writes that column.
    var couponText: String?
        get() = userAddress
        set(value) { userAddress = value }

    // The latitude text column; nothing here parses it as a number.
    var promoLabel: String?
        get() = latitude
        set(value) { latitude = value }

    // Backed by the field spelled longtitude. Room takes the column name from that field, so
    // renaming the field changes the table's column.
    var offerLabel: String?
        get() = longtitude
        set(value) { longtitude = value }

    // Backed by currencyCode, which Gson maps from the "currencyCode" key.
    var headline: String?
        get() = currencyCode
        set(value) { currencyCode = value }

    // Stored in addressCode, which is null until something sets it because its constructor default
    // is null.
    var subtitleText: String?
        get() = addressCode
        set(value) { addressCode = value }

    // Reads deliveryPickupStatus, a column separate from storeDeliveryPickup, which couponStatus
    // reads.
    var footer: String?
        get() = deliveryPickupStatus
        set(value) { deliveryPickupStatus = value }

    // Reads storeDeliveryPickup, a column with no JSON key, unlike deliveryPickupStatus.
    var couponStatus: String?
        get() = storeDeliveryPickup
        set(value) { storeDeliveryPickup = value }

    // Gives Java a getStatusNote/setStatusNote pair for the isFrom value, in addition to that
    // field's own getIsFrom/setIsFrom.
    var statusNote: String?
        get() = isFrom
        set(value) { isFrom = value }

    // Backed by the source column, which has no JSON key.
    var priceLabel: String?
        get() = source
        set(value) { source = value }

    // Writes locale, the same column setLanguageCode sets; after setLanguageCode("en") this reads
    // "en".
    var subCategory: String?
        get() = locale
        set(value) { locale = value }

    // Stored in the userId column; it is null until something sets it.
    var hint: String?
        get() = userId
        set(value) { userId = value }

    // Backed by skuType, which Gson maps from "skuType".
    var preferenceText: String?
        get() = skuType
        set(value) { skuType = value }

    // Backed by brandName, which Gson maps from "brandName".
    var tagLine: String?
        get() = brandName
        set(value) { brandName = value }

    // Overwrites locale with no check, so a null argument is stored as null.
    fun setLanguageCode(languageCode: String?) { locale = languageCode }

    // The time the line was added, as text (null when it has none).
    fun orderTimestampString(): String? = timeStamp?.toString()

    // Stores the flag exactly as given, so null stays null and is not read as false.
    fun setSpecificProduct(specificProduct: Boolean?) { isSpecificProduct = specificProduct }

    // Writes isSelectedForBOGO, so isCombo then returns the value passed here.
    fun setAddonsDisplay(selectedForBogo: Boolean?) { isSelectedForBOGO = selectedForBogo }

    // Carried from the cart API's answer for display only; not a column.
    @Ignore @IgnoredOnParcel @Expose @SerializedName("grossPrice")
    var grossPrice: Double = 0.0

    // Held for the combo screens only; not a column and not in the JSON.
    @Ignore @IgnoredOnParcel
    var subtitle: String? = null
}
