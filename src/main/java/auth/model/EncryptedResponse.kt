/*
 * Holds an encrypted payload that Gson maps from the JSON key data, made Parcelable by generated
 * code.
 */
package auth.model

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class EncryptedResponse(
    @SerializedName("data")
    @Expose
    val data: String
) : Parcelable {
    override fun toString(): String = "DecryptResponseModel(data=$data)"
}
