/*
 * Carries the enquiry form fields that WriteApi posts as the create-enquiry request body, with
 * Gson mapping each property to its SerializedName key. It is also Parcelable, so it can be passed
 * between Android components, and the parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.telterio.ralnolor.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RalnoLorReq() : Parcelable {
    @SerializedName("name") @Expose var name: String? = null
    @SerializedName("email") @Expose var email: String? = null
    @SerializedName("phoneNumber") @Expose var phoneNumber: String? = null
    @SerializedName("categoryId") @Expose var categoryId: Int? = null
    @SerializedName("categoryType") @Expose var categoryType: String? = null
    @SerializedName("description") @Expose var description: String? = null

    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        email = parcel.readString()
        phoneNumber = parcel.readString()
        // categoryId uses readValue and writeValue rather than readInt so that a null Int survives
        // the round trip, and the safe cast yields null for anything else.
        categoryId = parcel.readValue(Int::class.java.classLoader) as? Int
        categoryType = parcel.readString()
        description = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        parcel.writeValue(categoryId)
        parcel.writeString(categoryType)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable expects a static CREATOR field, and naming the companion object CREATOR supplies
     * it.
     */
    companion object CREATOR : Parcelable.Creator<RalnoLorReq> {
        override fun createFromParcel(parcel: Parcel): RalnoLorReq {
            return RalnoLorReq(parcel)
        }

        override fun newArray(size: Int): Array<RalnoLorReq?> {
            return arrayOfNulls(size)
        }
    }
}
