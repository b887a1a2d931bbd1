package com.telterio.order.stores.allstores.presentation.view.fragment

import android.os.Looper
import android.provider.Settings
import app.core.OrderApp
import app.network3.ApiResult
import app.order.viewmodel.StoreOrderViewModel
import app.util2.ActionType
import app.network3.ConnectivityChecker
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
import stores.StoresInitializer
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 22: the store details screen, injected by the order holder's component as CCDApp starts it,
 * opened for store "102" (its store_id argument), loads that store from the backend (a guest gets
 * the unsecured path) and binds its name and address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class NewStoreDetailFragmentTest {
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
    fun storeDetailsShowTheStoresNameAndAddress() {
        val screen = NewStoreDetailFragment()
        OrderApp.getAppComponent().inject(screen)
        val viewModel = screen.viewModelFactory.create(StoreOrderViewModel::class.java)
        viewModel.getTimeSlotLiveData().value = "102".toInt()
        val results = mutableListOf<ApiResult>()
        viewModel.getStateLiveData().observeForever { results += it }

        viewModel.observeInternet()
        val deadline = System.currentTimeMillis() + 10_000
        while (results.none { it.type == ActionType.SUCCESS || it.type == ActionType.FAILED }
            && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val answer = results.last()
        assertEquals("${answer.data}", ActionType.SUCCESS, answer.type)
        val store = (answer.data as StoreModel).stores!!.first()
        viewModel.bindStore(store)
        assertEquals("Indiranagar 100ft Road", viewModel.storeName.value)
        assertEquals("221 100 Feet Road, Indiranagar, Bengaluru 560038,\nBengaluru, India", viewModel.address.value)
    }
}
