/*
 * Room entity holding a customer's rewards data from JSON: profile fields, wallet balance, tier,
 * currency, and lists of point and free-product summaries. The id primary key and userId have no
 * @Expose, so a Gson instance that honors @Expose skips them, and currencyCode reads the JSON key
 * currency.
 */
package app.model3

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity
data class HomeRewardsModel2(
    @PrimaryKey
    val id: Int,
    @Expose @SerializedName("timeStamp")
    val timeStamp: Int,
    @Expose @SerializedName("profileCompleted")
    val profileCompleted: String,
    @Expose @SerializedName("profileImage")
    val profileImage: String,
    @Expose @SerializedName("firstName")
    val firstName: String,
    @Expose @SerializedName("lastName")
    val lastName: String,
    @Expose @SerializedName("ewalletBalance")
    val ewalletBalance: Int,
    @Expose @SerializedName("customerTier")
    val customerTier: String,
    @Expose @SerializedName("currency")
    val currencyCode: String,
    @TypeConverters
    @Expose @SerializedName("pointSummary")
    val pointSummary: List<PointSummary2>,
    @TypeConverters
    @Expose @SerializedName("freeProductSummary")
    val freeProductSummary: List<FreeProductSummary2>,
    @Expose @SerializedName("brandLogo")
    val brandLogo: String,
    var userId: String,
    @Expose @SerializedName("walletNotCreated")
    val walletNotCreated: Boolean?,
) {
    /**
     * The placeholder puts one blank summary in each list rather than leaving the lists empty, and
     * sets walletNotCreated to false.
     */
    constructor() : this(0, 0, "", "", "", "",
        0, "", "", listOf(PointSummary2(0.0, 0, "",
            0, "", "", 0L, "")),
        listOf(FreeProductSummary2("", 0, 0, 0, "", "", "", 0L,
            "", 0, "")),
        "", "", false
    )
}
