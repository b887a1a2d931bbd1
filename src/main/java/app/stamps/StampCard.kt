package app.stamps

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties; this class has none, so the fields below
 * are not carried through a Parcel.
 */
@Parcelize
class StampCard : Parcelable {

    /**
     * With Expose, Gson reads these fields only when built with
     * excludeFieldsWithoutExposeAnnotation; otherwise all fields are read anyway.
     */
    @SerializedName("address")
    @Expose
    var address: String? = null
        private set

    @SerializedName("burnRuleId")
    @Expose
    private var burnRuleId: Int? = null

    @SerializedName("burnStatus")
    @Expose
    private var burnStatus: String? = null

    @SerializedName("burnTime")
    @Expose
    private var burnTime: String? = null

    @SerializedName("burnedOrUsed")
    @Expose
    var burnedOrUsed: String? = null
        private set

    @SerializedName("createdTime")
    @Expose
    var createdTime: String? = null
        private set

    @SerializedName("noOfStamps")
    @Expose
    private var noOfStamps: Int? = null

    @SerializedName("rewardRuleName")
    @Expose
    var rewardRuleName: String? = null
        private set

    @SerializedName("txnId")
    @Expose
    var txnId: String? = null
        private set
}
