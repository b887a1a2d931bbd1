/*
 * Describes one named form field for Gson, with an optional value, file name, content type and
 * comment.
 */
package net.galvotec

import com.google.gson.annotations.SerializedName

data class FormPart(
    @SerializedName("name") var name: String,
    @SerializedName("value") var value: String? = null,
    @SerializedName("fileName") var fileName: String? = null,
    @SerializedName("contentType") var contentType: String? = null,
    @SerializedName("comment") var comment: String? = null,
) {
    /**
     * Printed under the label Params; unset fields appear as the text null.
     */
    override fun toString(): String =
        "Params(name=$name, value=$value, fileName=$fileName, contentType=$contentType, comment=$comment)"
}
