/*
 * Lists, deletes and lists again the logged-in customer's saved payment cards through
 * ProfileEditViewModel, obtained from the factory injected into a ProfileScreen, against a local
 * backend server. setUp starts the server, points both api.base.url and payment.base.url at it,
 * runs the app's initializers and logs in through SeedCustomerLogin. Every ApiResult from
 * apiResult goes into one list, and after each call the test waits for the list to grow by one, so
 * each step reads the newest entry. tearDown logs out, stops the server and clears both
 * properties.
 */
package com.telterio.profile.presentation.view.fragment

import android.os.Looper
import android.provider.Settings
import app.App
import app.di3.appComponent
import app.media.ApiResult
import app.media.UiEvent
import app.network3.ConnectivityChecker
import app.profile.ProfileEditViewModel
import app2.MainApplication
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import com.telterio.profile.data.model.DeleteCardResponse
import com.telterio.profile.data.model.SavedCardsList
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
import profile.ProfileInitializer
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 69: the profile screen (profile component) lists the logged-in customer's saved cards from
 * the payment gateway (getCustomerPaymentOptions), deletes one (deleteCustomerPaymentOption), and
 * the next listing no longer has it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ProfileScreenSavedCardsTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as MainApplication
        MainApplication.appContext = app
        MainApplication.mainAppContext = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
        // Payment calls go to the same server as the API calls, so one server answers both.
        System.setProperty("payment.base.url", System.getProperty("api.base.url"))
        // What CCDApp.onCreate does before and for the profile module.
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        LoginInitializer().initialize(app)
        ProfileInitializer().initialize(app)
        // The login comes after every initializer, so the session exists before the screen is
        // injected.
        SeedCustomerLogin.logIn()
    }

    @After
    fun tearDown() {
        // The session lives in the app's preferences holder, which outlives this test.
        AppPreferences.logout()
        backend.stop()
        System.clearProperty("api.base.url")
        System.clearProperty("payment.base.url")
    }

    @Test
    fun savedCardsAreListedAndOneIsDeleted() {
        val screen = ProfileScreen()
        App.appComponent().inject(screen)
        val viewModel = screen.profileViewModelFactory.create(ProfileEditViewModel::class.java)
        val results = mutableListOf<ApiResult>()
        // One list serves all three calls; its size counts how many answers have arrived.
        viewModel.apiResult.observeForever { results += it }

        viewModel.loadPaymentOptions()
        awaitUntil { results.isNotEmpty() }
        assertEquals("${results.last().data}", UiEvent.SAVED_CARD, results.last().event)
        val cards = (results.last().data as SavedCardsList).payOptList
        assertEquals(listOf("HDFC Visa", "ICICI Mastercard"), cards.map { it.customerCardLabel })
        assertEquals("411111XXXXXX1111", cards[0].customerCardNo)

        // Deletes the first card listed; its id is what the delete response must echo as 7001
        // below.
        viewModel.deleteCard(cards[0].customerCardId)
        // Waits for a second entry, not just a non-empty list, because the first listing is
        // already there.
        awaitUntil { results.size >= 2 }
        assertEquals("${results.last().data}", UiEvent.DELETE_CARD, results.last().event)
        val deleted = results.last().data as DeleteCardResponse
        assertEquals("7001", deleted.customerCardId)
        assertEquals(1, deleted.deletionStatus)

        viewModel.loadPaymentOptions()
        // The third entry is the listing after the delete, which must hold only the other card.
        awaitUntil { results.size >= 3 }
        val left = (results.last().data as SavedCardsList).payOptList
        assertEquals(listOf("7002"), left.map { it.customerCardId })
    }

    /**
     * Polls every 20 ms for up to 10 seconds, idling the main looper each time so posted values
     * reach the observer; on timeout the list stays short and the next cast or assertion fails.
     */
    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
