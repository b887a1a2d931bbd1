package com.telterio.login.presentation.view.fragments

import android.view.KeyEvent
import android.widget.EditText
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 10, from the program's start: the seed customer logged in on an earlier run, so the splash
 * opens login on the PIN sheet. A wrong PIN is refused by customer/login/v6/verify and the sheet
 * shows the backend's message and empties the boxes; the right PIN, typed key by key with a slip put
 * right, opens home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class EnterPinFragmentTest {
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
    fun quickReAuthWithThePin() {
        val login = SignUpSteps.startSignedIn()
        val sheet = SignUpSteps.awaitShown(login, EnterPinFragment::class.java, "the start")
        assertTrue("Forgot PIN" in SignUpSteps.texts(sheet.requireView()))
        // The sheet opens expanded (3), not at its peek: on a phone turned sideways its Forgot PIN and submit show.
        assertEquals(3, (sheet.dialog as com.google.android.material.bottomsheet.BottomSheetDialog).behavior.state)

        SignUpSteps.typePinOnSheet(sheet, "4321")
        val deadline = System.currentTimeMillis() + 10_000
        val message = "Incorrect PIN, 4 attempts left"
        while (message !in SignUpSteps.errorShown() && System.currentTimeMillis() < deadline) FromTheStart.settle(100)
        assertTrue("${SignUpSteps.errorShown()}", message in SignUpSteps.errorShown())

        // The right PIN typed on the keyboard with a slip: 1, 9, Delete twice (back into box 2, then its 9), then 1234 over the 1.
        val boxes = sheet.requireView()
        boxes.findViewById<EditText>(boxes.resources.getIdentifier("pin_digit_1", "id", boxes.context.packageName))!!.requestFocus()
        "19<<1234".forEach { key ->
            val box = sheet.dialog!!.currentFocus as EditText
            if (key == '<') listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { box.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_DEL)) }
            else FromTheStart.typeKeys(box, key.toString())
            FromTheStart.settle(150)
        }
        val home = FromTheStart.nextScreen(login, "the PIN sheet")
        assertEquals(BaseHomeActivity::class.java.name, home.component?.className)
    }
}
