package com.telterio.main.presentation.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.home.presentation.view.fragments.HomeFragment
import com.telterio.login.presentation.view.LoginActivity
import com.telterio.login.presentation.view.fragments.EnterPinFragment
import com.telterio.login.presentation.view.fragments.LoginScreen
import com.telterio.main.core.application.CCDApp
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * The start command (README): Android creates CCDApp, the launcher SplashActivity plays and opens
 * the next screen, which is printed with its texts. A new user lands on login (job 1), a guest who
 * skipped login on an earlier run lands home, a customer who logged in on an earlier run lands on
 * login's PIN sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class SplashActivityTest {
    companion object {
        private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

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

        /** Prints the activity, the screen its navigation host shows, and that screen's visible texts. */
        fun show(who: String, activity: FragmentActivity): Fragment {
            val screen = FromTheStart.shownFragment(activity)
            val root = if (screen is DialogFragment) screen.requireView() else activity.findViewById<View>(android.R.id.content)!!
            val texts = mutableListOf<String>()
            fun walk(v: View) {
                if (v.visibility != View.VISIBLE) return
                if (v is TextView && v.text.isNotBlank()) texts += v.text.toString().trim().replace('\n', ' ')
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(root)
            println("start ($who): ${activity.javaClass.name} / ${screen.javaClass.simpleName}")
            texts.forEach { println("  | $it") }
            return screen
        }
    }

    @After
    fun clearState() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
    }

    @Test
    fun aNewUserGoesFromTheSplashToTheLoginScreen() {
        val next = FromTheStart.splash()
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        // The version check was answered (the splash notes the app id on its answer), the guest
        // token held is one the backend issued, and the push token is saved at the backend for
        // this device (or its guest, once the guest token is there).
        assertEquals("com.example.app.global", AppPreferences.getString("APPLICATION_ID"))
        val guest = AppPreferences.getString("guestToken")
        assertTrue("guest token $guest", backend.isGuestTokenValid(guest))
        val push = AppPreferences.getPrefModel().deviceToken
        assertTrue("push token $push", !push.isNullOrEmpty() &&
            push in listOf(backend.deviceToken("guest:$guest"), backend.deviceToken("device:5f3a9c2e7b1d4086")))
        assertTrue(show("a new user", FromTheStart.open(LoginActivity::class.java, next)) is LoginScreen)
    }

    @Test
    fun aGuestWhoSkippedLoginStartsAtHome() {
        FromTheStart.asGuest()
        val home = FromTheStart.open(BaseHomeActivity::class.java, FromTheStart.splash())
        assertTrue(show("a guest who skipped login before", home) is HomeFragment)
    }

    @Test
    fun aCustomerWhoLoggedInStartsOnThePinSheet() {
        FromTheStart.signedIn()
        val login = FromTheStart.open(LoginActivity::class.java, FromTheStart.splash())
        assertTrue(show("a customer who logged in before", login) is EnterPinFragment)
    }
}
