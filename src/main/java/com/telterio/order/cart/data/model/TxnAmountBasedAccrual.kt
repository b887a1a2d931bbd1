/*
 * Holds a spend band and the stamps it earns.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class TxnAmountBasedAccrual() : Parcelable, Cloneable {
    var maxSpentAmount: Int = 0
    var minSpentAmount: Int = 0
    var stampsEarned: Int = 0
    var currency: String = ""

    /**
     * Makes a shallow field copy, which stays independent here because the fields are primitives
     * or a String. Callers must cast the Any result.
     */
    public override fun clone(): Any {
        return super.clone()
    }
}
