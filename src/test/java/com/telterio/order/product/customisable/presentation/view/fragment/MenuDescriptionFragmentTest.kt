package com.telterio.order.product.customisable.presentation.view.fragment

import android.os.Looper
import android.provider.Settings
import app.core.OrderApp
import app.network3.ApiResult
import app.network3.ConnectivityChecker
import app.util2.ActionType
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableViewModel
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

/**
 * Job 28: the product details sheet, injected by the order holder's component as CCDApp starts it,
 * opened with a productId argument, loads that product from the backend (a guest gets the
 * unsecured path): its name, default price, sizes, allergens and nutrition.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class MenuDescriptionFragmentTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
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
    }

    @Test
    fun productDetailsShowTheProductsSizesAllergensAndNutrition() {
        val screen = MenuDescriptionFragment()
        OrderApp.getAppComponent().inject(screen)
        val viewModel = screen.viewModelFactory.create(CustomisableViewModel::class.java)
        val results = mutableListOf<ApiResult>()
        viewModel.uiState.observeForever { results += it }

        // What onViewCreated does with the "productId" argument.
        viewModel.categoryId.value = "2001"
        viewModel.subscribeToMenu()
        val deadline = System.currentTimeMillis() + 10_000
        while (results.none { it.type == ActionType.SUCCESS || it.type == ActionType.FAILED ||
                    it.type == ActionType.NO_INTERNET_CONNECTION }
            && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val answer = results.last()
        assertEquals("${answer.data}", ActionType.SUCCESS, answer.type)
        val product = answer.data as Product
        assertEquals("Cappuccino", product.productName)
        assertEquals("180.0", product.storePrice)
        assertEquals(listOf("Regular", "Large"), product.productVarientsModel!!.productVariants!!.map { it.variantName })
        assertEquals(listOf("Milk"), product.productAlergion!!.map { it.name })
        assertEquals(2, product.nutritionalBean!!.nutritionListModels!!.size)
    }
}
