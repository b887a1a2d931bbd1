/*
 * Holds one nullable name and can travel in a Bundle through generated Parcelable code.
 */
package com.telterio.home.data.model.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MenuOfferModel(
    val name: String?
) : Parcelable
