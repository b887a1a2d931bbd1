/*
 * Models an authentication response that Gson maps from JSON, carrying tokens, expiry, account
 * status and profile details for one member. Each JSON key is fixed with SerializedName, so
 * property names such as accessToken or customer_id need not match the wire format. All properties
 * are var, so callers can change them after parsing, and only mobileNumber, countryCode and source
 * are declared non-null.
 */
package auth.model

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so all seventeen
 * fields, nullable ones included, are written when the object is put into an Intent or Bundle.
 */
@Parcelize
data class TokenPayload(
    @SerializedName("access_token")
    @Expose
    var accessToken: String?,
    @SerializedName("token_type")
    @Expose
    var tokenType: String?,
    @SerializedName("refresh_token")
    @Expose
    var refreshToken: String?,
    @SerializedName("expires_in")
    @Expose
    var expiresIn: String?,
    @SerializedName("message")
    @Expose
    var message: String?,
    @SerializedName("memberStatus")
    @Expose
    var memberStatus: String?,
    @SerializedName("status")
    @Expose
    var status: String?,
    @SerializedName("referenceId")
    @Expose
    var referenceId: String?,
    @SerializedName("profileCompleted")
    @Expose
    var profileCompleted: String?,
    @SerializedName("mobileNumber")
    @Expose
    var mobileNumber: String,
    @SerializedName("countryCode")
    @Expose
    var countryCode: String,
    @SerializedName("source")
    @Expose
    var source: String,
    @SerializedName("customer_id")
    @Expose
    var customer_id: String?,
    @SerializedName("dobUpdate")
    @Expose
    var dobUpdate: Boolean?,
    @SerializedName("dateOfBirth")
    @Expose
    var dateOfBirth: String?,
    @SerializedName("customerTier")
    @Expose
    var customerTier: String?,
    @SerializedName("gender")
    @Expose
    var gender: String?
) : Parcelable {
    /**
     * Replaces the data class default: the label printed is SetPinRes rather than the class name,
     * and the seventeen fields are listed in constructor order, with nulls shown as the text null.
     */
    override fun toString(): String =
        "SetPinRes(accessToken=$accessToken, tokenType=$tokenType, refreshToken=$refreshToken" +
            ", expiresIn=$expiresIn, message=$message, memberStatus=$memberStatus, status=" +
            "$status, referenceId=$referenceId, profileCompleted=$profileCompleted, mobileNumber=" +
            "$mobileNumber, countryCode=$countryCode, source=$source, customer_id=$customer_id" +
            ", dobUpdate=$dobUpdate, dateOfBirth=$dateOfBirth, customerTier=$customerTier" +
            ", gender=$gender)"
}
