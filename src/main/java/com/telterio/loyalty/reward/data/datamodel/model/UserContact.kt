/*
 * Models a phone contact that is Parcelable and mapped by Gson, and gathers all of its numbers
 * into one list.
 */
package com.telterio.loyalty.reward.data.datamodel.model

import android.graphics.Bitmap
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import kotlin.jvm.JvmField

@Parcelize
class UserContact() : Parcelable {
    @Expose
    @SerializedName("mobileNumbers")
    @JvmField
    var mobileNumbers: MutableList<String> = mutableListOf()
    var name: String? = null
    var number: String? = null
    var imageUrl: Bitmap? = null
    var isTick: Boolean = false

    /**
     * Appends rather than replaces, so repeated calls collect numbers in call order, duplicates
     * included.
     */
    fun setMobileNumbers(mobileNumbers: String) {
        this.mobileNumbers.add(mobileNumbers)
    }

    fun getMobileNumbers(): List<String>? {
        return mobileNumbers
    }


}
