package com.telterio.payment.presentation.view.fragment

import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.R
import org.robolectric.Shadows.shadowOf

/**
 * Job 43 from the start: the seed customer signs in, taps the home tab's Delivery tile,
 * adds an Egg Puff (90) from the Indiranagar menu and places the order from the cart; the payment
 * options screen lists the options for the backend's bill (paying it online: WebViewFragmentTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class PaymentOptionScreenForDeliveryTest {
    companion object {
        private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            HostAndroidKeyStore.install()
            System.setProperty("api.base.url", backend.start(0))
            // The gateway's host is the backend replacement here (the setting NetworkModule reads).
            System.setProperty("payment.base.url", System.getProperty("api.base.url"))
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("api.base.url")
            System.clearProperty("payment.base.url")
        }
    }

    @After
    fun clearState() {
        DatabaseHolder.getDatabase().cartDao().deleteAll()
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        MenuSteps.restoreZone()
    }

    @Test
    fun paymentOptionsAreListedForTheCartsBill() {
        val (_, screen) = CartOrderPayment.paymentOptionsFromTheStart()

        val shown = MenuSteps.texts(screen.requireView())
        // One Egg Puff at 90 (the menu orders it as take-away): 90 + 5% tax 4.50 = 94.50; the
        // customer's 1200 Beans worth 120 and the e-wallet's 250.
        listOf("INR 94.50", "1200", "INR 120.00", "INR 250.00").forEach { assertTrue("$it in $shown", it in shown) }
        // The bill's own row shows it (the gateway option below shows it too).
        val bill = CartOrderPayment.views(screen).let { it.javaClass.getDeclaredField("amountValueView").apply { isAccessible = true }.get(it) as android.widget.TextView }
        assertEquals("INR 94.50", "${bill.text}")
        ScreenRects.assertApart("the payment options", *listOf("1200", "INR 120.00", "INR 250.00").map { t -> ScreenRects.text(screen.requireView()) { it == t } }.toTypedArray())

        // The gateway option's toggle (refreshIcon) is a 48dp target, not a 1x1 dot: a real touch
        // selects it, and it shows the selected mark.
        val gateway = CartOrderPayment.views(screen).refreshIcon
        assertTrue("${HomeSteps.onScreen(gateway)}", HomeSteps.onScreen(gateway).let { it.width() >= 48 && it.height() >= 48 })
        HomeSteps.touch(gateway)
        MenuSteps.until("the gateway option shows selected") { shadowOf(gateway.drawable).createdFromResId == R.drawable.selected }
    }
}
