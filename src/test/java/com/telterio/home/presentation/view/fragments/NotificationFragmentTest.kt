package com.telterio.home.presentation.view.fragments

import android.os.Looper
import android.provider.Settings
import app.di.injection.App
import app.network3.ApiResult
import app.network3.ConnectivityChecker
import app.notification.NotificationViewModel
import app.util2.ActionType
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.data.model.NotificationModel
import com.telterio.home.data.model.request.GetNotificationReq
import com.telterio.home.data.model.response.NotificationRead
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import config.AppConfig
import login.LoginInitializer
import notification.NotificationInitializer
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
 * Job 16: the seed customer's notification inbox, injected by the home holder's component as
 * CCDApp starts it, lists the customer's notifications newest first, all unread, and marking one
 * read at the backend leaves one unread.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class NotificationFragmentTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
        // What CCDApp.onCreate does for the login and home modules.
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        LoginInitializer().initialize(app)
        NotificationInitializer().initialize(app, null)
        SeedCustomerLogin.logIn()
    }

    @After
    fun tearDown() {
        // The app's preferences object outlives the test: later tests start from a fresh install.
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun notificationInboxListsAndMarksRead() {
        val screen = NotificationFragment()
        App.appContext.appComponent.inject(screen)
        val viewModel = screen.viewModelFactory.create(NotificationViewModel::class.java)
        val results = mutableListOf<ApiResult>()
        viewModel.state.observeForever { results += it }

        viewModel.loadNotifications(GetNotificationReq(NotificationFragment.DEFAULT_PAGE, 10))
        val inbox = await(results).data as NotificationModel
        val shown = inbox.notifications.flatMap { it.contents }
        assertEquals(listOf("Coffee week", "Order delivered"), shown.map { it.notificationContent.heading })
        assertEquals(listOf("Unread", "Unread"), shown.map { it.status })
        assertEquals(2, inbox.totalCount)

        results.clear()
        viewModel.updateStatus(shown[1].notificationContent.notificationId)
        val read = await(results).data as NotificationRead
        assertEquals(1, read.notificationCount)
    }

    private fun await(results: List<ApiResult>): ApiResult {
        val done = setOf(ActionType.SUCCESS, ActionType.FAILED, ActionType.NO_INTERNET_CONNECTION)
        val deadline = System.currentTimeMillis() + 10_000
        while (results.none { it.type in done } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val answer = results.last { it.type in done }
        assertEquals("${answer.data}", ActionType.SUCCESS, answer.type)
        return answer
    }
}
