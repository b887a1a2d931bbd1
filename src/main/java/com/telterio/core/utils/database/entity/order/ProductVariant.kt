/*
 * Holds one product variant's selection limits, SKU code and private variant oid, read from JSON
 * by Gson and parcelled.
 */
package com.telterio.core.utils.database.entity.order

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField
import kotlinx.parcelize.Parcelize

/**
 * JvmField makes the three mutable properties plain public JVM fields, with no getters or setters.
 */
@Parcelize
data class ProductVariant(

    @SerializedName("maxQuantity")
    @Expose
    @JvmField
    var maxQuantity: Int? = null,

    @SerializedName("maxSelection")
    @Expose
    @JvmField
    var maxSelection: Int? = null,

    @SerializedName("skuCode")
    @Expose
    @JvmField
    var skuCode: String? = null,

    @SerializedName("variantOid")
    @Expose
    private val variantOid: Int? = null,
) : Parcelable
