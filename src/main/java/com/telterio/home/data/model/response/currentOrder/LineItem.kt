/*
 * Describes one product line inside a Transaction, as Gson reads it from the response JSON.
 * Prices, tax and discount arrive as Doubles, product and variant details as strings, and any
 * add-ons as a nested AddOnBean list. Fields typed Any hold whatever JSON value the server sends,
 * so Gson fills them with a map, list, string, boolean or Double, and callers must check the type
 * before use. No field is validated, and each stays null when its key is missing.
 */
package com.telterio.home.data.model.response.currentOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LineItem {
    /**
     * Null rather than an empty list when the JSON has no "addOnBean" array, so callers iterate
     * with a null check.
     */
    @Expose
    @SerializedName("addOnBean")
    var addOnBean: List<AddOnBean>? = null

    @Expose
    @SerializedName("addOnId")
    var addOnId: Any? = null

    @Expose
    @SerializedName("basePoints")
    var basePoints: Any? = null

    @Expose
    @SerializedName("baseReversedPoints")
    var baseReversedPoints: Any? = null

    @Expose
    @SerializedName("brandPoints")
    var brandPoints: Any? = null

    @Expose
    @SerializedName("brandReversedPoints")
    var brandReversedPoints: Any? = null

    @Expose
    @SerializedName("discount")
    var discount: Double? = null

    @Expose
    @SerializedName("earnRuleName")
    var earnRuleName: Any? = null

    @Expose
    @SerializedName("earnRuleOid")
    var earnRuleOid: Any? = null

    @Expose
    @SerializedName("imgPath")
    var imgPath: String? = null

    @Expose
    @SerializedName("languageDirection")
    var languageDirection: String? = null

    @Expose
    @SerializedName("netPrice")
    var netPrice: Double? = null

    @Expose
    @SerializedName("orderStatus")
    var orderStatus: Any? = null

    @Expose
    @SerializedName("packageCost")
    var packageCost: Double? = null

    @Expose
    @SerializedName("productName")
    var productName: String? = null

    @Expose
    @SerializedName("productOid")
    var productOid: Int? = null

    @Expose
    @SerializedName("productSku")
    var productSku: String? = null

    @Expose
    @SerializedName("productType")
    var productType: String? = null

    @Expose
    @SerializedName("quantity")
    var quantity: Int? = null

    @Expose
    @SerializedName("specification")
    var specification: Any? = null

    @Expose
    @SerializedName("tax")
    var tax: Double? = null

    @Expose
    @SerializedName("totalPrice")
    var totalPrice: Double? = null

    @Expose
    @SerializedName("variantName")
    var variantName: String? = null

    @Expose
    @SerializedName("variantType")
    var variantType: String? = null
}
