package com.telterio.order.cart.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import status.ResultStatus
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CartValidationRes(val msg:String?,val status: ResultStatus):
    Parcelable {
}
