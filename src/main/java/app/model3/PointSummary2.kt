/*
 * Holds one points-balance record read from JSON by Gson, with value-based equality, hashing and a
 * text form. The constructor's parameter names map to JSON keys through @SerializedName, and
 * @Expose keeps each field in play when Gson is built to exclude fields that lack it. The
 * no-argument constructor supplies defaults for keys absent from the payload. equals and hashCode
 * read the same eight fields, so equal objects always hash alike.
 */
package app.model3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PointSummary2(
    @SerializedName("pointsValue")
    @Expose
    private val pointsValue: Double,
    @SerializedName("points")
    @Expose
    private val points: Int,
    @SerializedName("pointsType")
    @Expose
    private val pointsType: String,
    @SerializedName("pointTypeCode")
    @Expose
    private val pointTypeCode: Int,
    @SerializedName("currencyCode")
    @Expose
    private val currencyCode: String,
    @SerializedName("brandLogo")
    @Expose
    private val brandLogo: String,
    @SerializedName("brandId")
    @Expose
    private val brandId: Long,
    @SerializedName("region")
    @Expose
    private val region: String
) {

    /**
     * Gives every field a zero or empty value; when Gson builds the object through this
     * constructor, any key missing from the JSON keeps these defaults.
     */
    constructor() : this(
        pointsValue = 0.0,
        points = 0,
        pointsType = "",
        pointTypeCode = 0,
        currencyCode = "",
        brandLogo = "",
        brandId = 0,
        region = "",
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointSummary2) return false
        // compareTo is used rather than == on Double, so two NaN values count as equal while 0.0
        // and -0.0 do not, matching how Double.hashCode treats them.
        if (pointsValue.compareTo(other.pointsValue) != 0) return false
        if (points != other.points) return false
        if (pointsType != other.pointsType) return false
        if (pointTypeCode != other.pointTypeCode) return false
        if (currencyCode != other.currencyCode) return false
        if (brandLogo != other.brandLogo) return false
        if (brandId != other.brandId) return false
        return region == other.region
    }

    override fun hashCode(): Int {
        // Folds each field in with the multiplier 31; Int overflow wraps silently, which is
        // harmless for a hash.
        var result = pointsValue.hashCode()
        result = 31 * result + points.hashCode()
        result = 31 * result + pointsType.hashCode()
        result = 31 * result + pointTypeCode.hashCode()
        result = 31 * result + currencyCode.hashCode()
        result = 31 * result + brandLogo.hashCode()
        result = 31 * result + brandId.hashCode()
        result = 31 * result + region.hashCode()
        return result
    }

    override fun toString(): String {
        return "PointSummary(pointsValue=$pointsValue, points=$points, pointsType=$pointsType, pointTypeCode=$pointTypeCode, currencyCode=$currencyCode, brandLogo=$brandLogo, brandId=$brandId, region=$region)"
    }

}
