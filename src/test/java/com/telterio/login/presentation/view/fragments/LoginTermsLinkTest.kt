package com.telterio.login.presentation.view.fragments

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding3.TncFragmentBinding
import app.login.databinding.LoginBinding
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.main.core.application.CCDApp
import com.telterio.tnc.presentation.fragment.TermsConditionFragmentMore
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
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
 * Job 12, from the program's start (the splash opens login): on the login screen's
 * mobile-number sheet, the "Terms & Conditions" link opens the terms screen of the login graph, told it comes from login and which document to show, and that screen
 * shows the terms the backend holds for the user's country.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class LoginTermsLinkTest {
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

    /** The app's preferences outlive a test: each starts as a fresh install. */
    @Before
    @After
    fun clearState() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
    }

    @Test
    fun theTermsLinkOpensTheTermsOfTheUsersCountry() {
        // A fresh install: the splash opens login on the mobile-number sheet.
        val activity = SignUpSteps.start()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val loginScreen = SignUpSteps.awaitShown(activity, LoginScreen::class.java, "the start")

        val link = DataBindingUtil.getBinding<LoginBinding>(loginScreen.requireView())!!.termsConditionText
        assertEquals("Terms & Conditions", link.text.toString())
        link.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.termsConditionFragment, host.navController.currentDestination?.id)
        assertEquals("TERMSCONDITION", AppPreferences.getString("source"))
        val terms = host.childFragmentManager.fragments.filterIsInstance<TermsConditionFragmentMore>().first()
        assertTrue(terms.requireArguments().getBoolean("FROM_LOGIN"))

        val web = find(terms.requireView(), WebView::class.java)
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(web).lastLoadDataWithBaseURL == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Orders placed in the app are subject to store availability. Beans expire 12 months after they are earned.",
            shadowOf(web).lastLoadDataWithBaseURL?.data)
        assertEquals("Terms & Conditions",
            terms.requireView().findViewById<TextView>(com.telterio.main.R.id.link_text)!!.text.toString())
        // The header's back arrow, title and check box each have their own place, and the loading
        // placeholders went with their shimmer.
        assertFalse("a loading placeholder shows over the terms", terms.requireView().findViewById<View>(com.telterio.main.R.id.divider)!!.isShown)
        val header = DataBindingUtil.getBinding<TncFragmentBinding>(terms.requireView())!!
        ScreenRects.assertApart("the terms header", header.iconView, header.linkText, header.termsCheckBox)
    }

    private fun <T : View> find(view: View, type: Class<T>): T {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) {
            runCatching { return find(view.getChildAt(i), type) }
        }
        throw NoSuchElementException(type.name)
    }
}
