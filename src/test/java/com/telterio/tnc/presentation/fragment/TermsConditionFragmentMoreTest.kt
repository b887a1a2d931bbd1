package com.telterio.tnc.presentation.fragment

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.login.presentation.view.LoginActivity
import com.telterio.login.presentation.view.fragments.LoginScreen
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import org.junit.After
import org.junit.Before
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 75: from the start, a new user on the login screen taps the privacy-policy link; the terms
 * screen shows the policy the backend holds for the user's country; its back arrow, touched, goes
 * back to login. On a short phone (480dp high).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class, qualifiers = "w320dp-h480dp-xxxhdpi")
class TermsConditionFragmentMoreTest {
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

    // The app's preferences object outlives a test: each starts as a fresh install.
    @Before
    @After
    fun clearState() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
    }

    @Test
    fun privacyPolicyLinkShowsThePolicy() {
        val login = FromTheStart.open(LoginActivity::class.java, FromTheStart.splash())
        val screen = FromTheStart.shownFragment(login) as LoginScreen
        val binding = LoginScreen::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(screen)
        (binding.javaClass.getField("privacyPolicyText").get(binding) as TextView).performClick()
        FromTheStart.settle()

        val terms = FromTheStart.shownFragment(login) as TermsConditionFragmentMore
        assertEquals(login.getString(res.StringIds.PRIVACY_POLICY), terms.binding.linkText.text.toString())
        assertEquals(
            "We keep your mobile number, name and orders to run your account and never sell them.",
            shadowOf(terms.binding.webView).lastLoadDataWithBaseURL.data
        )
        // The back arrow is a touch target on the screen, beside the title.
        val arrow = terms.binding.iconView
        val shown = HomeSteps.onScreen(arrow)
        assertTrue("$shown", shown.width() >= 48 * 4 && shown.height() >= 48 * 4 && shown.bottom <= 1920)
        ScreenRects.assertApart("the terms header", arrow, terms.binding.linkText)
        // The policy starts below the header row, not under it (a WebView here is drawn 0x0: the place the layout gives it is read).
        val web = terms.binding.webView
        val params = web.layoutParams as ConstraintLayout.LayoutParams
        assertEquals(arrow.id, params.topToBottom)
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, params.bottomToBottom)
        HomeSteps.onScreen(web)
        assertTrue("the policy at y=${params.constraintWidget.y}, the header ends at ${arrow.bottom}", params.constraintWidget.y >= arrow.bottom)
        HomeSteps.touch(arrow)
        assertEquals(LoginScreen::class.java, FromTheStart.shownFragment(login).javaClass)
    }
}
