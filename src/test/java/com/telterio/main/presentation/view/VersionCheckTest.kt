/*
 * Runs the splash three times against one backend, each time after overwriting the versionName the
 * package manager reports. It reads each outcome from the started intent, the "VERSION_CHECK_DATA"
 * preference and Robolectric's latest dialog. The three cases run in one test, in the order 5.4.0,
 * 5.2.0, 4.9.0, with no preference or dialog reset between them. The companion starts the backend
 * once and publishes its URL in "api.base.url" before any activity is built.
 */
package com.telterio.main.presentation.view

import android.widget.ImageView
import com.google.gson.Gson
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.dialog.SingleButtonConfirmationDialog
import com.telterio.home.data.model.response.VersionCheckRes
import com.telterio.login.presentation.view.LoginActivity
import com.telterio.main.core.application.CCDApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 1's version check, from the start: the splash sends the installed app's version, the
 * backend answers against data.json's Android policy (latest 5.4.0, minimum 5.0.0), and the splash
 * goes on (current), notes the update and goes on (older than latest), or stops on the forced
 * update prompt whose only way out is the store (older than minimum).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class VersionCheckTest {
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

    /** The version the installed app reports (the manifest says 5.4.0). */
    private fun installed(version: String) {
        val app = RuntimeEnvironment.getApplication()
        // Edits the PackageInfo the package manager hands the app, so the splash sends this
        // version instead of the manifest's.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = version
    }

    @Test
    fun theSplashGoesOnNotesTheUpdateOrBlocksAsTheBackendAnswers() {
        installed("5.4.0")
        assertEquals(LoginActivity::class.java.name, FromTheStart.splash().component?.className)
        // A current version leaves this preference empty.
        assertEquals("", AppPreferences.getString("VERSION_CHECK_DATA"))
        // No dialog has been shown yet in this test, so a null here means the current version
        // raised no prompt.
        assertNull(ShadowDialog.getLatestDialog())

        installed("5.2.0")
        assertEquals(LoginActivity::class.java.name, FromTheStart.splash().component?.className)
        // The noted update is stored as VersionCheckRes JSON. versionAvailablity is that class's
        // field name as it stands.
        val noted = Gson().fromJson(AppPreferences.getString("VERSION_CHECK_DATA"), VersionCheckRes::class.java)
        assertEquals("Regular Update", noted.versionAvailablity)
        // A regular update is noted but raises no dialog.
        assertNull(ShadowDialog.getLatestDialog())

        installed("4.9.0")
        // The splash is built directly, so the test keeps the activity to inspect its dialog and
        // the intents it starts.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.findViewById<ImageView>(com.telterio.main.R.id.lottie_view)!!.drawable.setVisible(true, false)
        // Advances 6 s of looper time, so the backend's answer and the splash's timed steps have
        // run before the test checks that nothing was started.
        FromTheStart.settle(6_000)
        assertNull("the splash went on past a forced update", shadowOf(splash).nextStartedActivity)
        val prompt = ShadowDialog.getLatestDialog() as SingleButtonConfirmationDialog
        assertTrue(prompt.isShowing)
        // A dialog that cannot be cancelled leaves Back with no effect, so its button is the only
        // way out.
        assertFalse(shadowOf(prompt).isCancelable)
        println("forced update prompt: ${prompt.bodyView.text} [${prompt.confirmButton.text}]")
        assertEquals("You are not using the latest version of the app. Go to the store and update it for the best experience.", prompt.bodyView.text.toString())
        assertEquals(splash.getString(com.telterio.main.R.string.update_now), prompt.confirmButton.text.toString())
        prompt.confirmButton.performClick()
        assertEquals("market://details?id=com.telterio.main", shadowOf(splash).nextStartedActivity?.dataString)
    }
}
