package com.telterio.home.presentation.view.fragments

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.TextView
import app.util2.AppUtil2
import app.util2.AppUtils
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.dialog.SingleButtonDialog
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.cart.presentation.view.fragment.SeedCart
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths

/**
 * Job 18: from the start, the signed-in seed customer taps the More tab, its Logout title and the
 * dialog's Logout: the backend ends the session (the old token is refused), and the app drops the
 * session's login and token, the stored reward model and member codes and the cart's lines, and goes back to the
 * home tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class LogoutTest {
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
    fun logOutEndsTheSessionAndDropsTheStoredRewards() {
        val home = FromTheStart.signedIn()
        val token = AppPreferences.getPrefModel().accessToken
        AppPreferences.setStringValue("REWARD_MODEL", "{\"totalPoints\":250}")
        AppPreferences.setStringValue("BARCODE_LIST", "{\"barCodeValues\":[]}")
        SeedCart.fillAndSync()
        val cartKey = AppUtils.getCartKey()
        val title = HomeSteps.find(HomeSteps.more(home).requireView(), TextView::class.java)!!
        assertEquals("Logout", title.text.toString())

        title.performClick()
        // The question asks in words before it logs out.
        assertEquals("Are you sure you want to log out?", shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).message.toString())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        HomeSteps.until("the session ends") { !AppPreferences.getPrefModel().isLogin }
        // and the home tab shows again.
        HomeSteps.until("home shows") { FromTheStart.shownFragment(home) is HomeFragment }

        assertEquals("", AppPreferences.getPrefModel().accessToken)
        assertNull(AppPreferences.getNullableString("REWARD_MODEL"))
        assertNull(AppPreferences.getNullableString("BARCODE_LIST"))
        // and the customer's cart lines.
        assertEquals(0, DatabaseHolder.getDatabase().cartDao().getAllCartItems(AppUtil2.getLanguageCode(), cartKey).size)
        // The backend no longer takes the old token.
        val call = URL(backend.baseUrl() + "api/ns/customer/settings/v1/get").openConnection() as HttpURLConnection
        call.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(401, call.responseCode)
    }

    /**
     * With the backend out of reach, the customer's Logout fails: an alert tells it (its words and
     * an Ok), a touch on Ok closes it, and the customer is still signed in.
     */
    @Test
    fun aLogoutThatFailsIsToldInAnAlertThatOkCloses() {
        val home = FromTheStart.signedIn()
        val title = HomeSteps.find(HomeSteps.more(home).requireView(), TextView::class.java)!!
        val port = backend.port()
        backend.stop()
        try {
            title.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            HomeSteps.until("the failure is told") { (ShadowDialog.getLatestDialog() as? SingleButtonDialog)?.isShowing == true }
            val alert = ShadowDialog.getLatestDialog() as SingleButtonDialog
            assertEquals(listOf("Something went wrong. Please try again.", "Alert", "Ok"), HomeSteps.texts(alert.window!!.decorView))
            HomeSteps.touch(alert.confirmButton)
            FromTheStart.settle(300)
            assertFalse(alert.isShowing)
            assertTrue(AppPreferences.getPrefModel().isLogin)
        } finally {
            backend.start(port)
        }
    }
}
