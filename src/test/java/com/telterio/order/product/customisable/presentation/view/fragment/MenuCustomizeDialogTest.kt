package com.telterio.order.product.customisable.presentation.view.fragment

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.CustomisableContentBinding
import app.binding.CustomisableItemBinding3
import app.binding.CustomisableProductBindingBase
import app.util2.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.home.R
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.cart.presentation.view.fragment.CartFragment
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.telterio.order.product.customisable.presentation.view.adapter.CustomiseAddonAdapter
import com.telterio.order.product.customisable.presentation.view.adapter.CustomiseVariantAdapter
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
 * Job 29: from the start, a guest opens the delivery menu and taps Add on Cappuccino's row; the
 * customise sheet (MenuCustomizeDialog) opens, the user picks Large and an extra shot, raises the
 * quantity to 2 with the sheet's + and confirms, each with a touch: the cart holds that line, priced
 * from the backend's menu (2 x (220 + 40)), and the menu row's counter shows 2; the cart bar and then
 * the cart it opens show that price. On a short phone (480dp high): the sheet scrolls to its add-ons and its confirm.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class, qualifiers = "w320dp-h480dp-xxxhdpi")
class MenuCustomizeDialogTest {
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
    fun customisedProductIsStoredInTheCartWithItsSizeAddOnQuantityAndPrice() {
        val order = MenuSteps.tapHomeTile(FromTheStart.asGuest(), R.id.top_card)
        val menu = MenuSteps.menuShown(order)
        MenuSteps.productRowViews(menu, "Cappuccino") { it.addButton.performClick() }

        val sheet = MenuSteps.sheetOver(menu, MenuCustomizeDialog::class.java)
        val price = order.getString(com.telterio.main.R.string.currency_symbol) + " " + AppUtils.formatPrice(520.0)
        MenuSteps.customise(sheet, extraQuantity = 1) { root ->
            // The sheet shows the product, its sizes, the quantity bar and its confirm each in a place of its own
            // (they were piled at its top-left, the + and the confirm 0x0); the confirm prices the line.
            val frame = root.rootView.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            assertEquals("the sheet opens expanded", BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(frame).state)
            val bar = DataBindingUtil.getBinding<CustomisableProductBindingBase>(root)!!.emptyState
            // The sheet's list holds all its rows (it was left no height on a short phone): the whole sheet scrolls.
            val list = DataBindingUtil.getBinding<CustomisableProductBindingBase>(root)!!.recyclerView
            assertTrue("the sheet's list: ${list.height}", list.height > 0 && !list.canScrollVertically(1))
            assertEquals("the quantity", "2", bar.countText.text.toString())
            assertEquals("the confirm", "Add to cart | " + price.replace(" ", ""), "${bar.titleText.text}")
            // The add-on group is headed with the most add-ons it takes (it read "Add up to 0" with the two it offers).
            assertTrue("${MenuSteps.texts(root)}", "Add up to 3" in MenuSteps.texts(root))
            ScreenRects.assertApart("the customise sheet", ScreenRects.text(root) { it == "Cappuccino" },
                ScreenRects.text(root) { it.startsWith("Espresso") }, ScreenRects.text(root) { it == "Size" },
                root.findViewById<View>(com.telterio.main.R.id.option_icon)!!, ScreenRects.text(root) { it == "Large" },
                ScreenRects.text(root) { it == "Extra shot" }, bar.badgeImage, bar.countText, bar.iconImage, bar.innerContainer)
        }
        MenuSteps.until("the cart holds the line", { "${MenuSteps.cartRows().map { it.productName }}" }) { MenuSteps.cartRows().isNotEmpty() }

        val row = MenuSteps.cartRows().single()
        assertEquals("Cappuccino", row.productName)
        assertEquals(2, row.quantity)
        assertEquals(listOf("Large"), row.itemAttributes!!.productVariants!!.filter { it.isSelected }.map { it.variantName })
        assertEquals(listOf("Extra shot"), row.packageInfo!!.customizeAddons!!.flatMap { it.addons!! }.filter { it.enabled }.map { it.addonName })
        assertEquals(520.0, OrderUseCase.calculateItemTotal(row), 0.001)
        var counter = ""
        MenuSteps.productRowViews(menu, "Cappuccino") { counter = it.progressInclude.titleText.text.toString() }
        assertEquals("the row's counter", "2", counter)

        // The cart bar and the cart price the line with its size and its add-on, not at its size alone or its base price.
        val root = menu.requireView()
        val bar = root.findViewById<View>(root.resources.getIdentifier("layout_out", "id", root.context.packageName))!!
        MenuSteps.until("the cart bar shows the line's price", { "${MenuSteps.texts(bar.parent as View)}" }) {
            price in MenuSteps.texts(bar.parent as View)
        }
        // The bar is as tall as itself (its root filled the screen, the bar at the top over the menu's toolbar).
        assertTrue("${(bar.parent as View).height}", (bar.parent as View).height < bar.rootView.height / 2)
        bar.performClick()
        var cart: CartFragment? = null
        MenuSteps.until("the cart shows") { cart = FromTheStart.shownFragment(order) as? CartFragment; cart?.view != null }
        val total = cart!!.requireView().findViewById<TextView>(com.telterio.main.R.id.cart_summary_text)!!
        MenuSteps.until("the cart's bill", { total.text.toString() }) { total.text.toString() == price }
        // The cart's row names the line's size and add-on under the product (it read "Cappuccino" alone).
        val list = cart!!.requireView().findViewById<RecyclerView>(com.telterio.main.R.id.cart_items_recycler)!!
        assertEquals("Cappuccino\n(Large)\n1 x Extra shot (INR 40.00)", MenuSteps.rows(list) { MenuSteps.texts(it)[0] }.single())
    }

