package com.telterio.order.product.customisable.presentation.view.fragment

import com.telterio.core.utils.apppref.AppPreferences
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
 * Job 25: a store's menu by category. The app starts from a campaign link to a store's menu
 * categories (Koramangala Forum, 103); the splash opens the order flow on that store's menu
 * (MENU_STORES), which lists the store's category (Fresh Bakes) and its product.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class CategoryFragmentTest {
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
    fun aStoresMenuLinkListsItsCategoriesAndProducts() {
        FromTheStart.asGuest()
        val menu = MenuSteps.storeMenuFromLink(103, "Koramangala Forum")
        assertEquals(listOf("Chocolate Muffin"), MenuSteps.productNames(menu))
        val shown = MenuSteps.texts(menu.requireView()) + MenuSteps.rows(MenuSteps.binding(menu).menuRecycler) { MenuSteps.texts(it) }.flatten()
        assertTrue("$shown", "Fresh Bakes" in shown)
    }
}
