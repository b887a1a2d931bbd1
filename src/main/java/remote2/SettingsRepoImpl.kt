package remote2

import Ab.g_2
import com.telterio.home.data.model.request.UpdatePreferencesRequest
import com.telterio.home.data.repository.SettingsRepo
import com.telterio.home.data.source.remote.SettingsRemoteApi
import com.telterio.profile.data.model.request.SendOtpSecureReq
import com.google.gson.i_2
import javax.inject.Inject
import retrofit2.s_2

class SettingsRepoImpl
/**
 * Every method forwards its arguments to api unchanged and returns the result. No session header
 * or language code is added here.
 */
@Inject constructor(private val api: SettingsRemoteApi) : SettingsRepo {

    override fun getPreferences(): g_2<s_2<i_2?>?>? {
        return api.getPreferences()
    }

    override fun updatePreferences(updatePreferencesRequest: UpdatePreferencesRequest
    ): g_2<s_2<i_2?>?>? {
        return api.updatePreferences(updatePreferencesRequest)
    }

    override fun callSendOTPDeletePin(req: SendOtpSecureReq): g_2<s_2<i_2?>?>? {
        return api.callSendOTPDeletePin(req)
    }

    override fun callSendOTPChangePin(req: SendOtpSecureReq): g_2<s_2<i_2?>?>? {
        return api.callSendOTPChangePin(req)
    }

    override fun logout(tokenid: String?): g_2<s_2<i_2?>?>? {
        return api.logout(tokenid)
    }

}
