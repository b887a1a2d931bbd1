package com.telterio.profile.presentation.view.fragment

import android.os.Looper
import android.provider.Settings
import app.App
import app.di3.appComponent
import app.media.ApiResult
import app.media.UiEvent
import app.network3.ConnectivityChecker
import app.profile.ProfileViewModel
import app2.MainApplication
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import com.telterio.profile.data.model.response.ProfileRes
import com.telterio.profile.data.model.response.ProfileUpdateRes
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
 * Job 66: the edit-profile screen, injected by the profile component, shows the logged-in
 * customer's details; the changed last name and address are saved at customer/v6/update, and the
 * next profile read shows them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class EditProfileScreenTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as MainApplication
        MainApplication.appContext = app
        MainApplication.mainAppContext = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
        // What CCDApp.onCreate does before and for the profile module.
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        LoginInitializer().initialize(app)
        ProfileInitializer().initialize(app)
        SeedCustomerLogin.logIn()
    }

    @After
    fun tearDown() {
        // The session lives in the app's preferences holder, which outlives this test.
        AppPreferences.logout()
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun editedPersonalDetailsAreSavedAndReadBack() {
        val screen = EditProfileScreen()
        App.appComponent().inject(screen)
        val viewModel = screen.profileViewModelFactory.create(ProfileViewModel::class.java)
        val results = mutableListOf<ApiResult>()
        viewModel.getApiResultEvent().observeForever { results += it }

        // The screen loads the profile and binds it to its fields.
        viewModel.loadProfileDetails()
        awaitUntil { results.isNotEmpty() }
        assertEquals("${results.last().data}", UiEvent.VIEW_PROFILE_API, results.last().event)
        viewModel.bindProfile(results.last().data as ProfileRes)
        assertEquals("Menon", viewModel.getLastName().value)
        assertEquals("18 / 04 / 1992", viewModel.getDateOfBirth().value)

        // The customer changes last name and address and taps Next: the screen submits its fields.
        viewModel.onSubmit(
            viewModel.getFirstName().value, "Menon-Rao", viewModel.getDateOfBirth().value,
            viewModel.getGenderDisplay().value, viewModel.getEmailDisplay().value, viewModel.getMobileDisplay().value,
            viewModel.getCityName().value, "4, Church Street, Bengaluru", viewModel.getAnniversaryDate().value, 11
        )
        awaitUntil { results.size >= 2 }
        val saved = results.last()
        assertEquals("${saved.data}", UiEvent.UPDATE_PROFILE_API, saved.event)
        assertEquals("Profile updated", (saved.data as ProfileUpdateRes).message)

        // The next read of the profile shows the saved details.
        viewModel.loadProfileDetails()
        awaitUntil { results.size >= 3 }
        val profile = results.last().data as ProfileRes
        assertEquals("Menon-Rao", profile.lastName)
        assertEquals("4, Church Street, Bengaluru", profile.address)
        viewModel.bindProfile(profile)
        assertEquals("Menon-Rao", viewModel.getLastName().value)
    }

    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
