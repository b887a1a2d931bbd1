package request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of the device-token update: the push token of this install.
 */
class SaveDeviceTokenRequest(
    @SerializedName("token")
    @Expose
    var token: String?
)
