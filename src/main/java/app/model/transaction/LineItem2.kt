/*
 * Maps one purchased line of a transaction from JSON, with each field bound to its JSON key by
 * @SerializedName. Outside code can read only productName, productType, quantity and totalPrice,
 * and none of them can be assigned from outside. When parcelled, the companion Parceler turns the
 * whole object into one Gson JSON string and rebuilds it from that string, so the parcel form uses
 * the same keys as the network JSON.
 */
package app.model.transaction

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class LineItem2 : Parcelable {
    @Expose
    @SerializedName("addOnBean")
    private var addOnBean: List<Any>? = null

    /**
     * Fields typed Any hold whatever Gson makes of the JSON value: a number becomes a Double, a
     * string a String and an object a map, so an id sent as 7 reads back as 7.0.
     */
    @Expose
    @SerializedName("addOnId")
    private var addOnId: Any? = null

    @Expose
    @SerializedName("basePoints")
    private var basePoints: Any? = null

    @Expose
    @SerializedName("baseReversedPoints")
    private var baseReversedPoints: Any? = null

    @Expose
    @SerializedName("brandPoints")
    private var brandPoints: Any? = null

    @Expose
    @SerializedName("brandReversedPoints")
    private var brandReversedPoints: Any? = null

    @Expose
    @SerializedName("discount")
    private var discount: Any? = null

    @Expose
    @SerializedName("earnRuleName")
    private var earnRuleName: Any? = null

    @Expose
    @SerializedName("earnRuleOid")
    private var earnRuleOid: Any? = null

    @Expose
    @SerializedName("imgPath")
    private var imgPath: Any? = null

    @Expose
    @SerializedName("languageDirection")
    private var languageDirection: Any? = null

    @Expose
    @SerializedName("netPrice")
    private var netPrice: Double? = null

    @Expose
    @SerializedName("orderStatus")
    private var orderStatus: Any? = null

    @Expose
    @SerializedName("packageCost")
    private var packageCost: Any? = null

    @Expose
    @SerializedName("productName")
    var productName: String? = null
        private set

    @Expose
    @SerializedName("productOid")
    private var productOid: Any? = null

    @Expose
    @SerializedName("productSku")
    private var productSku: String? = null

    @Expose
    @SerializedName("productType")
    var productType: Any? = null
        private set

    @Expose
    @SerializedName("quantity")
    var quantity: Int? = null
        private set

    @Expose
    @SerializedName("specification")
    private var specification: Any? = null

    @Expose
    @SerializedName("tax")
    private var tax: Any? = null

    @Expose
    @SerializedName("totalPrice")
    var totalPrice: Double? = null
        private set

    @Expose
    @SerializedName("variantName")
    private var variantName: Any? = null

    @Expose
    @SerializedName("variantType")
    private var variantType: Any? = null

    /**
     * Parcelize uses these two members instead of generating its own code; create reads back
     * exactly the one string that write put in.
     */
    companion object : Parceler<LineItem2> {
        override fun LineItem2.write(parcel: Parcel, flags: Int) {
            // A default Gson leaves null fields out of the JSON, so they stay null after create.
            parcel.writeString(Gson().toJson(this))
        }

        override fun create(parcel: Parcel): LineItem2 =
            Gson().fromJson(parcel.readString(), LineItem2::class.java)
    }
}
