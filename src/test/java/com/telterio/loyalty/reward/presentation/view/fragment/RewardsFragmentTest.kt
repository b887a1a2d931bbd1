package com.telterio.loyalty.reward.presentation.view.fragment

import android.view.View
import app.crypto3.AesCipher
import app.model2.BarcodeModel
import app.util2.ActionType
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.main.R
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 55: from the start, the signed-in seed customer taps the Rewards tab; the dashboard shows a
 * live member code for the till (which the backend takes as the customer's), the profile's
 * completion, and stores a list of codes for offline use.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class RewardsFragmentTest {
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
        // The app's preferences object outlives the test: the next test starts from a fresh install.
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
    }

    @Test
    fun rewardsDashboardShowsTheMemberCodeAndProfileOfTheSignedInCustomer() {
        val home = FromTheStart.signedIn()
        val screen = LoyaltyTabs.tap(home, R.id.rewards_screen) as RewardsFragment
        val view = screen.binding

        LoyaltyTabs.until("the member code shows") { view.barCodeImageNew.drawable != null }
        assertEquals(5001L, backend.memberOfCode(LoyaltyTabs.qrText(view.barCodeImageNew)))
        // The seed customer's profile is complete: the dashboard drops its completion prompt.
        LoyaltyTabs.until("the profile shows") { view.footerBinding.percentageText.text == "100 %" }
        assertEquals(View.INVISIBLE, view.footerBinding.percentImageLayout.visibility)

        // The codes stored for a till visit without network, each the customer's.
        LoyaltyTabs.until("the offline codes are stored") {
            AppPreferences.getModelByStatus("BARCODE_LIST", ActionType.BARCOD_LIST) != null
        }
        val stored = AppPreferences.getModelByStatus("BARCODE_LIST", ActionType.BARCOD_LIST) as BarcodeModel
        assertEquals(5, stored.getBarCodeValues().size)
        stored.getBarCodeValues().forEach { assertEquals(5001L, backend.memberOfCode(AesCipher().decrypt(it))) }
    }
}
