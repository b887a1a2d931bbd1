/*
 * Holds an HTTP response body as a Gson-serializable record whose JSON keys come from the
 * SerializedName annotations. The secondary constructor fills it from a Chucker HttpTransaction,
 * and EMPTY gives a zero-size plain-text value.
 */
package http.content

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.google.gson.annotations.SerializedName

data class HttpBodyContent(
        @SerializedName("size")
        val size: Long? = null,
        @SerializedName("compression")
        val compression: Int? = null,
        @SerializedName("mimeType")
        val mimeType: String,
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("encoding")
        val encoding: String? = null,
        @SerializedName("comment")
        val comment: String? = null
) {

    /**
     * Because mimeType is non-null, it falls back to application/octet-stream when the transaction
     * has no response content type. Compression, encoding and comment stay null.
     */
    constructor(transaction: HttpTransaction) : this(
            size = transaction.responsePayloadSize,
            compression = null,
            mimeType = (transaction.responseContentType ?: "application/octet-stream"),
            text = transaction.responseBody,
            encoding = null,
            comment = null
    )

    override fun toString(): String =
            "Content(size=$size, compression=$compression, mimeType=$mimeType, text=$text, encoding=$encoding, comment=$comment)"

    companion object {
        @JvmStatic
        val EMPTY = HttpBodyContent(size = 0L, compression = 0, mimeType = "text/plain", text = "")
    }
}
