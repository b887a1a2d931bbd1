package com.telterio.order.stores.allstores.presentation.view.fragment

import android.os.Looper
import android.provider.Settings
import api.result.ApiResponse
import app.core.OrderApp
import app.network3.ConnectivityChecker
import app.order.viewmodel.StoreListViewModel
import app.util2.ActionType
import com.google.android.gms.maps.model.LatLng
import com.telterio.order.stores.allstores.data.model.AllStoreReq
import com.telterio.order.stores.allstores.data.model.StoreListResponse
import config.AppConfig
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
 * Job 21: in the store locator's search, injected by the order holder's component as CCDApp starts
 * it, a guest picks a place (Koramangala) and the stores around it load from the backend (the
 * unsecured path), nearest first, each with its distance from that place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class StoreSearchFragmentTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
        // What CCDApp.onCreate does before and for the order and stores modules.
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        OrderInitializer().initialize(app)
        StoresInitializer().initialize(app)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun aSearchedPlaceListsTheStoresAroundIt() {
        val screen = StoreSearchFragment()
        OrderApp.instance.appComponent.inject(screen)
        val viewModel = screen.viewModelFactory.create(StoreListViewModel::class.java)
        val results = mutableListOf<ApiResponse>()
        viewModel.getStoreListStream().observeForever { results += it }

        // What reloadStores does with the picked place's coordinates.
        viewModel.loadStores(
            AllStoreReq(order = AllStoreReq.Order(column = " ", dir = ""), page = 0),
            coordinate = LatLng(12.9352, 77.6245), isPickup = false
        )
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
            listOf("Koramangala Forum", "Indiranagar 100ft Road", "MG Road", "Whitefield ITPL"),
            stores.map { it.storeName }
        )
        assertEquals(1400.0, stores.first().range.toDouble(), 200.0)
    }
}
