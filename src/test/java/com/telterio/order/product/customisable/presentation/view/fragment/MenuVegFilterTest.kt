package com.telterio.order.product.customisable.presentation.view.fragment

import android.location.Location
import android.os.Looper
import android.provider.Settings
import api.result.ApiResponse
import api.result.LocationEvent
import app.core.OrderApp
import app.network3.ConnectivityChecker
import app.util2.ActionType
import com.google.gson.Gson
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.AppDatabase
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.core.utils.location.LocationService
import com.telterio.order.product.customisable.data.model.MenuListModel
import com.telterio.order.product.customisable.presentation.viewmodel.MenuViewModel
import config.AppConfig
import order.OrderInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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
 * Job 26 (kept from before the from-the-start rewrite, moved out of MenuFragmentTest, which now
 * starts from CCDApp): the delivery menu's view model, injected by the order holder's component.
 * The menu list that the delivery menu shows from the start carries no veg/egg filter row, so the
 * switch cannot be tapped there (see MenuFragmentTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class MenuVegFilterTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))
    private val hostZone = TimeZone.getDefault()

    @Before
    fun setUp() {
        // The customer orders at noon, inside the stores' hours: the clock's zone is set so that
        // the local time is 12:00 (the host's clock itself can't be set).
        val utcMinutes = System.currentTimeMillis() / 60_000 % (24 * 60)
        TimeZone.setDefault(SimpleTimeZone(((12 * 60 - utcMinutes) * 60_000).toInt(), "Device"))
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        // A fresh process: the database opens on this test's application files, not on a former test's.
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
        // The veg switch's choice is stored; the next test starts from a fresh install.
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        backend.stop()
        System.clearProperty("api.base.url")
        TimeZone.setDefault(hostZone)
    }

    private val results = mutableListOf<ApiResponse>()
    private val progress = mutableListOf<LocationEvent>()

    /** The menu screen's view model, from the screen's own factory, observed as the screen observes it. */
    private fun menuViewModel(): MenuViewModel {
        val screen = MenuFragment()
        OrderApp.instance.appComponent.orderComponent().inject(screen)
        val viewModel = screen.viewModelFactory.create(MenuViewModel::class.java)
        viewModel.responseStatusData.observeForever { results += it }
        viewModel.progressData.observeForever { progress += it }
        return viewModel
    }

    /** Runs the main looper until the view model has answered the menu call [count] times. */
    private fun awaitMenu(count: Int): ApiResponse {
        val deadline = System.currentTimeMillis() + 15_000
        while (results.count { it.apiType == ActionType.MENU_API } < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val answer = results.last { it.apiType == ActionType.MENU_API }
        assertEquals("${(answer as? ApiResponse.Failure)?.message}", true, answer is ApiResponse.Success)
        return answer
    }

    private fun productNames(menu: MenuListModel) = menu.menuDisplayModelList!!.filter { it.modelType == 103 }
        .map { Gson().fromJson(it.jsondata, Product::class.java).productName }

    /** Job 26: the veg switch on the menu narrows the listed products to the veg ones. */
    @Test
    fun vegFilterNarrowsTheMenuToVegProducts() {
        LocationService.saveLocationData(Location("fused").apply { latitude = 12.9716; longitude = 77.6380 })
        val viewModel = menuViewModel()
        viewModel.loadNearbyMenu(0, true)
        awaitMenu(1)
        val store = progress.last { it.status == ActionType.STORE_UPDATE }.data as StoreModel2

        // What MenuFragment.onFilterChanged does when the menu's veg switch is turned on.
        AppPreferences.setBooleanValue("IS_VEG_SELECED", true)
        AppPreferences.setBooleanValue("IS_EGG_SELECTED", false)
        viewModel.applyStoreContext(store.storeId.toString(), true, store, true, false, true, false, null)
        val answer = awaitMenu(2)

        val menu = (answer as ApiResponse.Success).data as MenuListModel
        assertEquals(listOf("Cappuccino", "Cafe Latte", "Paneer Wrap"), productNames(menu))
    }
}
