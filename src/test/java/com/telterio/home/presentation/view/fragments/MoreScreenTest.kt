package com.telterio.home.presentation.view.fragments

import android.provider.Settings
import app.di.injection.App
import app.network3.ConnectivityChecker
import app.notification.MoreViewModel
import config.AppConfig
import notification.NotificationInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 17: the More screen, injected by the home holder's component as CCDApp starts it, lists for
 * a guest the rows its click handler acts on (the signed-in ones lead a guest to login).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class MoreScreenTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
        // What CCDApp.onCreate does before and for the home module.
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        NotificationInitializer().initialize(app, null)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun moreScreenListsTheMenuRowsForAGuest() {
        val screen = MoreScreen()
        App.appContext.appComponent.inject(screen)
        val viewModel = screen.viewModelFactory.create(MoreViewModel::class.java)

        assertEquals("Login", viewModel.title.value)
        assertEquals(
            listOf("Profile", "Past orders", "Favorites", "About us", "Store locator", "Menu", "Offers",
                "Rewards", "Feedback", "Gift card", "Settings"),
            viewModel.getMoreItems().map { it.moreType })
    }
}
