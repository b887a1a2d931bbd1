package com.telterio.order.product.customisable.presentation.view.fragment

import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import api.result.ApiResponse
import api.result.LocationEvent
import app.binding.CustomisableContentBinding
import app.binding.CustomisableItemBinding3
import app.binding.CustomisableProductBindingBase
import app.binding.CustomiseOptionBinding
import app.core.OrderApp
import app.network3.ConnectivityChecker
import app.util2.ActionType
import app.util2.AppUtil2
import app.util2.AppUtils
import com.google.gson.Gson
import com.telterio.core.utils.database.AppDatabase
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.core.utils.location.LocationService
import com.telterio.main.R
import com.telterio.order.product.customisable.data.model.MenuListModel
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.telterio.order.product.customisable.presentation.view.adapter.CustomiseAddonAdapter
import com.telterio.order.product.customisable.presentation.view.adapter.CustomiseVariantAdapter
import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableViewModel
import com.telterio.order.product.customisable.presentation.viewmodel.MenuViewModel
import config.AppConfig
import order.OrderInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths
import java.util.SimpleTimeZone
import java.util.TimeZone

/**
 * Job 30: repeat a previous customisation. Cappuccino is customised once (Large, extra shot) from
 * its details sheet into the cart; tapping the sheet's Add again opens the previous-selection sheet
 * (MenuPreviousSelectionDialog), whose + repeats the last customisation: the same cart line, with
 * the same size and add-on, grows from 1 to 2.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class MenuPreviousSelectionDialogTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))
    private val hostZone = TimeZone.getDefault()

    @Before
    fun setUp() {
        // The customer orders at noon, inside the stores' hours.
        val utcMinutes = System.currentTimeMillis() / 60_000 % (24 * 60)
        TimeZone.setDefault(SimpleTimeZone(((12 * 60 - utcMinutes) * 60_000).toInt(), "Device"))
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        AppDatabase.clearInstance()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
        // What CCDApp.onCreate does before and for the order module.
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        OrderInitializer().initialize(app)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("api.base.url")
        TimeZone.setDefault(hostZone)
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(what, true, done())
    }

    /** The nearest store's menu as MenuFragment loads it: the store, and the product named [name]. */
    private fun menuProduct(name: String): Pair<StoreModel2, Product> {
        LocationService.saveLocationData(Location("fused").apply { latitude = 12.9716; longitude = 77.6380 })
        val menuScreen = MenuFragment()
        OrderApp.instance.appComponent.orderComponent().inject(menuScreen)
        val menuViewModel = menuScreen.viewModelFactory.create(MenuViewModel::class.java)
        val results = mutableListOf<ApiResponse>()
        val progress = mutableListOf<LocationEvent>()
        menuViewModel.responseStatusData.observeForever { results += it }
        menuViewModel.progressData.observeForever { progress += it }
        menuViewModel.loadNearbyMenu(0, true)
        idleUntil("menu loaded") { results.any { it.apiType == ActionType.MENU_API } }
        val menu = (results.last { it.apiType == ActionType.MENU_API } as ApiResponse.Success).data as MenuListModel
        val store = progress.last { it.status == ActionType.STORE_UPDATE }.data as StoreModel2
        val product = menu.menuDisplayModelList!!.filter { it.modelType == 103 }
            .map { Gson().fromJson(it.jsondata, Product::class.java) }.first { it.productName == name }
        return store to product
    }

    private fun <T : View> find(root: View, type: Class<T>, match: (T) -> Boolean = { true }): T? {
        if (type.isInstance(root) && match(type.cast(root)!!)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type, match)?.let { return it }
        return null
    }

    /** Gives the view a phone screen's room, so that a list lays out all its rows. */
    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 2400)
    }

    private fun cartRows(): List<ShoppingCartItemModel> =
        DatabaseHolder.getDatabase().cartDao().getAllCartItems(AppUtil2.getLanguageCode(), AppUtils.getCartKey())

    @Test
    fun repeatingTheLastCustomisationGrowsThatCartLine() {
        val (store, product) = menuProduct("Cappuccino")

        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
        host.get().setTheme(R.style.AppTheme)
        val activity = host.setup().get()
        val screen = MenuDescriptionFragment()
        screen.arguments = Bundle().apply {
            putParcelable("store_data", store)
            putParcelable("product_data", product)
        }
        screen.show(activity.supportFragmentManager, MenuDescriptionFragment::class.java.simpleName)
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = ViewModelProvider(screen, screen.viewModelFactory)[CustomisableViewModel::class.java]

        // One customised add: Large with an extra shot.
        viewModel.onAddToCartClick()
        var dialog: MenuCustomizeDialog? = null
        idleUntil("customise sheet opened") {
            dialog = activity.supportFragmentManager.fragments.filterIsInstance<MenuCustomizeDialog>().firstOrNull()
            dialog?.view != null
        }
        val sheet = dialog!!.requireView()
        layOut(sheet)
        val sizes = find(sheet, RecyclerView::class.java) { it.adapter is CustomiseVariantAdapter }!!
        sizes.scrollToPosition(1)
        layOut(sizes)
        DataBindingUtil.getBinding<CustomisableContentBinding>(sizes.findViewHolderForAdapterPosition(1)!!.itemView)!!
            .productBinding.titleText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        layOut(sheet)
        val addons = find(sheet, RecyclerView::class.java) { it.adapter is CustomiseAddonAdapter }!!
        layOut(addons)
        DataBindingUtil.getBinding<CustomisableItemBinding3>(addons.findViewHolderForAdapterPosition(0)!!.itemView)!!
            .contentLayout.leftPanel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        DataBindingUtil.getBinding<CustomisableProductBindingBase>(sheet)!!.emptyState.innerContainer.performClick()
        idleUntil("cart row written") { cartRows().isNotEmpty() }
        assertEquals(1, cartRows().single().quantity)

        // Add again: the sheet offers the previous customisation; its + repeats it.
        viewModel.onAddToCartClick()
        var previous: MenuPreviousSelectionDialog? = null
        idleUntil("previous-selection sheet opened") {
            previous = activity.supportFragmentManager.fragments.filterIsInstance<MenuPreviousSelectionDialog>().firstOrNull()
            previous?.view != null
        }
        DataBindingUtil.getBinding<CustomiseOptionBinding>(previous!!.requireView())!!.thumbnailImage.performClick()
        idleUntil("cart line repeated") { cartRows().singleOrNull()?.quantity == 2 }

        val row = cartRows().single()
        assertEquals("Cappuccino", row.productName)
        assertEquals("2", previous!!.viewModel!!.description.get())
        assertEquals(listOf("Large"), row.itemAttributes!!.productVariants!!.filter { it.isSelected }.map { it.variantName })
        assertEquals(listOf("Extra shot"), row.packageInfo!!.customizeAddons!!.flatMap { it.addons!! }.filter { it.enabled }.map { it.addonName })
        assertEquals(520.0, OrderUseCase.calculateItemTotal(row), 0.001)
    }
}
