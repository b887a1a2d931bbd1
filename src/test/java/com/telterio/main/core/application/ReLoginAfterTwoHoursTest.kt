package com.telterio.main.core.application

import androidx.test.platform.app.InstrumentationRegistry
import com.telterio.login.presentation.view.LoginActivity
import com.telterio.login.presentation.view.fragments.EnterPinFragment
import com.telterio.main.presentation.view.FromTheStart
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths
import java.time.Duration

/**
 * Job 4, the 2-hour re-login rule: a signed-in customer leaves the home shell and comes back;
 * under two hours later the app goes on, over two hours later CCDApp's lifecycle hook opens login,
 * which asks for the PIN. (CCDApp reads System.currentTimeMillis; its package is instrumented so
 * that this reads the host's simulated clock, which the test moves on.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class, instrumentedPackages = ["com.telterio.main.core.application"])
class ReLoginAfterTwoHoursTest {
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
    fun aCustomerBackAfterOverTwoHoursMustLogInAgain() {
        val home = FromTheStart.signedIn()
        val android = InstrumentationRegistry.getInstrumentation()
        while (shadowOf(home).nextStartedActivity != null) Unit

        android.callActivityOnPause(home)
        ShadowSystemClock.advanceBy(Duration.ofMinutes(119))
        android.callActivityOnResume(home)
        assertNull("login after under two hours", shadowOf(home).nextStartedActivity)

        android.callActivityOnPause(home)
        ShadowSystemClock.advanceBy(Duration.ofMinutes(121))
        android.callActivityOnResume(home)
        val relogin = FromTheStart.nextScreen(home, "coming back after two hours")
        assertEquals("BaseHomeActivity", relogin.getStringExtra("previousScreen"))
        android.callActivityOnPause(home) // login comes over home
        val login = FromTheStart.open(LoginActivity::class.java, relogin)
        assertTrue(FromTheStart.shownFragment(login) is EnterPinFragment)
    }
}
