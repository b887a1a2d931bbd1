/*
 * Single-method callback that delivers a ParcelData result, possibly null, to whoever implements
 * it.
 */
package com.telterio.loyalty.core.util.common.callbacks

import model.parcel.ParcelData

interface CommonCallBackListner {
    fun onResult(parceModel: ParcelData?)
}
