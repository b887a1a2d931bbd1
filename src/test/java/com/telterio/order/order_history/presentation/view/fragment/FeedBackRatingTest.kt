package com.telterio.order.order_history.presentation.view.fragment

import android.os.Looper
import android.provider.Settings
import api.result.ApiResponse
import app.cart2.ReorderViewModel
import app.core.OrderApp
import app.network3.ConnectivityChecker
import app.util2.ActionType
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import com.telterio.order.cart.data.model.ReorderDataModel
import com.telterio.order.order_history.data.model.res.SaveRatingResponse
import app.network3.ApiResult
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
 * Job 51: on the detail screen of the seed customer's delivered, unrated order 7001 the rating
 * prompt shows; the rating given is saved at the backend and the next detail read shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class FeedBackRatingTest {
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
    fun ratingIsSavedAndShownOnTheNextDetailRead() {
        val screen = PastOrderDetailFragment()
        OrderApp.getInstance().appComponent.injectPastOrderDetailFragment(screen)
        val viewModel = screen.viewModelFactory.create(ReorderViewModel::class.java)
        val results = mutableListOf<ApiResponse>()
        viewModel.getApiState().observeForever { results += it }
        val events = mutableListOf<ApiResult>()
        viewModel.getUiEvent().observeForever { events += it }

        viewModel.fetchPastOrderDetail(7001L)
        val detail = await(results, ActionType.PAST_ORDER_DETAIL_API).data as ReorderDataModel
        assertEquals(null, detail.npsRating)
        assertEquals(true, viewModel.getRatingVisible().value)
        assertTrue(!viewModel.getFeedbackUrl().value.isNullOrEmpty())

        // What the screen's rating bar sends on touch: four stars for this order.
        viewModel.submitRating(detail.txnOid!!.toLong(), 4)
        val saved = await(results, ActionType.SAVE_RATING).data as SaveRatingResponse
        assertEquals("Thank you for rating your order", saved.message)

        results.clear()
        viewModel.fetchPastOrderDetail(7001L)
        assertEquals("4", (await(results, ActionType.PAST_ORDER_DETAIL_API).data as ReorderDataModel).npsRating)
        assertEquals(4f, viewModel.rating.value!!, 0f)
        assertEquals(false, events.last { it.type == ActionType.RATING_VISIBILITY }.data)
    }

    private fun await(results: List<ApiResponse>, type: ActionType): ApiResponse.Success {
        val deadline = System.currentTimeMillis() + 10_000
        while (results.none { it.apiType == type && it !is ApiResponse.LoadingState } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val answer = results.lastOrNull { it.apiType == type } ?: throw AssertionError("no $type answer: $results")
        assertTrue("${(answer as? ApiResponse.Failure)?.message ?: (answer as? ApiResponse.ApiResponseFailure)?.message ?: answer}",
            answer is ApiResponse.Success)
        return answer as ApiResponse.Success
    }
}
