/*
 * Mirrors one order line as Gson reads it from order JSON, with every field keyed by
 * @SerializedName and all nullable so absent keys stay null. Gson sets the fields by reflection,
 * so the private ones, which have no accessors, still fill on parsing and come back out on
 * serialising. Kotlin and Java callers see only the public @JvmField fields plus variantType and
 * addOnBean. Since every field carries @Expose, a Gson built to exclude fields without it still
 * reads all of them.
 */
package com.telterio.core.utils.database.entity.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

class OrderItem2 {
    @Expose
    @SerializedName("productOid")
    private var productOid: Int? = null

    @Expose
    @SerializedName("categoryOid")
    private var categoryOid: Int? = null

    @Expose
    @SerializedName("productSku")
    @JvmField
    var productSku: String? = null

    @Expose
    @SerializedName("productIdentifier")
    private var productIdentifier: Any? = null

    @Expose
    @SerializedName("productId")
    @JvmField
    var productId: Int? = null

    @Expose
    @SerializedName("variantName")
    private var variantName: Any? = null

    /**
     * A val, yet Gson still assigns it by reflection when parsing; Kotlin code can only read it.
     */
    @Expose
    @SerializedName("variantType")
    val variantType: String? = null

    @Expose
    @SerializedName("shoppingCartItemOid")
    @JvmField
    var shoppingCartItemOid: Int? = null

    @Expose
    @SerializedName("productType")
    private var productType: String? = null

    /**
     * Int-typed, so a JSON price with a fraction such as 12.5 makes Gson throw on parse; the same
     * holds for every Int? field here.
     */
    @Expose
    @SerializedName("grossPrice")
    private var grossPrice: Int? = null

    @Expose
    @SerializedName("discount")
    private var discount: Int? = null

    @Expose
    @SerializedName("netPrice")
    private var netPrice: Int? = null

    /**
     * Typed Any, so Gson keeps whatever JSON shape arrives: a number becomes a Double, an object a
     * map, an array a list.
     */
    @Expose
    @SerializedName("paidProductQuantity")
    private var paidProductQuantity: Any? = null

    @Expose
    @SerializedName("tax")
    private var tax: Int? = null

    @Expose
    @SerializedName("packageCost")
    private var packageCost: Int? = null

    @Expose
    @SerializedName("quantity")
    @JvmField
    var quantity: Int? = null

    @Expose
    @SerializedName("imgPath")
    @JvmField
    var imgPath: String? = null

    @Expose
    @SerializedName("type")
    private var type: String? = null

    @Expose
    @SerializedName("specification")
    private var specification: Any? = null

    @Expose
    @SerializedName("totalPrice")
    @JvmField
    var totalPrice: Int? = null

    @Expose
    @SerializedName("totalAddonPrice")
    private var totalAddonPrice: Any? = null

    @Expose
    @SerializedName("couponUsed")
    private var couponUsed: Any? = null

    @Expose
    @SerializedName("couponDiscount")
    private var couponDiscount: Any? = null

    @Expose
    @SerializedName("earnRuleOid")
    private var earnRuleOid: Any? = null

    @Expose
    @SerializedName("earnRuleName")
    private var earnRuleName: Any? = null

    @Expose
    @SerializedName("status")
    private var status: String? = null

    @Expose
    @SerializedName("languageDirection")
    private var languageDirection: String? = null

    @Expose
    @SerializedName("productName")
    @JvmField
    var productName: String? = null

    @Expose
    @SerializedName("inventory")
    private var inventory: Any? = null

    @Expose
    @SerializedName("shoppingCartItemAddons")
    @JvmField
    var shoppingCartItemAddons: List<CartAddon>? = null

    /**
     * Read from the singular key shoppingCartItemAddon, a separate JSON entry from
     * shoppingCartItemAddons, and parsed into AddonDetail items.
     */
    @Expose
    @SerializedName("shoppingCartItemAddon")
    private var reorderShoppingCartItemAddons: List<AddonDetail>? = null

    @Expose
    @SerializedName("productAddonDetails")
    private var productAddonDetails: Any? = null

    @Expose
    @SerializedName("isFreeProduct")
    private var isFreeProduct: Boolean? = null

    @Expose
    @SerializedName("freeProductType")
    private var freeProductType: Any? = null

    @Expose
    @SerializedName("freeProductCount")
    private var freeProductCount: Int? = null

    @Expose
    @SerializedName("freeProductAvailed")
    private var freeProductAvailed: Int? = null

    @Expose
    @SerializedName("addOnBean")
    val addOnBean: List<AddOn>? = null
}
