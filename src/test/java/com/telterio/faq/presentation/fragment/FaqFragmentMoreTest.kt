package com.telterio.faq.presentation.fragment

import android.os.Looper
import android.provider.Settings
import app.common.ResultWrapper
import app.common.UiEvent
import app.injection.aboutus.AppContextHolder
import app.network3.ConnectivityChecker
import com.telterio.faq.data.model.FaqCategoryResponse
import com.telterio.faq.data.model.FaqResponse
import com.telterio.core.utils.apppref.AppPreferences
import config.AppConfig
import faq.viewmodel.FaqViewModel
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
 * Job 71: the FAQ screen, injected by the FAQ holder's component, loads the online categories
 * and then the online questions of the first one, as the screen does (a guest gets the unsec paths).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class FaqFragmentMoreTest {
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
        // The holder builds itself once per class loader (its static block); each test's backend
        // has its own port, so the holder's own initialize builds the component again here.
        AppContextHolder.getInstance().initialize(app)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun faqScreenLoadsTheOnlineCategoriesAndTheFirstCategorysQuestions() {
        val screen = FaqFragmentMore()
        AppContextHolder.getInstance().getAppComponent().injectFaqFragmentMore(screen)
        val viewModel = screen.viewModelFactory.create(FaqViewModel::class.java)
        val results = mutableListOf<ResultWrapper>()
        viewModel.result.observeForever { results += it }

        viewModel.requestList()
        val categories = await(results, UiEvent.FAQ_RESPONSE).data as FaqCategoryResponse
        val online = categories.faqCategory.filter { it.status.equals("ONLINE", true) }
        assertEquals(listOf("Orders", "Rewards"), online.map { it.faqCategoryTitle })

        viewModel.requestDetails(online[0].faqCategoryId)
        val questions = await(results, UiEvent.FAQ_DETAILS_RESPONSE).data as FaqResponse
        assertEquals(listOf("Can I cancel an order?", "How do I pick up my order?"),
            questions.faq.filter { it.status.equals("ONLINE", true) }.map { it.question })
    }

    private fun await(results: List<ResultWrapper>, event: UiEvent): ResultWrapper {
        val deadline = System.currentTimeMillis() + 10_000
        while (results.none { it.status == event || it.status == UiEvent.FAILED }
            && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val answer = results.last { it.status == event || it.status == UiEvent.FAILED }
        assertEquals("${answer.data}", event, answer.status)
        return answer
    }
}
