package com.telterio.main.core.application

import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.home.presentation.view.fragments.HomeFragment
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.loyalty.reward.presentation.view.fragment.RewardsFragment
import com.telterio.login.presentation.view.LoginActivity
import com.telterio.login.presentation.view.fragments.EnterPinFragment
import com.telterio.main.R
import com.telterio.main.presentation.view.FromTheStart
import org.junit.After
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
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths
import java.time.Duration

/**
 * Job 4, the 2-hour re-login rule: a signed-in customer leaves the home shell and comes back;
 * under two hours later the app goes on, over two hours later CCDApp's lifecycle hook opens login,
 * which asks for the PIN. A customer who stays on the app past the access token's lifetime stays
 * signed in: the screens' calls refresh the token and are made again. (CCDApp and the backend
 * replacement read System.currentTimeMillis; their packages are instrumented so that both read the
 * host's simulated clock, which the test moves on.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class, instrumentedPackages = ["com.telterio.main.core.application", "stubs.backend"])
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

    @After
    fun clearState() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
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

    /** A phone turn recreates the home shell; it does not restart the two-hour clock's watch. */
    @Test
    fun aCustomerWhoTurnedThePhoneAndIsBackAfterOverTwoHoursMustLogInAgain() {
        val android = InstrumentationRegistry.getInstrumentation()
        FromTheStart.signedIn().recreate()
        FromTheStart.settle()
        val home = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<BaseHomeActivity>().single()
        while (shadowOf(home).nextStartedActivity != null) Unit

        android.callActivityOnPause(home)
        ShadowSystemClock.advanceBy(Duration.ofMinutes(121))
        android.callActivityOnResume(home)
        val relogin = FromTheStart.nextScreen(home, "coming back after two hours")
        android.callActivityOnPause(home) // login comes over home
        val login = FromTheStart.open(LoginActivity::class.java, relogin)
        assertTrue(FromTheStart.shownFragment(login) is EnterPinFragment)
    }

    @Test
    fun aCustomerWhoStaysOnPastTheTokensLifetimeStaysSignedIn() {
        val home = FromTheStart.signedIn()
        while (shadowOf(home).nextStartedActivity != null) Unit
        // The app stays open past the access token's two hours: the backend takes it no more.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(125))

        // The rewards dashboard's calls all answer 401 at once; each refreshes the token and is made again.
        val rewards = HomeSteps.tap(home, R.id.rewards_screen) as RewardsFragment
        HomeSteps.until("the points show") { rewards.binding.pointsContent.text == "120" }
        // So do the home dashboard's: its recent orders show, with no "Auth failed".
        val dashboard = HomeSteps.tap(home, R.id.home_screen) as HomeFragment
        HomeSteps.until("the recent orders show") { HomeSteps.rowTexts(HomeSteps.list(dashboard.requireView())).flatten().any { "Cappuccino" in it } }
        assertNull(ShadowToast.getTextOfLatestToast())
        assertNull("login opened", shadowOf(home).nextStartedActivity)
        assertTrue(AppPreferences.getPrefModel().isLogin)
    }
}
