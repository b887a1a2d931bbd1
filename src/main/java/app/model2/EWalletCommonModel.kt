/*
 * Parcelable holder for two optional ids, both private and defaulting to null.
 */
package app.model2

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class EWalletCommonModel(
    private var merchantEwalletOID: String? = null,
    private var oid: String? = null
) : Parcelable {
}
