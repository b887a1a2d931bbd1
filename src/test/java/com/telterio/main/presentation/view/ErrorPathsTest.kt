package com.telterio.main.presentation.view

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.google.gson.JsonParser
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.login.presentation.view.fragments.LoginScreen
import com.telterio.login.presentation.view.fragments.SignUpSteps
import com.telterio.main.R
import com.telterio.main.core.application.CCDApp
import com.telterio.order.product.customisable.presentation.view.fragment.MenuFragment
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Files
import java.nio.file.Paths

/**
 * The error paths the jobs rest on, from the program's start: a backend call the user's action makes
 * fails, and the screen shows the first-commit code's error branch. The backend replacement runs on
 * a copy of its seed data whose menu catalogue lacks its timeStamp, so the store menu call
 * (product/v5/get) answers 500 while every other call answers as usual; a wrong OTP is refused with
 * the backend's error body (400).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class ErrorPathsTest {
    companion object {
        private val data = Files.createTempFile("backend-menu-500", ".json").apply {
            val seed = JsonParser.parseString(Files.readString(Paths.get(BackendServer.DEFAULT_DATA))).asJsonObject
            seed.getAsJsonObject("menuCatalog").remove("timeStamp")
            Files.writeString(this, seed.toString())
            toFile().deleteOnExit()
        }
        private val backend = BackendServer(data)

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            HostAndroidKeyStore.install()
            System.setProperty("api.base.url", backend.start(0))
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("api.base.url")
        }
    }

    @After
    fun clearState() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        MenuSteps.restoreZone()
    }

    /** Job 24: the Delivery tile's menu fails to load; the menu says so instead of staying blank. */
    @Test
    fun aMenuThatFailsToLoadSaysSo() {
        MenuSteps.atNoonNearTheStore()
        val order = MenuSteps.tapHomeTile(FromTheStart.signedIn(), R.id.top_card)
        val message = order.getString(R.string.something_went_wrong)
        var shown: TextView? = null
        MenuSteps.until("the menu's error shows") {
            val page = FromTheStart.shownFragment(order)
            val menu = (listOf(page) + page.childFragmentManager.fragments).filterIsInstance<MenuFragment>().firstOrNull()
            shown = menu?.view?.let { find(it) { v -> v is TextView && v.text.toString() == message } } as TextView?
            shown?.isShown == true
        }
    }

    /**
     * Job 6: the new user's wrong OTP is refused with the backend's message; neither the number sheet
     * nor the OTP screen keeps a spinner going (nothing on either screen shows or hides their spinner).
     */
    @Test
    fun aRefusedOtpSaysSoAndNothingSpins() {
        val login = SignUpSteps.start()
        val sheet = SignUpSteps.awaitShown(login, LoginScreen::class.java, "login")
        assertEquals(0, spinners(sheet.requireView()))
        val screen = SignUpSteps.enterNumber(login, "9876500002")
        val otp = SignUpSteps.otpOf(backend.lastSms("919876500002"))
        SignUpSteps.typeOtp(screen, otp.map { if (it == '9') '0' else it + 1 }.joinToString(""))
        val message = "Incorrect OTP, 4 attempts left"
        MenuSteps.until("the refusal shows", { "${SignUpSteps.errorShown()}" }) { message in SignUpSteps.errorShown() }
        assertEquals(0, spinners(screen.requireView()))
    }

    /** Job 13: with the backend out of reach, the Home tab's reload tells the customer in plain words. */
    @Test
    fun aHomeThatCannotReachTheBackendSaysSoInPlainWords() {
        val home = FromTheStart.signedIn()
        HomeSteps.more(home)
        val port = backend.port()
        backend.stop()
        try {
            HomeSteps.tap(home, R.id.home_screen)
            val words = "Something went wrong. Please try again."
            MenuSteps.until("the failure is told", { "${ShadowToast.getTextOfLatestToast()}" }) { ShadowToast.getTextOfLatestToast() == words }
        } finally {
            backend.start(port)
        }
    }

    /** The spinners shown in [root]'s tree (each with its parents up to [root] visible). */
    private fun spinners(root: View): Int = when {
        root.visibility != View.VISIBLE -> 0
        root is ProgressBar -> 1
        root is ViewGroup -> (0 until root.childCount).sumOf { spinners(root.getChildAt(it)) }
        else -> 0
    }

    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), match) }.firstOrNull()
        else -> null
    }
}
