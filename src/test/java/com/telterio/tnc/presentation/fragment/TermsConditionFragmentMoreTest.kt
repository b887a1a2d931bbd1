package com.telterio.tnc.presentation.fragment

import android.os.Looper
import android.provider.Settings
import app.terms.TermsAndConditions
import app.utils.ApiResult
import app.utils.UiEvent
import app.network3.ConnectivityChecker
import app2.MainApplication
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import config.AppConfig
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
import viewmodel.TncViewModel
import java.nio.file.Paths

/**
 * Job 75: the terms screen opened from a privacy-policy link asks for the policy of the user's
 * country and gets that document, through the view model the T&C component gives the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class TermsConditionFragmentMoreTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as MainApplication
        MainApplication.appContext = app
        MainApplication.mainAppContext = app
        // A device always has an ANDROID_ID (the app's device headers are built from it); the host's is unset.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
        // What CCDApp.onCreate does before the module initializers.
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun privacyPolicyLinkShowsThePolicyOfTheUsersCountry() {
        val screen = TermsConditionFragmentMore()
        AppConfig.instance.component.inject(screen)
        val viewModel = screen.viewModelFactory.create(TncViewModel::class.java)
        val results = mutableListOf<ApiResult>()
        viewModel.response.observeForever { results += it }

        // The body the screen builds for source POLICY: {"type":["POLICY"],"countryCode":"IN"}.
        val body = JsonObject().apply {
            add("type", JsonArray().apply { add("POLICY") })
            addProperty("countryCode", "IN")
        }
        viewModel.loadTerms(body, "IN")
        val deadline = System.currentTimeMillis() + 10_000
        while (results.none { it.status == UiEvent.TERMS_CONDITION_RESPONSE || it.status == UiEvent.FAILED }
            && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val answer = results.last()
        assertEquals("${answer.data} ${answer.error}", UiEvent.TERMS_CONDITION_RESPONSE, answer.status)
        val terms = (answer.data as TermsAndConditions).termsAndConditions
        assertEquals(
            listOf("We keep your mobile number, name and orders to run your account and never sell them."),
            terms.map { it.description }
        )
    }
}
