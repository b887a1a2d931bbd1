/*
 * Wraps one encrypted payload string that Gson reads and writes under the JSON key requestData.
 */
package auth.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EncryptedRequest(
    @SerializedName("requestData")
    @Expose
    val requestData: String
) {
    /**
     * The printed label is EncryptRequestModel rather than the class name.
     */
    override fun toString(): String = "EncryptRequestModel(requestData=$requestData)"
}
