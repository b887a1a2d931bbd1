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

/**
 * A menu product as the menu API sends it and as one row of menu_exclusive_product_master stores
 * it. List and object fields are kept as JSON text through OrderTypeConverters. The fields marked
 * Ignore are not columns: they carry the screen's state of the product (quantity chosen, price in
 * the current store, which add button shows, whether it is a combo, when it was added).
 * Every field is nullable with a null default, so Room and Gson can build an empty Product and
 * fill it.
 */
@Parcelize
@Entity(tableName = "menu_exclusive_product_master")
data class Product(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "exclusive_PId")
    var exclusivePId: Long? = null,
    @Expose @SerializedName("productId")
    var productId: Int? = null,
    @Expose @SerializedName("status")
    var status: String? = null,
    @Expose @SerializedName("productMenuStatus")
    var productMenuStatus: String? = null,
    @Expose @SerializedName("sortOrder")
    var sortOrder: String? = null,
    @Expose @SerializedName("isExclusive") @get:JvmName("getIsExclusive") @set:JvmName("setIsExclusive")
    var isExclusive: Boolean? = null,
    @Expose @SerializedName("isLimitedTimeCategory") @get:JvmName("getIsLimitedTimeCategory") @set:JvmName("setIsLimitedTimeCategory")
    var isLimitedTimeCategory: Boolean? = null,
    @Expose @SerializedName("isHealthy") @get:JvmName("getIsHealthy") @set:JvmName("setIsHealthy")
    var isHealthy: Boolean? = null,
    @Expose @SerializedName("isHotSeller") @get:JvmName("getIsHotSeller") @set:JvmName("setIsHotSeller")
    var isHotSeller: Boolean? = null,
    @Expose @SerializedName("quantityThreshold")
    var quantityThreshold: Int? = null,
    @Expose @SerializedName("availableFrom")
    var availableFrom: String? = null,
    @Expose @SerializedName("availableTo")
    var availableTo: String? = null,
    @Expose @SerializedName("productType")
    var productType: String? = null,
    @Expose @SerializedName("productName")
    var productName: String? = null,
    @Expose @SerializedName("metaTag")
    var metaTag: String? = null,
    @Expose @SerializedName("productDesc")
    var productDesc: String? = null,
    @Expose @SerializedName("productIngredients")
    var productIngredients: String? = null,
    @Expose @SerializedName("productImages")
    var productImages: List<ProductImage>? = null,
    @Expose @SerializedName("productDieatry")
    var productDieatry: List<DietaryItem>? = null,
    @Expose @SerializedName("productAlergion")
    var productAlergion: List<Allergen>? = null,
    @Expose @SerializedName("productVarientsModel")
    var productVarientsModel: VariantGroup? = null,
    @Expose @SerializedName("productVariants")
    var productVariants: List<ProductVariant2>? = null,
    @Expose @SerializedName("addon")
    var addon: ProductAddons? = null,
    @Expose @SerializedName("nutritionalBean")
    var nutritionalBean: NutritionInfo? = null,
    @Expose @SerializedName("comboDetails")
    var comboDetails: ProductPricing? = null,
    @Expose @SerializedName("combo")
    var combo: List<ComboSelection>? = null,
    @Expose @SerializedName("selectionTitle")
    var selectionTitle: String? = null,
    @Expose @SerializedName("isFrom") @get:JvmName("getIsFrom") @set:JvmName("setIsFrom")
    var isFrom: String? = null,
    @Expose @SerializedName("storeId")
    var storeId: Long? = null,
    @Expose @SerializedName("locale")
    var locale: String? = null,
    @Expose @SerializedName("couponOid")
    var couponOid: String? = null,
    @Expose @SerializedName("bogoCouponCode")
    var bogoCouponCode: String? = null,
    @Expose @SerializedName("couponName")
    var couponName: String? = null,
    @Expose @SerializedName("couponBuyQuantity")
    var couponBuyQuantity: Int? = null,
    @Expose @SerializedName("couponGetQuantity")
    var couponGetQuantity: Int? = null,
    @Expose @SerializedName("couponMaxLimit")
    var couponMaxLimit: Int? = null,
    @Expose @SerializedName("couponDiscountType")
    var couponDiscountType: String? = null,
    @Expose @SerializedName("couponDiscount")
    var couponDiscount: Int? = null,
    @Expose @SerializedName("couponDiscountPercentage")
    var couponDiscountPercentage: Int? = null,
    @Expose @SerializedName("isSpecificProduct") @get:JvmName("getIsSpecificProduct") @set:JvmName("setIsSpecificProduct")
    var isSpecificProduct: Boolean? = null,
    @Expose @SerializedName("fixedCouponOfferMessage")
    var fixedCouponOfferMessage: String? = null,
    @Expose @SerializedName("isBuyProduct") @get:JvmName("getIsBuyProduct") @set:JvmName("setIsBuyProduct")
    var isBuyProduct: Int? = null,
    @Expose @SerializedName("isSelectedForBOGO") @get:JvmName("getIsSelectedForBOGO") @set:JvmName("setIsSelectedForBOGO")
    var isSelectedForBOGO: Boolean? = null,

    @Ignore @Expose @SerializedName("productQuantity")
    var productQuantity: String? = null,
    @Ignore @Expose @SerializedName("isComboProduct")
    @get:JvmName("getIsComboProduct") @set:JvmName("setIsComboProduct")
    var isComboProduct: Boolean = false,
    @Ignore @Expose @SerializedName("comboType")
    var comboType: String? = null,
    @Ignore @Expose @SerializedName("skuCode")
    var skuCode: String? = null,
    @Ignore @Expose @SerializedName("storePrice")
    var storePrice: String? = null,
    @Ignore @Expose @SerializedName("currencyCode")
    var currencyCode: String? = null,
    @Ignore @Expose @SerializedName("productCategoryOid")
    var productCategoryOid: String? = null,
    @Ignore
    var showUnaviable: Int? = null,
    @Ignore
    var showAddButton: Int? = null,
    @Ignore
    var menuFragmentUi: Int? = null,
    @Ignore
    var timestamp: Long? = null,
    @Ignore @Expose @SerializedName("addonsIndentifiedID")
    var addonsIndentifiedID: String? = null,
    @Ignore @get:JvmName("getIsComboToInsert") @set:JvmName("setIsComboToInsert")
    var isComboToInsert: Boolean = false,
) : Parcelable {
    // The same fields under the names the product screens read them by.
    val description: String?
        get() = productDesc

    val images: List<ProductImage>?
        get() = productImages
    // Which add control the product shows: 1 not in the cart, 2 in the cart (the stepper).
    val cartState: Int?
        get() = showAddButton
    val comboSelections: List<ComboSelection>?
        get() = combo
    var specificProduct: Boolean?
        get() = isSpecificProduct
        set(value) { isSpecificProduct = value }

    // The coupon state the menu screens carry for the cart line; not columns.
    @Ignore @IgnoredOnParcel @Expose @SerializedName("couponCode")
    var couponCode: String? = null
    @Ignore @IgnoredOnParcel @Expose @SerializedName("discount")
    var discount: Double = 0.0
    @Ignore @IgnoredOnParcel @Expose @SerializedName("isCouponApplied")
    var isCouponApplied: String? = null
    // The name of the product's category (search matches it, analytics report it); not a column.
    @Ignore @IgnoredOnParcel @Expose @SerializedName("productCategory")
    var productCategory: String? = null
    // The offer's description copied from the product's BOGO coupon; not a column.
    @Ignore @IgnoredOnParcel @Expose @SerializedName("couponDescription")
    var couponDescription: String? = null
    // Who serves the product ("STORE_SERVED_BY" marks exclusive products of an unavailable store); not a column.
    @Ignore @IgnoredOnParcel @Expose @SerializedName("isServedBy") @get:JvmName("getIsServedBy") @set:JvmName("setIsServedBy")
    var isServedBy: String? = null
    // The weight or size text a menu row shows under the name (may hold HTML); not a column.
    @Ignore @IgnoredOnParcel @Expose @SerializedName("weight")
    var weight: String? = null
}
