package app.di6

import app.analytics2.ErrorReporter
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import app.state.UiEvent

/**
 * Handles the outcome of an auth refresh started while verifying the login PIN:
 * on failure it re-enables the PIN input and posts the PIN error, on success it retries the
 * pending PIN.
 */
class PinVerifyAuthCallback(private val uiEvent: UiEvent?, private val viewModel: PinVerifyViewModel?) : AuthRefreshCallback {

    /**
     * The input leaves its loading state and the generic PIN error is posted before the failure is
     * reported.
     */
    override fun onRefreshFailure() {
        viewModel!!.setInputState(false)
        viewModel!!.postErrorStatus(UiEvent.VERIFY_LOGIN_PIN)

        ErrorReporter.reportError(
            "pin_mismatch", 1002, "Pin Mismatch",
            "Auth Fail", 0
        )
    }

    override fun onRefreshSuccess() {
        // Retry happens only for refreshes started from a VERIFY_LOGIN_PIN result with a stored
        // PIN. Any other case does nothing.
        if (uiEvent === UiEvent.VERIFY_LOGIN_PIN) {
            val pin = viewModel!!.pendingPin
            if (pin != null) {
                viewModel!!.verifyPin(pin)
            }
        }
    }
}
