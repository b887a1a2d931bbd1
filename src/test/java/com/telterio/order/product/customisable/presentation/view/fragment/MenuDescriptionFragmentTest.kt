package com.telterio.order.product.customisable.presentation.view.fragment

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.binding.CarouselBinding
import app.binding.ProductDetailBinding
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.faq.presentation.fragment.ScreenRects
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
 * Job 28: from the start, a guest opens the delivery menu and taps Cappuccino's details; the
 * details sheet (MenuDescriptionFragment) shows the product's name, description, price, ingredients,
 * allergen and dietary mark.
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
        // The allergens list (the product's one allergen, Milk) and the dietary list (its one mark, Vegetarian) show their rows.
        MenuSteps.until("the details sheet lists the allergen and the dietary mark", { "$shown" }) {
            val sheet = menu.childFragmentManager.fragments.filterIsInstance<MenuDescriptionFragment>().first()
            shown = MenuSteps.texts(sheet.requireView())
            "Milk" in shown && "Vegetarian" in shown
        }
        assertTrue("$shown", shown.any { it.endsWith("180.00") })
        // The product's picture from the backend shows in the sheet, not the placeholder a failed load leaves.
        MenuSteps.until("the product's picture shows") {
            menu.childFragmentManager.fragments.filterIsInstance<MenuDescriptionFragment>().first().requireView()
                .findViewById<android.widget.ImageView>(com.telterio.main.R.id.pager_image)?.drawable is android.graphics.drawable.BitmapDrawable
        }

        // The sheet's views lie one under another, not on one another: its close control, the name, the price, the
        // allergen, the dietary mark, the ingredients and its Add (a control a finger can hit: 48dp or more).
        val sheet = menu.childFragmentManager.fragments.filterIsInstance<MenuDescriptionFragment>().first()
        val root = sheet.requireView()
        val binding = DataBindingUtil.getBinding<CarouselBinding>(root)!!
        HomeSteps.onScreen(root)
        ScreenRects.assertApart("the details sheet", binding.backgroundImage, ScreenRects.text(root) { it == "Cappuccino" },
            ScreenRects.text(root) { it.endsWith("180.00") }, ScreenRects.text(root) { it == "Milk" }, ScreenRects.text(root) { it == "Vegetarian" },
            ScreenRects.text(root) { it == "Espresso, milk" }, binding.actionBar.textOne)
        val dp48 = 48 * root.resources.displayMetrics.density
        listOf<View>(binding.backgroundImage, binding.actionBar.textOne).forEach { assertTrue("${ScreenRects.rect(it)}", it.width >= dp48 && it.height >= dp48) }
        // Add on the sheet, touched: Cappuccino comes in two sizes, so the size choice opens.
        HomeSteps.touch(binding.actionBar.textOne)
        fun all(fragments: FragmentManager): List<Fragment> = fragments.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        MenuSteps.until("Add opens the size choice") { all(menu.requireActivity().supportFragmentManager).any { it is MenuCustomizeDialog } }
        // The close control, touched, closes the sheet.
        HomeSteps.touch(binding.backgroundImage)
        MenuSteps.until("the close control closes the sheet") { menu.childFragmentManager.fragments.none { it is MenuDescriptionFragment } }
    }

    /**
     * Jobs 28, 30: an Egg Puff put in the cart at 2 from its menu row (Add, +); on its details sheet the quantity
     * shows 2 and the sheet's - (touched) lowers it to 1, then takes the line out of the cart.
     */
    @Test
    fun theSheetsMinusLowersTheQuantityThenTakesTheLineOut() {
        val menu = MenuSteps.menuShown(MenuSteps.tapHomeTile(FromTheStart.asGuest(), R.id.top_card))
        MenuSteps.productRow(menu, "Egg Puff") { MenuSteps.touch(it, DataBindingUtil.getBinding<ProductDetailBinding>(it)!!.addButton) }
        MenuSteps.until("Add puts the line in the cart") { MenuSteps.cartRows().singleOrNull()?.quantity == 1 }
        MenuSteps.productRowViews(menu, "Egg Puff") { it.progressInclude.leftImage.performClick() }
        MenuSteps.until("+ raises it") { MenuSteps.cartRows().singleOrNull()?.quantity == 2 }
        MenuSteps.productRow(menu, "Egg Puff") { row -> MenuSteps.touch(row) }

        var binding: CarouselBinding? = null
        MenuSteps.until("the details sheet shows the Egg Puff at 2") {
            binding = menu.childFragmentManager.fragments.filterIsInstance<MenuDescriptionFragment>().firstOrNull()
                ?.view?.let { DataBindingUtil.getBinding<CarouselBinding>(it) }
            binding?.actionBar?.textFive?.text?.toString() == "2"
        }
        val minus = binding!!.actionBar.iconView
        assertTrue("the sheet's - shows", minus.isShown && minus.drawable != null)
        HomeSteps.touch(minus)
        MenuSteps.until("- at 2 lowers it to 1", { "${MenuSteps.cartRows().map { it.quantity }} ${binding!!.actionBar.textFive.text}" }) {
            MenuSteps.cartRows().singleOrNull()?.quantity == 1
        }
        assertEquals("1", binding!!.actionBar.textFive.text.toString())
        HomeSteps.touch(minus)
        MenuSteps.until("- at 1 takes the line out", { "${MenuSteps.cartRows().map { it.quantity }}" }) { MenuSteps.cartRows().isEmpty() }
        assertEquals(View.VISIBLE, binding!!.actionBar.textOne.visibility)
    }
}
