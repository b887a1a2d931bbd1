package com.telterio.faq.presentation.fragment

import android.os.Looper
import android.provider.Settings
import app.common.ResultWrapper
import app.common.UiEvent
import app.injection.aboutus.AppContextHolder
import app.network3.ConnectivityChecker
import com.telterio.faq.data.model.FaqSurveyRequest
import com.telterio.core.utils.apppref.AppPreferences
import config.AppConfig
import faq.viewmodel.SurveyFaqViewModel
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
 * Job 72: on the FAQ answer screen a guest votes an answer helpful; the vote is counted by the
 * backend and the screen gets the backend's thank-you message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class FaqAnswerFragmentTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
        // A guest: no session left in the app's preferences object by an earlier test.
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        // The holder builds itself once per class loader; this test's backend has its own port.
        AppContextHolder.getInstance().initialize(app)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun votingAnAnswerHelpfulIsCountedAndThanked() {
        val screen = FaqAnswerFragment()
        AppContextHolder.getInstance().getAppComponent().injectFaqAnswerFragment(screen)
        val viewModel = screen.viewModelFactory.create(SurveyFaqViewModel::class.java)
        val results = mutableListOf<ResultWrapper>()
        viewModel.result.observeForever { results += it }

        // What the screen's "helpful" button sends for the question shown (faqId 11).
        viewModel.setCategory(FaqSurveyRequest(11, true))
        val deadline = System.currentTimeMillis() + 10_000
        while (results.none { it.status == UiEvent.SUCCESS_SURVEY || it.status == UiEvent.FAILED }
            && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val answer = results.last()
        assertEquals("${answer.data}", UiEvent.SUCCESS_SURVEY, answer.status)
        assertEquals("Thank you for your feedback", answer.data)
        assertArrayEquals(intArrayOf(1, 0), backend.faqVotes(11))
    }
}
