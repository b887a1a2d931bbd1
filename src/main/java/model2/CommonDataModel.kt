/*
 * Parcelable holder for a source number, an optional ClickType and a payload of any type, which is
 * parcelled as a raw value.
 */
package model2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class CommonDataModel(
    var source: Int = 0,
    var clickType: ClickType? = null,
    var any: @RawValue Any? = null
) : Parcelable
