package com.telterio.order.core.util.alertdialog

import android.provider.Settings
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import api.result.ApiResponse
import app.core.OrderApp
import app.network3.ConnectivityChecker
import app.orderconfirmed.OrderTrackingViewModel
import app.util2.ActionType
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import com.telterio.order.cart.data.model.RewardWorthModel
import com.telterio.order.order_confirmation.presentation.view.OrderConfirmedFragment
import com.telterio.payment.presentation.view.fragment.CartOrderPayment
import config.AppConfig
import login.LoginInitializer
import order.OrderInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 40: on the tracking screen of an open order (injected by the order component) the customer
 * gives a new car plate, which the backend keeps with the order and among the customer's plates;
 * the car plate dialog then lists the saved plates and hands back the one tapped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class CarPlateNumberDialogTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
        // What CCDApp.onCreate does for the login and order modules.
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        LoginInitializer().initialize(app)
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
    fun newPlateIsSavedAndSavedPlatesAreListed() {
        val screen = OrderConfirmedFragment()
        OrderApp.instance().appComponent().inject(screen)
        val viewModel = screen.viewModelFactory.create(OrderTrackingViewModel::class.java)
        val results = mutableListOf<ApiResponse>()
        viewModel.getOrderEvents().observeForever { results += it }

        // The seed customer's open order TXN-7002, loaded as the screen loads it.
        viewModel.requestRewardWorth(RewardWorthModel().apply { txnOid = 7002L })
        CartOrderPayment.awaitUntil { results.any { it is ApiResponse.Success } }

        // A plate typed into the input; what onCarNumberButtonClicked does once it passes its checks.
        viewModel.carPlateNumber.value = "ka01ab1234"
        viewModel.saveCarNumber()
        CartOrderPayment.awaitUntil { results.last().apiType == ActionType.SAVE_CAR_NUMBER }
        val saved = results.last()
        assertEquals("$saved", "Car plate KA01AB1234 saved for order TXN-7002", (saved as ApiResponse.Success).data)
        val plates = backend.savedCarPlates("5001")
        assertEquals(listOf("KA05MN4321", "KA01AB1234"), plates)

        // The dialog lists the saved plates; a tap hands the plate to its listener.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = CarPlateNumberDialog(activity, plates)
        var chosen: String? = null
        dialog.setListener(object : CarPlateNumberDialog.OnCarNumberClick {
            override fun onCarNumberClicked(carNumber: String?) {
                chosen = carNumber
            }
        })
        dialog.show(activity.supportFragmentManager, "carPlate")
        activity.supportFragmentManager.executePendingTransactions()
        CartOrderPayment.awaitUntil { dialog.view != null }
        val list = (dialog.requireView() as ViewGroup).let { root ->
            (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<RecyclerView>().single()
        }
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
        }
        assertEquals(plates, rows.map { ((it.itemView as ViewGroup).getChildAt(0) as TextView).text.toString() })
        rows[0].itemView.performClick()
        CartOrderPayment.awaitUntil { chosen != null }
        assertEquals("KA05MN4321", chosen)
    }
}
