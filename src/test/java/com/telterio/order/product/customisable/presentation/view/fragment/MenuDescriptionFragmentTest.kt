package com.telterio.order.product.customisable.presentation.view.fragment

import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.R
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import org.junit.After
import org.junit.AfterClass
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
 * Job 28: from the start, a guest opens the delivery menu and taps Cappuccino's details; the
 * details sheet (MenuDescriptionFragment) shows the product's name, description, price and ingredients.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class MenuDescriptionFragmentTest {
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
    fun productDetailsShowTheProductsNamePriceAndIngredients() {
        val menu = MenuSteps.menuShown(MenuSteps.tapHomeTile(FromTheStart.asGuest(), R.id.top_card))
        // The user touches the row's middle (the product, away from its Add): the details sheet, not Add.
        MenuSteps.productRow(menu, "Cappuccino") { row -> MenuSteps.touch(row) }

        var shown = emptyList<String>()
        MenuSteps.until("the details sheet shows the product", { "$shown" }) {
            val sheet = menu.childFragmentManager.fragments.filterIsInstance<MenuDescriptionFragment>().firstOrNull()
            shown = sheet?.view?.let { MenuSteps.texts(it) } ?: emptyList()
            listOf("Cappuccino", "Espresso with steamed milk and a deep layer of foam", "Espresso, milk").all { it in shown }
        }
        // The allergens list (the product's one allergen, Milk) shows its rows.
        MenuSteps.until("the details sheet lists the allergen", { "$shown" }) {
            val sheet = menu.childFragmentManager.fragments.filterIsInstance<MenuDescriptionFragment>().first()
            shown = MenuSteps.texts(sheet.requireView())
            "Milk" in shown
        }
        assertTrue("$shown", shown.any { it.endsWith("180.00") })
    }
}
