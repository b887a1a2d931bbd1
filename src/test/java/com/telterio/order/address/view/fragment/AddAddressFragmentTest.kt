package com.telterio.order.address.view.fragment

import address.AddressInitializer
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.address.DeliveryAddress
import app.address2.AddressListViewModel
import app.address2.AddressViewModel
import app.binding.MapFormBinding
import app.core.OrderApp
import app.network3.AddressAction
import app.network3.ConnectivityChecker
import app.util2.ActionType
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.model.CommonRes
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
import res.LayoutIds
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 35: a signed-in customer fills the add-address form (its own layout bound to the screen's
 * view model, the pin's coordinates as the screen gets them), saves it, the backend stores it and
 * the address list the screen then opens holds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class AddAddressFragmentTest {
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
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun aNewAddressIsSavedAndListed() {
        val screen = AddAddressFragment()
        OrderApp.instance.appComponent.inject(screen)
        val viewModel = screen.viewModelFactory.create(AddressViewModel::class.java)
        // The pin's coordinates, as onCreate takes them from the "latlng" argument.
        viewModel.placeId = "12.9352"
        viewModel.placeName = "77.6245"
        val results = mutableListOf<AddressAction>()
        viewModel.actionEventsLive.observeForever { results += it }
        val form = DataBindingUtil.inflate<MapFormBinding>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), LayoutIds.add_address_fragment, null, false
        )
        form.setViewModel(viewModel)
        form.executePendingBindings()

        form.emailInput.setText("12")
        form.phoneInput.setText("80 Feet Road, Koramangala, Bengaluru 560034")
        form.nameInput.setText("Opposite Forum Mall")
        viewModel.addressTag.value = "WORK"
        form.confirmButton.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val answer = results.lastOrNull() ?: throw AssertionError("no answer to the save")
        assertTrue("${(answer as? AddressAction.Message)?.message ?: answer}", answer is AddressAction.Data)
        assertEquals("Address saved", ((answer as AddressAction.Data).data as CommonRes).message)

        // The address list the screen opens next.
        val list = AddressListViewModel::class.java.let { screen.viewModelFactory.create(it) }
        val listed = mutableListOf<AddressAction>()
        list.addressResult.observeForever { listed += it }
        list.observePermission()
        val listDeadline = System.currentTimeMillis() + 10_000
        while (listed.none { it is AddressAction.Data } && System.currentTimeMillis() < listDeadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val saved: DeliveryAddress = DatabaseHolder.getDatabase().addressDao()
            .findAllByName(AppPreferences.getStringOrEmpty("mobile_number_code"))
            .single { it.houseNo == "12" }
        assertEquals("80 Feet Road, Koramangala, Bengaluru 560034", saved.address)
        assertEquals("Opposite Forum Mall", saved.landMark)
        assertEquals("OFFICE", saved.addressType)
        assertEquals("12.9352", saved.latitude)
    }
}
