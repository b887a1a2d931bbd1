/*
 * Holds one menu category from JSON, with its products list, and passes it on as a Parcelable.
 * Outside code can read only the name, the sort order and the products. The description, image,
 * meta tag, id and status are private. The keys categoryDiscription and cateoeyId must match the
 * payload exactly as spelled.
 */
package com.telterio.core.utils.database.entity.order

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * sortOrder is a String, so comparing it as text puts "10" before "9".
 */
@Parcelize
data class ProductCategory(

    @SerializedName("categoryDiscription")
    @Expose
    private val categoryDiscription: String? = null,

    @SerializedName("categoryImage")
    @Expose
    private val categoryImage: String? = null,

    @SerializedName("categoryMetaTag")
    @Expose
    private val categoryMetaTag: String? = null,

    @SerializedName("categoryName")
    @Expose
    val categoryName: String? = null,

    @SerializedName("cateoeyId")
    @Expose
    private val cateoeyId: Int? = null,

    @SerializedName("products")
    @Expose
    val products: List<Product>? = null,

    @SerializedName("sortOrder")
    @Expose
    val sortOrder: String? = null,

    @SerializedName("status")
    @Expose
    private val status: String? = null,

    ) : Parcelable
