/*
 * Holds one stamp-card record that Gson fills from JSON, with each field mapped by its
 * SerializedName key and marked @Expose. Setters are private, so other code can only read the
 * public fields. Values arrive through Gson or a Parcel. The companion Parceler copies the nine
 * fields in one fixed order.
 */
package app.stamps

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties; this class has none, so the fields below
 * are carried through a Parcel by the companion Parceler.
 */
@Parcelize
class StampCard : Parcelable {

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

    /**
     * create must read fields in exactly the order that write writes them; changing the order in
     * only one of them shifts every later value.
     */
    companion object : Parceler<StampCard> {
        override fun StampCard.write(parcel: Parcel, flags: Int) {
            parcel.writeString(address)
            // writeValue is used for the Int? fields so that a null survives the round trip, which
            // writeInt could not carry.
            parcel.writeValue(burnRuleId)
            parcel.writeString(burnStatus)
            parcel.writeString(burnTime)
            parcel.writeString(burnedOrUsed)
            parcel.writeString(createdTime)
            parcel.writeValue(noOfStamps)
            parcel.writeString(rewardRuleName)
            parcel.writeString(txnId)
        }

        /**
         * The companion is nested in the class, so it can assign the private fields and use the
         * private setters here.
         */
        override fun create(parcel: Parcel): StampCard = StampCard().apply {
            address = parcel.readString()
            // readValue returns Any?, and the cast restores Int?, so a null written earlier reads
            // back as null.
            burnRuleId = parcel.readValue(Int::class.java.classLoader) as Int?
            burnStatus = parcel.readString()
            burnTime = parcel.readString()
            burnedOrUsed = parcel.readString()
            createdTime = parcel.readString()
            noOfStamps = parcel.readValue(Int::class.java.classLoader) as Int?
            rewardRuleName = parcel.readString()
            txnId = parcel.readString()
        }
    }
}
