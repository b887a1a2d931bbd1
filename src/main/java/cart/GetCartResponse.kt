/*
 * Holds a cart returned as JSON, with each property bound by Gson to the key in its SerializedName
 * annotation. Every field is marked Expose, so it is still read and written when Gson is set to
 * skip unannotated fields. Parcelize makes the class Parcelable, so a cart can be passed through
 * Android Bundles and Intents. Each property is nullable and defaults to null, so a key absent
 * from the JSON leaves that property null.
 */
package cart

import app.model.transaction.LineItem2
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * lineItems can be null, and so can any entry within it. store holds a nested Store object, and
 * txnOid is an Int while transactionId is a String.
 */
@Parcelize
data class GetCartResponse(
    @SerializedName("applicablePoints")
    @Expose
    val applicablePoints: Double? = null,

    @SerializedName("billAmount")
    @Expose
    val billAmount: Double? = null,

    @SerializedName("favoritesFlag")
    @Expose
    val favoritesFlag: Boolean? = null,

    @SerializedName("firstTransaction")
    @Expose
    val firstTransaction: Boolean? = null,

    @SerializedName("freeSpinEarned")
    @Expose
    val freeSpinEarned: Boolean? = null,

    @SerializedName("isScheduled")
    @Expose
    val isScheduled: Boolean? = null,

    @SerializedName("lineItems")
    @Expose
    val lineItems: List<LineItem2?>? = null,

    @SerializedName("paidAmount")
    @Expose
    val paidAmount: Double? = null,

    @SerializedName("pointsWorth")
    @Expose
    val pointsWorth: Double? = null,

    @SerializedName("store")
    @Expose
    val store: Store? = null,

    @SerializedName("subTotal")
    @Expose
    val subTotal: Double? = null,

    @SerializedName("totalDiscount")
    @Expose
    val totalDiscount: Double? = null,

    @SerializedName("totalPoints")
    @Expose
    val totalPoints: Double? = null,

    @SerializedName("totalTax")
    @Expose
    val totalTax: Double? = null,

    @SerializedName("transactionId")
    @Expose
    val transactionId: String? = null,

    @SerializedName("txnOid")
    @Expose
    val txnOid: Int? = null
) : Parcelable
