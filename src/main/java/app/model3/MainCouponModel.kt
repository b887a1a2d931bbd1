/*
 * Room entity keyed by id that stores a user's coupons along with delivery, pickup, curbside and
 * offers flags, all mapped through Gson annotations. Because the coupons are typed List<Any>, Gson
 * fills them with generic maps and primitives.
 */
package app.model3

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity
data class MainCouponModel(
    @Expose
    @SerializedName("id")
    @PrimaryKey
    val id: Int,
    @TypeConverters
    @Expose
    @SerializedName("listofCoupons")
    var listofCoupons: List<Any>,
    @Expose
    @SerializedName("userId")
    var userId: String,
    @Expose
    @SerializedName("isDeliveryComingsoon")
    var isDeliveryComingsoon:Boolean,
    @Expose
    @SerializedName("pickupFlag")
    var pickupFlag:Boolean,
    @Expose
    @SerializedName("curbsideFlag")
    var curbsideFlag:Boolean,
    @Expose
    @SerializedName("offersFlag")
    var offersFlag:Boolean
) {
    /**
     * Blank instance: id 0, an empty coupon list, an empty userId and all four flags set to false.
     */
    constructor() : this(
        0,
        listOf(),
        "",
        false,false,false, false,
    )
}
