package com.telterio.order.product.customisable.presentation.view.fragment

import androidx.databinding.DataBindingUtil
import app.binding.ThreeImageBinding
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.R
import com.telterio.home.presentation.view.fragments.HomeSteps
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
 * Job 26: from the start, a guest opens the delivery menu, whose products span veg, egg and
 * non-veg; the filter strip above the list offers the food types, and tapping veg narrows the
 * menu to the veg products.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class MenuVegFilterTest {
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

    @Before
    fun setUp() = MenuSteps.atNoonNearTheStore()

    @After
    fun clearState() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        MenuSteps.restoreZone()
    }

    @Test
    fun vegFilterNarrowsTheMenuToVegProducts() {
        val menu = MenuSteps.menuShown(MenuSteps.tapHomeTile(FromTheStart.asGuest(), R.id.top_card))
        val strip = MenuSteps.binding(menu).filterRecycler
        val chips = MenuSteps.rows(strip) { DataBindingUtil.getBinding<ThreeImageBinding>(it) }
        assertEquals("the filter strip's rows", 1, chips.size)
        assertEquals("Filter veg", chips.single().textView3.text.toString())

        // The strip shows above the menu, and a finger on its veg chip (not on a chip drawn over it) picks veg.
        assertTrue("the filter strip shows", strip.isShown)
        HomeSteps.touch(chips.single().textView3)
        MenuSteps.until("the menu lists the veg products", { "${MenuSteps.productNames(menu)}" }) {
            MenuSteps.productNames(menu) == listOf("Cappuccino", "Cafe Latte", "Paneer Wrap")
        }
        // The category menu then lists each category that has veg products, the last one too.
        MenuSteps.binding(menu).categoryMenuButton.performClick()
        FromTheStart.settle(300)
        assertEquals(listOf("Hot Coffee", "Snacks"), MenuSteps.rows(MenuSteps.binding(menu).categoryPopupRecycler, MenuSteps::texts).flatten())
    }
}
