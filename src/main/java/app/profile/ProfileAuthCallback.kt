/*
 * Handles the outcome of an auth refresh for EditMobileViewModel. A failure posts a FAIL result
 * tagged with the original event, and a success resends the stored OTP request only when that
 * event was SEND_OTP_E.
 */
package app.profile

import app.App
import app.core.resources.StringRes
import app.media.ApiResult
import app.media.UiEvent
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback

class ProfileAuthCallback(
    private val event: UiEvent, private val viewModel: EditMobileViewModel
)
    : AuthRefreshCallback {
    override fun onRefreshFailure() {
        viewModel.apiResult.value = ApiResult(UiEvent.FAIL,
            App.context.resources.getString(StringRes.auth_refresh_failed), event)
    }

    override fun onRefreshSuccess() {
        if (event == UiEvent.SEND_OTP_E) {
            viewModel.requestOtp(viewModel.sendOtpSecureReq)
        }
    }
}
