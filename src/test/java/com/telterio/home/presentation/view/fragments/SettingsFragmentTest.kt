package com.telterio.home.presentation.view.fragments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.ui.binding.ProfileBinding
import com.google.gson.JsonParser
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.main.R
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths
import com.telterio.faq.presentation.fragment.ScreenRects

/**
 * Job 19: from the start, the signed-in seed customer taps the More tab and its Settings row; the
 * settings screen shows the customer's opt-ins from the backend, and the SMS switch turned off is
 * saved at the backend and kept in the session; Delete account asks before it goes on, and the
 * back arrow, touched, goes back to More. On a short phone (480dp high).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class, qualifiers = "w320dp-h480dp-xxxhdpi")
class SettingsFragmentTest {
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

    /** More › Settings, from the home shell: the settings screen's binding. */
    private fun openSettings(home: BaseHomeActivity): ProfileBinding {
        HomeSteps.row(HomeSteps.list(HomeSteps.more(home).requireView()), "Settings").performClick()
        val screen = FromTheStart.shownFragment(home) as SettingsFragment
        return SettingsFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }
            .get(screen) as ProfileBinding
    }

    @Test
    fun smsSwitchTurnedOffIsSavedAndReadBack() {
        val home = FromTheStart.signedIn()
        val binding = openSettings(home)
        val sms: SwitchCompat = binding.profileSettingsPreferences.smsSwitch

        HomeSteps.until("the opt-ins show") { sms.isChecked }
        ScreenRects.assertApart("Settings", binding.profileToolbar.labelText, sms, binding.profileSettingsPreferences.pushSwitch, binding.iconUser)
        binding.profileSettingsPreferences.run { ScreenRects.assertApart("the switches", smsSwitch, pushSwitch, emailSwitch, newsSwitch, darkModeSwitch) }
        sms.performClick()
        HomeSteps.until("the SMS opt-out is kept") { !AppPreferences.getPrefModel().isSms }
        assertFalse(sms.isChecked)

        // Read back from the backend with the customer's token.
        val call = URL(backend.baseUrl() + "api/ns/customer/settings/v1/get").openConnection() as HttpURLConnection
        call.setRequestProperty("Authorization", "Bearer ${AppPreferences.getPrefModel().accessToken}")
        val saved = JsonParser.parseString(call.inputStream.reader().readText()).asJsonObject
        assertEquals("$saved", listOf(true, false, true), listOf("emailSubscribed", "smsSubscribed", "pushSubscribed")
            .map { saved.get(it).asBoolean })

        // Delete account asks first; Cancel closes the question and nothing is sent.
        binding.nameText.performClick()
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(ask.isShowing)
        assertEquals(listOf("Delete account", "Are you sure you want to delete your account?", "Confirm", "Cancel"),
            listOf(R.id.tv_title, R.id.tv_message, R.id.btn_yes, R.id.btn_cancel).map { ask.findViewById<TextView>(it)!!.text.toString() })
        ask.findViewById<TextView>(R.id.btn_cancel)!!.performClick()
        assertFalse(ask.isShowing)

        // The back arrow, a touch target beside the title, goes back to More; the app stays open.
        val arrow = binding.profileToolbar.iconImage
        val shown = HomeSteps.onScreen(arrow)
        assertTrue("$shown", shown.width() >= 48 * 4 && shown.height() >= 48 * 4)
        ScreenRects.assertApart("the settings header", arrow, binding.profileToolbar.labelText)
        HomeSteps.touch(arrow)
        assertFalse(home.isFinishing)
        assertEquals(MoreScreen::class.java, FromTheStart.shownFragment(home).javaClass)
    }

    /**
     * A guest's Settings: the biometric switch is hidden (a signed-in customer's shows, above); the
     * SMS switch, touched, is refused (a guest has no session to renew): it goes back off, in words.
     */
    @Test
    fun aGuestSeesNoBiometricSwitch() {
        val home = FromTheStart.asGuest()
        val switches = openSettings(home).profileSettingsPreferences
        assertEquals(listOf(true, false, true), listOf(switches.emailSwitch, switches.newsSwitch, switches.darkModeSwitch).map { it.isShown })
        ScreenRects.assertApart("a guest's switches", switches.smsSwitch, switches.pushSwitch, switches.emailSwitch, switches.darkModeSwitch)

        switches.smsSwitch.performClick()
        HomeSteps.until("the refusal shows") { !switches.smsSwitch.isChecked }
        val shown = HomeSteps.texts(home.window.decorView)
        assertTrue("$shown", "Your session could not be verified. Please log in and try again." in shown)
    }

    /**
     * A signed-in customer's SMS switch, touched while the backend is out of reach: it goes back on, in words;
     * touched with the phone offline, it is refused in words too.
     */
    @Test
    fun aSwitchTouchedWithTheBackendOutOfReachSaysSo() {
        val home = FromTheStart.signedIn()
        val sms = openSettings(home).profileSettingsPreferences.smsSwitch
        HomeSteps.until("the opt-ins show") { sms.isChecked }
        val port = backend.port()
        backend.stop()
        try {
            sms.performClick()
            MenuSteps.until("the failure shows", { "${HomeSteps.texts(home.window.decorView)}" }) { "Something went wrong. Please try again." in HomeSteps.texts(home.window.decorView) }
        } finally {
            backend.start(port)
        }
        assertTrue(sms.isChecked)
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val online = manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(null)
        try {
            sms.performClick()
            MenuSteps.until("the offline refusal shows", { "${HomeSteps.texts(home.window.decorView)}" }) {
                "No internet connection. Please check your connection and try again." in HomeSteps.texts(home.window.decorView)
            }
        } finally {
            shadowOf(manager).setActiveNetworkInfo(online)
        }
    }

    /**
     * The location switch, with the device's location on: turned on, it asks for the location
     * permission; refused, it goes back off; turned on again and allowed, it stays on.
     */
    @Test
    fun locationSwitchAsksForLocationAndShowsTheAnswer() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val home = FromTheStart.signedIn()
        val binding = openSettings(home)
        val location: SwitchCompat = binding.profileSettingsPreferences.darkModeSwitch
        HomeSteps.until("the opt-ins show") { binding.profileSettingsPreferences.pushSwitch.isChecked }

        var asked: Any? = null
        for (allow in listOf(false, true)) {
            location.requestRectangleOnScreen(Rect(0, 0, location.width, location.height), true)
            HomeSteps.touch(location)
            shadowOf(Looper.getMainLooper()).idle()
            val ask = shadowOf(home).lastRequestedPermission
            assertTrue("the location switch asked for no permission", ask != null && ask !== asked)
            assertTrue(ask.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
            asked = ask
            // A plain No (the system may ask again), then Allow.
            shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
            if (allow) shadowOf(app).grantPermissions(*ask.requestedPermissions)
            home.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                IntArray(ask.requestedPermissions.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED })
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("allowed: $allow", allow, location.isChecked)
        }
    }
}
