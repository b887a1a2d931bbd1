/*
 * Implements SettingsRepo by passing each call to the injected SettingsRemoteApi and adding no
 * state, headers or transformation. Every method returns the API's Single of raw JSON responses,
 * declared nullable.
 */
package remote2

import io.reactivex.Single
import com.telterio.home.data.model.request.UpdatePreferencesRequest
import com.telterio.home.data.repository.SettingsRepo
import com.telterio.home.data.source.remote.SettingsRemoteApi
import com.telterio.profile.data.model.request.SendOtpSecureReq
import com.google.gson.JsonObject
import javax.inject.Inject
import retrofit2.Response

class SettingsRepoImpl
@Inject constructor(private val api: SettingsRemoteApi) : SettingsRepo {

    override fun getPreferences(): Single<Response<JsonObject>>? {
        return api.getPreferences()
    }

    override fun updatePreferences(updatePreferencesRequest: UpdatePreferencesRequest
    ): Single<Response<JsonObject>>? {
        return api.updatePreferences(updatePreferencesRequest)
    }

    override fun callSendOTPDeletePin(req: SendOtpSecureReq): Single<Response<JsonObject>>? {
        return api.callSendOTPDeletePin(req)
    }

    override fun callSendOTPChangePin(req: SendOtpSecureReq): Single<Response<JsonObject>>? {
        return api.callSendOTPChangePin(req)
    }

    // tokenid may be null and is passed on unchanged.
    override fun logout(tokenid: String?): Single<Response<JsonObject>>? {
        return api.logout(tokenid)
    }

}
