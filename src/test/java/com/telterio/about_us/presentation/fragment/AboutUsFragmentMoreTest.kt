package com.telterio.about_us.presentation.fragment

import aboutus.AboutUsInitializer
import android.os.Looper
import android.provider.Settings
import app.aboutus.inject.AboutUsFragment
import app.network3.ApiResult
import app.util2.ActionType
import app.network3.ConnectivityChecker
import app2.MainApplication
import config.AppConfig
import model.AboutUsResponse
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
import viewmodel.AboutUsViewModel
import java.nio.file.Paths

/**
 * Job 73: the about-us list screen, built the way the app builds it (AppConfig's base URL, the
 * about-us initializer's component injecting the screen), loads the items from the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AboutUsFragmentMoreTest {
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
        AboutUsInitializer().initialize(app)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun aboutUsScreenLoadsTheItemsFromTheBackend() {
        val screen = AboutUsFragmentMore()
        AboutUsFragment.instance.component.injectListFragment(screen)
        val viewModel = screen.viewModelFactory.create(AboutUsViewModel::class.java)
        val results = mutableListOf<ApiResult>()
        viewModel.apiResult.observeForever { results += it }

        viewModel.fetchAboutUs()
        val deadline = System.currentTimeMillis() + 10_000
        while (results.none { it.type == ActionType.ABOUT_US_RESPONSE || it.type == ActionType.FAILED }
            && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val answer = results.last()
        assertEquals("${answer.data}", ActionType.ABOUT_US_RESPONSE, answer.type)
        val items = (answer.data as AboutUsResponse).data
        assertEquals(listOf("OUR_STORY", "OUR_COFFEE"), items.map { it.title })
    }
}
