package com.telterio.news.presentation.fragment

import android.os.Looper
import android.provider.Settings
import app.network3.ApiResult
import app.network3.ConnectivityChecker
import app.news.PressReleaseResponse
import app.util2.ActionType
import app3.MainApplication
import config.AppConfig
import news.viewmodel.NewsViewModel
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
 * Job 76: the news list screen, injected by the news holder's component as CCDApp builds it,
 * loads the published press releases (a guest gets the unsecured list).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class NewsFragmentMoreTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
        // What CCDApp.onCreate does before and for the news module.
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        MainApplication().initialize(app)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun newsScreenLoadsThePublishedPressReleases() {
        val screen = NewsFragmentMore()
        MainApplication.appComponent.fragmentComponent.inject(screen)
        val viewModel = screen.viewModelFactory.create(NewsViewModel::class.java)
        val results = mutableListOf<ApiResult>()
        viewModel.viewState.observeForever { results += it }

        viewModel.loadNews()
        val deadline = System.currentTimeMillis() + 10_000
        while (results.none { it.type == ActionType.NEWS_RESPONSE || it.type == ActionType.FAILED }
            && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val answer = results.last()
        assertEquals("${answer.data}", ActionType.NEWS_RESPONSE, answer.type)
        val titles = (answer.data as PressReleaseResponse).pressReleaseList.map { it.title }
        assertEquals(listOf("Telterio opens 100th cafe", "Bakes comes to Mumbai"), titles)
    }
}
