package com.telterio.order.stores.pickup.presentation.view.fragment

import android.os.Looper
import android.provider.Settings
import api.result.ApiResponse
import app.core.OrderApp
import app.network3.ConnectivityChecker
import app.order.viewmodel.StoreListViewModel
import app.util2.ActionType
import com.google.android.gms.maps.model.LatLng
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import com.telterio.order.stores.allstores.data.model.AllStoreReq
import com.telterio.order.stores.allstores.data.model.StoreListResponse
import config.AppConfig
import login.LoginInitializer
import order.OrderInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stores.StoresInitializer
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 23: after the Pickup tile, a signed-in customer searches the pickup store list (injected by
 * the order holder's component as CCDApp starts it) for a place (Koramangala): the stores around it
 * that take pickup orders load from the backend (the secured path, with the order type), nearest
 * first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class StoreListFragmentTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
        // What CCDApp.onCreate does before and for the login, order and stores modules.
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        LoginInitializer().initialize(app)
        OrderInitializer().initialize(app)
        StoresInitializer().initialize(app)
        SeedCustomerLogin.logIn()
        // The Pickup tile on home stored the order type.
        AppPreferences.setStringValue("DELIVERY_TYPE", "PICKUP")
    }

    @After
    fun tearDown() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun aSearchedPlaceListsThePickupStoresAroundIt() {
        val screen = StoreListFragment()
        OrderApp.getInstance().appComponent.inject(screen)
        val viewModel = screen.viewModelFactory.create(StoreListViewModel::class.java)
        val results = mutableListOf<ApiResponse>()
        viewModel.getStoreListStream().observeForever { results += it }

        // What searchStores does with the picked place's coordinates.
        viewModel.loadStores(AllStoreReq(AllStoreReq.Order(" ", ""), 0), LatLng(12.9352, 77.6245), true)
        val deadline = System.currentTimeMillis() + 10_000
        while (results.none { it is ApiResponse.Success || it is ApiResponse.Failure }
            && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val answer = results.last()
        assertTrue("$answer", answer is ApiResponse.Success && answer.type == ActionType.ALL_STORE)
        val stores = ((answer as ApiResponse.Success).data as StoreListResponse).items!!
        assertEquals(
            listOf("Koramangala Forum", "Indiranagar 100ft Road", "MG Road"),
            stores.map { it.storeName }
        )
    }
}
