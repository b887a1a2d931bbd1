package com.telterio.order.product.customisable.presentation.view.fragment

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.res.ViewIds
import app.binding.CustomiseOptionBinding
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.home.R
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 30: from the start, a guest adds Cappuccino customised (Large, extra shot) from its menu
 * row; the "+" on that row opens the previous-selection sheet (MenuPreviousSelectionDialog), which
 * shows that customisation and its price, and whose repeat grows the same cart line, with the same size and add-on, from 1 to 2;
 * its - takes it back to 1 and then asks before the line goes, and its Remove takes the line out. On a short phone (480dp high).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class, qualifiers = "w320dp-h480dp-xxxhdpi")
class MenuPreviousSelectionDialogTest {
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
    fun repeatingTheLastCustomisationGrowsThatCartLine() {
        val menu = MenuSteps.menuShown(MenuSteps.tapHomeTile(FromTheStart.asGuest(), R.id.top_card))
        MenuSteps.productRowViews(menu, "Cappuccino") { it.addButton.performClick() }
        MenuSteps.customise(MenuSteps.sheetOver(menu, MenuCustomizeDialog::class.java))
        MenuSteps.until("the cart holds the line") { MenuSteps.cartRows().singleOrNull()?.quantity == 1 }

        // The row's "+": the sheet offers the previous customisation, and its + repeats it.
        MenuSteps.productRowViews(menu, "Cappuccino") { it.progressInclude.leftImage.performClick() }
        val previous = MenuSteps.sheetOver(menu, MenuPreviousSelectionDialog::class.java)
        // The sheet names the customisation it offers to repeat and what that line costs.
        assertEquals("Large, Extra shot ", previous.viewModel!!.imageUrl.get())
        assertEquals("260.00", previous.viewModel!!.price.get())
        // Beside the + that repeats it, the control that opens the customisation again carries the edit label.
        assertEquals("Edit", "${DataBindingUtil.getBinding<CustomiseOptionBinding>(previous.requireView())!!.popupEdit.text}")
        DataBindingUtil.getBinding<CustomiseOptionBinding>(previous.requireView())!!.popupRepeat.performClick()
        MenuSteps.until("the cart line repeated", { "${MenuSteps.cartRows().map { it.quantity }}" }) {
            MenuSteps.cartRows().singleOrNull()?.quantity == 2
        }
        // The product, its customisation, its price, the count and Edit each in a place of its own.
        DataBindingUtil.getBinding<CustomiseOptionBinding>(previous.requireView())!!.let {
            ScreenRects.assertApart("the previous-selection sheet", it.titleView, it.descriptionView, it.priceView, it.optionQuantityText, it.popupEdit) }

        val row = MenuSteps.cartRows().single()
        assertEquals("2", previous.viewModel!!.description.get())
        assertEquals(listOf("Large"), row.itemAttributes!!.productVariants!!.filter { it.isSelected }.map { it.variantName })
        assertEquals(listOf("Extra shot"), row.packageInfo!!.customizeAddons!!.flatMap { it.addons!! }.filter { it.enabled }.map { it.addonName })
        assertEquals(520.0, OrderUseCase.calculateItemTotal(row), 0.001)

        // The sheet's - takes the line back to 1; at 1, its - asks before the line goes, in words (the question was an
        // empty box no touch could close), and its Remove closes it.
        val minus = previous.requireView().findViewById<View>(R.id.popup_remove_item)!!
        minus.performClick()
        MenuSteps.until("the line back to 1") { MenuSteps.cartRows().singleOrNull()?.quantity == 1 }
        minus.performClick()
        val ask = ShadowDialog.getLatestDialog()
        assertEquals(listOf("Remove this item from the cart?", "Remove item", "Remove", "Cancel"),
            listOf(ViewIds.tvTitle, ViewIds.tvMessage, ViewIds.btnYes, ViewIds.btnNo).map { "${ask.findViewById<TextView>(it)!!.text}" })
        ask.findViewById<View>(ViewIds.btnYes)!!.performClick()
        MenuSteps.until("Remove closes the question") { !ask.isShowing }
        MenuSteps.until("Remove takes the line out of the cart", { "${MenuSteps.cartRows().map { it.quantity }}" }) { MenuSteps.cartRows().isEmpty() }
    }
}
