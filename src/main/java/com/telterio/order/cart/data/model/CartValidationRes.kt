/*
 * Pairs an optional message with a ResultStatus, and both constructor values go into the Parcel.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import app.util2.ActionType as ResultStatus
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CartValidationRes(val msg:String?,val status: ResultStatus):
    Parcelable {
}
