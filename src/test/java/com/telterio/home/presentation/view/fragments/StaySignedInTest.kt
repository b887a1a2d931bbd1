package com.telterio.home.presentation.view.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.R
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
 * Job 4, staying signed in: the signed-in customer's access token is no longer accepted by the
 * backend when they open More › Settings, so the settings screen's first call answers 401; the
 * app's authrefresh code exchanges the stored refresh token at customer/v2/refreshToken, stores
 * the new tokens, the call is made again, and the screen stores the customer's preferences.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class StaySignedInTest {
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

    /** The view under [root] that shows [text] and takes taps (or holds one that does). */
    private fun tappable(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) {
            var v: View? = root
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            return v
        }
        if (root is ViewGroup) for (i in 0 until root.childCount) tappable(root.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheCallSucceeds() {
        val home = FromTheStart.signedIn()
        // The access token the session holds has run out: the backend knows it no more.
        val session = AppPreferences.getPrefModel()
        val oldRefreshToken = session.refreshToken
        session.accessToken = "at-expired"
        AppPreferences.savePrefModel(session)

        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.more_screen
        val more = FromTheStart.shownFragment(home) as MoreScreen
        val list = more.requireView()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        tappable(list, home.getString(R.string.settings))!!.performClick()
        FromTheStart.settle(3_000)
        assertTrue(FromTheStart.shownFragment(home) is SettingsFragment)

        val refreshed = AppPreferences.getPrefModel()
        assertNotEquals("at-expired", refreshed.accessToken)
        assertNotEquals(oldRefreshToken, refreshed.refreshToken)
        assertEquals("bearer", refreshed.tokenType)
        assertFalse(refreshed.isRefreshApiCalled)
        // The preferences the backend holds for the customer (data.json), as the screen stores them.
        assertTrue(refreshed.isSms && refreshed.isEmail)
    }
}
