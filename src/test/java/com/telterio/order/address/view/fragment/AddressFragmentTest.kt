package com.telterio.order.address.view.fragment

import address.AddressInitializer
import android.os.Looper
import android.provider.Settings
import app.address.DeliveryAddress
import app.address2.AddressListViewModel
import app.core.OrderApp
import app.network3.AddressAction
import app.network3.ConnectivityChecker
import app.util2.ActionType
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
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
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 34: a signed-in customer's saved-address screen fetches the customer's addresses from the
 * backend and stores them, and removing one removes it at the backend and from the stored list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class AddressFragmentTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
        // What CCDApp.onCreate does for the login, address and order modules.
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        LoginInitializer().initialize(app)
        AddressInitializer().initialize(app)
        OrderInitializer().initialize(app)
        SeedCustomerLogin.logIn()
    }

    @After
    fun tearDown() {
        // The app's preferences object outlives the test: later tests start from a fresh install.
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun savedAddressesAreListedAndOneIsRemoved() {
        val screen = AddressFragment()
        OrderApp.instance.appComponent.inject(screen)
        val viewModel = screen.viewModelFactory.create(AddressListViewModel::class.java)
        val results = mutableListOf<AddressAction>()
        viewModel.addressResult.observeForever { results += it }

        // What the screen's setupViews starts: the list from the backend, stored for the customer.
        viewModel.observePermission()
        await(results, ActionType.DELIVERY_ADDRESS_LIST)
        val stored = storedAddresses()
        assertEquals(listOf(8001), stored.map { it.deliveryAddressId })
        assertEquals("4B, 100 Feet Road, Indiranagar, Bengaluru 560038", stored.single().address)

        // What the row's remove button does (onRemoveAddress).
        viewModel.selectedAddress = stored.single()
        assertEquals("Address removed", await(results, ActionType.REMOVE_DELIVERY_ADDRESS).data)
        assertTrue(storedAddresses().isEmpty())
    }

    private fun storedAddresses(): List<DeliveryAddress> =
        DatabaseHolder.getDatabase().addressDao().findAllByName(AppPreferences.getStringOrEmpty("mobile_number_code"))

    private fun await(results: List<AddressAction>, type: ActionType): AddressAction.Data {
        val deadline = System.currentTimeMillis() + 10_000
        while (results.none { apiType(it) == type } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val answer = results.lastOrNull { apiType(it) == type } ?: throw AssertionError("no $type answer")
        assertTrue("${(answer as? AddressAction.Message)?.message ?: answer}", answer is AddressAction.Data)
        return answer as AddressAction.Data
    }

    private fun apiType(a: AddressAction): ActionType? = when (a) {
        is AddressAction.Data -> a.apiType
        is AddressAction.Message -> a.apiType
        is AddressAction.Failure -> a.apiType
        is AddressAction.AuthRequired -> a.apiType
        else -> null
    }
}
