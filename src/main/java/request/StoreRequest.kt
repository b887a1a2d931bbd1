package request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of the app-version check: where the call comes from and the installed version name.
 */
class StoreRequest {
    @SerializedName("source")
    @Expose
    var source: String? = null

    @SerializedName("version")
    @Expose
    var version: String? = null
}
