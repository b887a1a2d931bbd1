package com.telterio.main.presentation.view

import android.os.Looper
import android.provider.Settings
import android.widget.ImageView
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.presentation.view.LoginActivity
import com.telterio.main.core.application.CCDApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths
import java.time.Duration

/**
 * Job 1, the start: Android creates CCDApp (which builds every module), then the launcher
 * SplashActivity gets a guest token and the version check from the backend replacement and, as
 * nobody has logged in or chosen to go on as a guest yet, opens the login screen.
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
    }

    @Test
    fun aNewUserGoesFromTheSplashToTheLoginScreen() {
        // The device's id, which every request carries (a host JVM has none).
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The host has no display, so the window never turns visible: show the splash animation's
        // drawable as a screen would, and its autoplay starts.
        splash.findViewById<ImageView>(com.telterio.main.R.id.lottie_view)!!.drawable.setVisible(true, false)
        val deadline = System.currentTimeMillis() + 20_000
        var next = shadowOf(splash).nextStartedActivity
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(splash).nextStartedActivity
        }
        assertNotNull("the splash started no screen", next)
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        assertEquals("BIOMETRIC", next.getStringExtra("COMING_FROM"))
        assertTrue("no guest token stored", AppPreferences.getString("guestToken").isNotEmpty())
    }
}
