/*
 * Holds one free-product program summary that Gson reads from the JSON keys named in
 * SerializedName, and the fields are also kept when Gson is set to honor @Expose. It is
 * Serializable, so instances can be written with Java serialization.
 */
package app.model3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FreeProductSummary2(
    @Expose @SerializedName("productType")
    val productType: String,
    @Expose @SerializedName("balanceAvaliable")
    val balanceAvaliable: Int,
    @Expose @SerializedName("stampBalance")
    val stampBalance: Int,
    @Expose @SerializedName("stampCount")
    val stampCount: Int,
    @Expose @SerializedName("programImage")
    val programImage: String,
    @Expose @SerializedName("bgColor")
    val bgColor: String,
    @Expose @SerializedName("rewardImage")
    val rewardImage: String,
    @Expose @SerializedName("brandOid")
    val brandOid: Long,
    @Expose @SerializedName("termsAndConditions")
    val termsAndConditions: String,
    @Expose @SerializedName("burnRuleId")
    val burnRuleId: Int,
    @Expose @SerializedName("region")
    val region: String,
) : Serializable {
    /**
     * The no-argument constructor gives a blank instance, with empty strings and zeros in every
     * field.
     */
    constructor() : this("", 0, 0,
        0, "", "", "", 0, "", 0, "")
}
