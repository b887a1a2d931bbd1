package com.telterio.login.presentation.view.fragments

import android.os.Looper
import android.provider.Settings
import app.di6.ReferralViewModel
import app.injection.App
import app.network3.ConnectivityChecker
import app.state.Resource2
import app.state.UiEvent
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.data.model.request.ReferralReq
import com.telterio.core.utils.model.CommonRes
import config.AppConfig
import login.LoginInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 11: on sign-up the referral sheet, injected through the login component, checks the code at
 * unsec/customer/v1/referralCode/verify: a registered customer's code is accepted, an unknown one
 * refused with the backend's message, which the sheet shows under the field.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class ReferralBottomSheetTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
        // What CCDApp.onCreate does before and for the login module.
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        LoginInitializer().initialize(app)
    }

    @After
    fun tearDown() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        backend.stop()
        System.clearProperty("api.base.url")
    }

    private fun awaitAnswer(results: List<Resource2>, count: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (results.count { it.type != UiEvent.LOADING } < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aValidReferralCodeIsAcceptedAndAnUnknownOneRefused() {
        val sheet = ReferralBottomSheet()
        App.appContext.appComponent.loginComponent().inject(sheet)
        val viewModel = sheet.dependency.create(ReferralViewModel::class.java)
        val results = mutableListOf<Resource2>()
        viewModel.navigationEvent.observeForever { results += it }

        viewModel.checkInternetAndSubmit(ReferralReq("NOBODY42"))
        awaitAnswer(results, 1)
        val refused = results.last()
        assertEquals(UiEvent.FAIL_400, refused.type)
        assertEquals("Referral code is not valid", refused.data.toString())

        viewModel.checkInternetAndSubmit(ReferralReq("PRIYA5001"))
        awaitAnswer(results, 2)
        val accepted = results.last()
        assertEquals("${accepted.data}", UiEvent.SUCCESS, accepted.type)
        assertEquals(UiEvent.REFERRAL_CODE, accepted.uiEvent)
        assertEquals("Referral code of Priya applied", (accepted.data as CommonRes).message)
    }
}
