package com.telterio.order.product.customisable.presentation.view.fragment

import android.os.Looper
import android.provider.Settings
import api.result.ApiResponse
import app.core.OrderApp
import app.network3.ConnectivityChecker
import app.util2.ActionType
import com.google.gson.Gson
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.AppDatabase
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.order.product.customisable.data.model.MenuListModel
import com.telterio.order.product.customisable.presentation.viewmodel.StoreMenuViewModel
import com.telterio.order.stores.allstores.data.model.StoreModel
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
import java.net.URL
import java.nio.file.Paths

/**
 * Job 25: a store's menu by category. CategoryFragment, injected by the order holder's component as
 * CCDApp starts it, opened for a pickup store (its store_data argument, the store as the store
 * list got it from the backend) loads that store's menu and lists its categories and products.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class CategoryFragmentTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))
    private lateinit var baseUrl: String

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        // A fresh process: the database opens on this test's application files, not on a former test's.
        AppDatabase.clearInstance()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        baseUrl = backend.start(0)
        System.setProperty("api.base.url", baseUrl)
        // What CCDApp.onCreate does before and for the order module.
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        OrderInitializer().initialize(app)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun pickupStoresMenuListsItsCategoriesAndProducts() {
        // The store the pickup store list hands over: Koramangala Forum (103, Telterio Bakes).
        val json = URL(baseUrl + "api/unsec/ns/store/v2/getStore?storeOid=103").readText()
        val store = Gson().fromJson(json, StoreModel::class.java).stores!!.first()
        AppPreferences.setStringValue("DELIVERY_TYPE", "PICKUP")
        val screen = CategoryFragment()
        OrderApp.instance.appComponent.fragmentComponent().inject(screen)
        val viewModel = screen.viewModelFactory.create(StoreMenuViewModel::class.java)
        val results = mutableListOf<ApiResponse>()
        viewModel.menuEvents.observeForever { results += it }

        // What loadCategories -> showStoreAddress does for a pickup store (MENU_FRAGMENT_UI set).
        viewModel.setStoreInfo("103", true, store, false, false, false, false)
        val deadline = System.currentTimeMillis() + 15_000
        while (results.none { it.apiType == ActionType.MENU_API } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val answer = results.last { it.apiType == ActionType.MENU_API }
        assertEquals("${(answer as? ApiResponse.Failure)?.message}", true, answer is ApiResponse.Success)
        val menu = (answer as ApiResponse.Success).data as MenuListModel
        assertEquals(listOf("Fresh Bakes"), menu.categoryDisplayModels!!.map { it.category })
        val products = menu.menuDisplayModelList!!.filter { it.modelType == 103 }
            .map { Gson().fromJson(it.jsondata, Product::class.java).productName }
        assertEquals(listOf("Chocolate Muffin"), products)
    }
}
