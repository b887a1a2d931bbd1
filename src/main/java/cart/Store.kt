/*
 * Carries the store name nested in a cart response; a missing storeName stays null.
 */
package cart

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Store(
    @SerializedName("storeName")
    @Expose
    val storeName: String? = null
) : Parcelable
