package app.di4

import app.binding.CustomisableItemBinding3
import app.binding.CustomisableSummaryBinding2
import app.binding.ProductHeaderBinding2
import app.binding.StoreBaseBinding
import androidx.databinding.DataBindingUtil
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.product.combo.domain.usecase.ComboCartUseCase
import androidx.recyclerview.widget.RecyclerView
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.order.product.customisable.presentation.view.adapter.CustomiseAddonAdapter
import com.telterio.order.product.customisable.presentation.view.fragment.MenuCustomizeDialog
import com.telterio.order.product.customisable.presentation.view.fragment.MenuFragment
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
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
import res.StringIds

/**
 * Job 31: from the start, a guest opens Whitefield ITPL's menu (104) from a campaign link and taps
 * Add on the Snack Combo row; the combo sheet (ComboSelectionFragment) lists its step "Pick a
 * snack", the user adds the Chicken Sandwich and confirms: the cart holds the combo line at the
 * combo's fixed price (330.00), with the chosen snack.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class ComboSelectionFragmentTest {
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

    /** Whitefield ITPL's menu, which the combo sheet is over. */
    private lateinit var menu: MenuFragment

    @Before
    fun setUp() = MenuSteps.atNoonNearTheStore()

    @After
    fun clearState() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        MenuSteps.restoreZone()
    }

    @Test
    fun aComboBuiltStepByStepReachesTheCart() {
        val binding = comboSheet()
        // The user touches the product's Add in the step's list, while that row is laid out.
        fun row(name: String, act: (app.binding.ProductDetailBinding) -> Unit) = MenuSteps.rowNamed(MenuSteps.rows(binding.recyclerView) {
            DataBindingUtil.getBinding<ProductHeaderBinding2>(it)!!.itemList }.single(), name) { act(DataBindingUtil.getBinding(it)!!) }
        fun add(name: String) = row(name) { MenuSteps.touch(it.root, it.addButton) }
        add("Chicken Sandwich")
        MenuSteps.until("the sheet counts the choice", { "${binding.statusText.text}" }) { binding.statusText.text.startsWith("1 ") }
        // The sheet's name, price, count, controls and its step's heading each in a place of its own.
        ScreenRects.assertApart("the combo sheet", binding.priceText, binding.countText, binding.statusText, binding.subtitleText, binding.titleText,
            DataBindingUtil.getBinding<ProductHeaderBinding2>(binding.recyclerView.getChildAt(0))!!.subtitleText)
        // The chosen snack's row now shows its +/- stepper with its count.
        row("Chicken Sandwich") { assertTrue(it.rowLoading.isShown); assertEquals("1", "${it.progressInclude.titleText.text}") }
        // The step takes one snack: a second one is refused with a message naming that limit.
        add("Paneer Wrap")
        val limit = binding.root.context.getString(StringIds.maxQuantityMessage, "1")
        MenuSteps.until("the sheet names the limit", { "${MenuSteps.texts(binding.coordinatorLayout)}" }) { limit in MenuSteps.texts(binding.coordinatorLayout) }
        assertTrue(limit, limit.contains("1"))

        binding.titleText.performClick()
        MenuSteps.until("the cart holds the combo", { "${MenuSteps.cartRows().map { it.productName }}" }) { MenuSteps.cartRows().isNotEmpty() }
        val line = MenuSteps.cartRows().single()
        assertEquals("Snack Combo", line.productName)
        assertEquals(330.0, line.displayPrice, 0.001)
        assertEquals(listOf("Chicken Sandwich"), ComboCartUseCase.parseProduct(line.remarks)!!.combo!!.flatMap { it.products!! }.map { it.productName })
    }

    /** A step left empty: confirming keeps the sheet open with the code's message naming the step, and the cart stays empty. */
    @Test
    fun aComboWithAnEmptyStepIsRefused() {
        val binding = comboSheet()
        // The step's row is as tall as its products, not the sheet: both of its products show at once.
        ScreenRects.assertTwoRowsShow("the step's products", DataBindingUtil.getBinding<ProductHeaderBinding2>(binding.recyclerView.getChildAt(0))!!.itemList)
        // A product's description, name and Add lie one under another, not piled at the row's start.
        val step = DataBindingUtil.getBinding<ProductHeaderBinding2>(binding.recyclerView.getChildAt(0))!!.itemList
        step.getChildAt(0).let { row -> ScreenRects.shownTexts(row).let { assertTrue("$it", it.size >= 3); ScreenRects.assertApart("a step's product row", *it.toTypedArray()) } }
        // The combo's price is fixed (330.00), so no snack in its step shows a price of its own.
        assertEquals(listOf<String>(), ScreenRects.shownTexts(step).map { "${(it as android.widget.TextView).text}" }.filter { "\u20b9" in it })
        // The step's heading names its quantity in plain words.
        assertEquals("Pick a snack (Quantity 1)", "${DataBindingUtil.getBinding<ProductHeaderBinding2>(binding.recyclerView.getChildAt(0))!!.apply { executePendingBindings() }.subtitleText.text}")
        // The sheet's two controls read Confirm and Clear.
        assertEquals(binding.root.context.getString(com.telterio.main.R.string.confirm), "${binding.titleText.text}")
        assertEquals(binding.root.context.getString(com.telterio.main.R.string.clear), "${binding.subtitleText.text}")
        binding.titleText.performClick()
        val message = "Please select 1 Pick a snack"
        MenuSteps.until("the sheet names the empty step", { "${MenuSteps.texts(binding.coordinatorLayout)}" }) { message in MenuSteps.texts(binding.coordinatorLayout) }
        assertTrue(MenuSteps.cartRows().isEmpty())
    }


    /**
     * A snack with choices: the user adds the Paneer Wrap, picks Extra cheese on its customise sheet and touches its
     * Add item; the combo counts the snack and reaches the cart with the wrap and its cheese.
     */
    @Test
    fun aComboWithACustomisedSnackReachesTheCartWithItsChoice() {
        val binding = comboSheet()
        MenuSteps.rowNamed(MenuSteps.rows(binding.recyclerView) { DataBindingUtil.getBinding<ProductHeaderBinding2>(it)!!.itemList }.single(),
            "Paneer Wrap") { MenuSteps.touch(it, DataBindingUtil.getBinding<app.binding.ProductDetailBinding>(it)!!.addButton) }
        val sheet = MenuSteps.sheetOver(menu, MenuCustomizeDialog::class.java).requireView()
        HomeSteps.onScreen(sheet)
        val addons = MenuSteps.find(sheet, RecyclerView::class.java) { it.adapter is CustomiseAddonAdapter }!!
        HomeSteps.touch(DataBindingUtil.getBinding<CustomisableItemBinding3>(addons.findViewHolderForAdapterPosition(0)!!.itemView)!!.contentLayout.leftPanel)
        FromTheStart.settle(300)
        HomeSteps.touch(DataBindingUtil.getBinding<CustomisableSummaryBinding2>(sheet)!!.priceView.also { assertEquals("Add item", "${it.text}") })
        MenuSteps.until("the sheet counts the wrap", { "${binding.statusText.text}" }) { binding.statusText.text.startsWith("1 ") }

        binding.titleText.performClick()
        MenuSteps.until("the cart holds the combo", { "${MenuSteps.cartRows().map { it.productName }}" }) { MenuSteps.cartRows().isNotEmpty() }
        val snacks = ComboCartUseCase.parseProduct(MenuSteps.cartRows().single().remarks)!!.combo!!.flatMap { it.products!! }
        assertEquals(listOf("Paneer Wrap"), snacks.map { it.productName })
        assertEquals(listOf("Extra cheese"), snacks.single().addon!!.customizeAddons!!.flatMap { it.addons!! }.filter { it.isEnabled }.map { it.addonName })
    }

    /** From the start, a guest opens Whitefield ITPL's menu from its link and taps Add on Snack Combo; the combo sheet, once it lists its step. */
    private fun comboSheet(): StoreBaseBinding {
        FromTheStart.asGuest()
        menu = MenuSteps.storeMenuFromLink(104, "Whitefield ITPL")
        MenuSteps.productRow(menu, "Snack Combo") { MenuSteps.touch(it, DataBindingUtil.getBinding<app.binding.ProductDetailBinding>(it)!!.addButton) }
        val binding = DataBindingUtil.getBinding<StoreBaseBinding>(MenuSteps.sheetOver(menu, ComboSelectionFragment::class.java).requireView())!!
        MenuSteps.until("the sheet lists its step") { binding.recyclerView.adapter?.itemCount == 1 }
        return binding
    }
}
