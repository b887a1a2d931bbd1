package com.telterio.core.utils.database.entity.order

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField
import kotlinx.parcelize.Parcelize

/**
 * Groups a variant id and name with its product variants. All three are primary-constructor
 * properties, so the generated Parcelable code writes them, and because every parameter has a
 * default, Gson gets a no-arg constructor.
 */
@Parcelize
class VariantGroup(
    @SerializedName("variantOid")
    @Expose
    var variantOid: Int? = null,

    @SerializedName("productVariants")
    @Expose
    var productVariants: List<ProductVariant2>? = null,

    @SerializedName("variantName")
    @Expose
    @JvmField
    var variantName: String? = null
) : Parcelable