    /** An add-on touched before a size: the sheet asks for the size (the code's message) and the cart stays empty. */
    @Test
    fun anAddOnBeforeASizeAsksForTheSize() {
        val menu = MenuSteps.menuShown(MenuSteps.tapHomeTile(FromTheStart.asGuest(), R.id.top_card))
        MenuSteps.productRowViews(menu, "Cafe Latte") { it.addButton.performClick() }
        val root = MenuSteps.sheetOver(menu, MenuCustomizeDialog::class.java).requireView()
        HomeSteps.onScreen(root)
        val addons = MenuSteps.find(root, RecyclerView::class.java) { it.adapter is CustomiseAddonAdapter }!!
        val shot = DataBindingUtil.getBinding<CustomisableItemBinding3>(addons.findViewHolderForAdapterPosition(0)!!.itemView)!!.contentLayout.leftPanel
        shot.requestRectangleOnScreen(android.graphics.Rect(0, 0, shot.width, shot.height), true)
        HomeSteps.touch(shot)
        MenuSteps.until("the sheet asks for the size", { "${MenuSteps.texts(root)}" }) { "Please select Size" in MenuSteps.texts(root) }
        assertTrue(MenuSteps.cartRows().isEmpty())
    }

    /** An add-on raised past its group's limit (Cappuccino: up to 3): the sheet refuses it and names the limit (it read "Limit reached" alone). */
    @Test
    fun anAddOnPastItsLimitIsRefusedNamingTheLimit() {
        val menu = MenuSteps.menuShown(MenuSteps.tapHomeTile(FromTheStart.asGuest(), R.id.top_card))
        MenuSteps.productRowViews(menu, "Cappuccino") { it.addButton.performClick() }
        val root = MenuSteps.sheetOver(menu, MenuCustomizeDialog::class.java).requireView()
        HomeSteps.onScreen(root)
        val sizes = MenuSteps.find(root, RecyclerView::class.java) { it.adapter is CustomiseVariantAdapter }!!
        fun shot() = DataBindingUtil.getBinding<CustomisableItemBinding3>(MenuSteps.find(root, RecyclerView::class.java) { it.adapter is CustomiseAddonAdapter }!!
            .findViewHolderForAdapterPosition(0)!!.itemView)!!.contentLayout
        fun tap(view: View) {
            HomeSteps.onScreen(root)
            view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
            HomeSteps.touch(view)
            FromTheStart.settle(200)
        }
        tap(DataBindingUtil.getBinding<CustomisableContentBinding>(sizes.findViewHolderForAdapterPosition(1)!!.itemView)!!.productBinding.titleText)
        tap(shot().leftPanel)
        repeat(3) { tap(shot().iconView) }
        assertEquals("the extra shots", "3", shot().valueView.text.toString())
        MenuSteps.until("the sheet names the limit", { "${MenuSteps.texts(root.rootView)}" }) { "Limit reached: add up to 3" in MenuSteps.texts(root.rootView) }
    }
}
