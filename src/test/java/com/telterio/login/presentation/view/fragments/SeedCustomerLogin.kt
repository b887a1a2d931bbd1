package com.telterio.login.presentation.view.fragments

import android.os.Looper
import app.di6.OtpViewModel2
import app.injection.App
import app.state.Resource2
import app.state.UiEvent
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.data.model.response.SetPinRes
import com.telterio.main.presentation.view.FromTheStart
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/**
 * Logs the seed customer of data.json (REF-5001, PIN 1234) in the way the PIN screen does: the
 * screen injected by the login component, its view model verifying the PIN at the backend, and
 * the tokens stored in the session as EnterPasswordScreen stores them. Needs LoginInitializer run.
 */
object SeedCustomerLogin {
    fun logIn() {
        val screen = EnterPasswordScreen()
        App.appContext.appComponent.inject(screen)
        val viewModel = screen.viewModelFactory.create(OtpViewModel2::class.java)
        viewModel.setPinResponse = SetPinRes(
            accessToken = null, tokenType = null, refreshToken = null, expiresIn = null, message = null,
            memberStatus = null, status = null, referenceId = "REF-5001", profileCompleted = null,
            mobileNumber = "9000000001", countryCode = "+91", source = "", customer_id = null,
            dobUpdate = null, dateOfBirth = null, customerTier = null, gender = null,
            isBiometric = null, isFaceId = null
        )
        val results = mutableListOf<Resource2>()
        viewModel.responseData.observeForever { results += it }

        viewModel.validatePin("1234")
        val deadline = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val answer = results.first()
        assertEquals("${answer.data}", UiEvent.SUCCESS, answer.type)
        val res = answer.data as SetPinRes
        // Other screens' background work writes the preferences through the app's one shared
        // editor: let it end, or it may carry away the session stored here.
        FromTheStart.awaitBackgroundWork()
        val session = AppPreferences.getPrefModel()
        session.accessToken = res.accessToken ?: ""
        session.tokenType = res.tokenType ?: ""
        session.refreshToken = res.refreshToken ?: ""
        session.isLogin = true
        AppPreferences.savePrefModel(session)
        // The number's reference, which the login screen keeps for the PIN re-auth.
        AppPreferences.setStringValue("referenceId", "REF-5001")
    }
}
