/*
 * Parcelable holder that pairs any object with an integer count.
 */
package model.parcel

import android.os.Parcel
import android.os.Parcelable

// Only count is written to the parcel; data is not restored from it.
class ParcelData() : Parcelable {

    var data: Any? = null
    var count = 0

    /**
     * Reads must follow the same order as the writes in writeToParcel.
     */
    protected constructor(parcel: Parcel) : this() {
        count = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ParcelData> {
        override fun createFromParcel(parcel: Parcel): ParcelData {
            return ParcelData(parcel)
        }

        override fun newArray(size: Int): Array<ParcelData?> {
            return arrayOfNulls(size)
        }
    }
}
