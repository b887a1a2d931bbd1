/*
 * Parcelable bundle of an integer source, an optional ActionType and any payload.
 */
package app.util2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class CommonDataModel(var source:Int=0,var clickType: ActionType?=null,var any: @RawValue Any?=null):Parcelable {

}
