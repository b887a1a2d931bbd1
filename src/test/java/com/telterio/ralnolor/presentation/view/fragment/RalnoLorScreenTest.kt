package com.telterio.ralnolor.presentation.view.fragment

import android.net.ConnectivityManager
import androidx.appcompat.app.AlertDialog
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.faq.presentation.fragment.ContentPaths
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import snackbar.SnackbarHelper
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 77: from the start, the signed-in seed customer taps More › Feedback; the write-to-us screen
 * shows their name and phone, they pick a category, type the enquiry and send it, and the
 * backend stores it under that category and customer; a Send with the phone offline stores
 * nothing and leaves Send ready for when the connection is back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class RalnoLorScreenTest {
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
    fun writeToUsSendsATypedEnquiry() {
        val write = ContentPaths.writeToUs(FromTheStart.signedIn())
        FromTheStart.settle()
        val form = (FromTheStart.shownFragment(write) as RalnoLorScreen).binding
        assertEquals("Priya Menon", form.emailText.text.toString())
        assertEquals("+91 9000000001", form.mobileText.text.toString())
        // Nothing loads once the form shows: no spinner turns beside it.
        assertEquals(listOf(false, false), listOf(form.progressBar.isShown, form.loadingBar.isShown))
        // The form's header asks in words (it read "Default header").
        assertTrue(ContentPaths.texts(form.root).toString(), "How can we help you?" in ContentPaths.texts(form.root))

        form.subtitleText.performClick()
        FromTheStart.settle(300)
        val categories = ShadowDialog.getLatestDialog() as AlertDialog
        categories.listView.performItemClick(null, 1, 1)
        assertEquals("Order issue", form.subtitleText.text.toString())
        form.inputField.setText("My order came late")
        // Sent with the phone offline, it is refused and stores nothing, and Send is ready to be touched again.
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val online = manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(null)
        try {
            form.titleText.performClick()
            FromTheStart.settle()
        } finally {
            shadowOf(manager).setActiveNetworkInfo(online)
        }
        assertEquals("Send after the offline refusal (enabled, stored)", true to 0, form.titleText.isEnabled to backend.enquiries().size)
        form.titleText.performClick()
        FromTheStart.settle()

        val enquiry = backend.enquiries().single()
        assertEquals("2", enquiry.get("categoryId").asString)
        assertEquals("My order came late", enquiry.get("description").asString)
        assertEquals("Priya Menon", enquiry.get("name").asString)
        assertEquals(5001, enquiry.get("customerId").asInt)
        assertEquals("", form.inputField.text.toString())
        // The backend's thank-you message shows in the success snackbar.
        assertTrue(ContentPaths.texts(SnackbarHelper.successSnackbar.view).toString(),
            "Thank you, we have received your enquiry (reference 1)" in ContentPaths.texts(SnackbarHelper.successSnackbar.view))
    }
}
