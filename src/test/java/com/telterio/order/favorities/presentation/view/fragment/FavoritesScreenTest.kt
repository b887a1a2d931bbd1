package com.telterio.order.favorities.presentation.view.fragment

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.GuidelineItemBinding
import app.binding.ListScreenBinding
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.main.R
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.order_history.presentation.view.fragment.OrderHistoryPath
import com.telterio.order.order_history.presentation.view.fragment.PastOrderDetailFragment
import com.telterio.order.order_history.data.model.ReorderModel.MainReorderModel
import com.telterio.order.cart.presentation.view.fragment.CartFragment
import com.telterio.order.core.util.others.AppConstant
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.apppref.AppPreferences
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 54: from the program's start, the signed-in seed customer opens More › Favourites; the
 * screen lists the customer's favourite order from the backend, and its Reorder leads to the order's
 * detail, whose Reorder fills the cart from the order's store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class FavoritesScreenTest {
    companion object {
        private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            HostAndroidKeyStore.install()
            System.setProperty("api.base.url", backend.start(0))
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("api.base.url")
        }
    }

    /** The customer's session stays behind for no later test. */
    @After
    fun signOut() {
        DatabaseHolder.getDatabase().cartDao().deleteAll()
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
    }

    @Test
    fun favouriteOrdersOfTheCustomerAreListed() {
        val orders = OrderHistoryPath.fromMore(R.string.favorites)
        val screen = FromTheStart.shownFragment(orders)
        assertTrue("$screen", screen is FavoritesScreen)
        // Its back control shows an icon a finger can hit (an empty image was 0x0).
        val back = DataBindingUtil.getBinding<ListScreenBinding>(screen.requireView())!!.coverImage
        assertTrue("${back.width}x${back.height}", minOf(back.width, back.height) >= 24 * back.resources.displayMetrics.density)

        // Each row is bound to the favourite order it shows.
        val row = OrderHistoryPath.row(screen.requireView()) { DataBindingUtil.getBinding<GuidelineItemBinding>(it)?.viewModel != null }
        val rowBinding = DataBindingUtil.getBinding<GuidelineItemBinding>(row)!!
        val favourite = rowBinding.viewModel!!.transaction.value!!
        assertEquals(1, (row.parent as RecyclerView).adapter!!.itemCount)
        assertEquals(7001, favourite.txnOid)
        assertEquals(420.0, favourite.billAmount!!, 0.001)
        // The row shows the order's items, its bill in its currency and the control that reorders it.
        rowBinding.executePendingBindings()
        assertEquals(listOf("2 x Cappuccino", screen.getString(R.string.currency_symbol) + " 420.00", "Reorder"),
            listOf(rowBinding.titleText, rowBinding.subtitleText, rowBinding.valueText).map { it.text.toString() })
        // The row's items, bill and Reorder stand apart, and the list stands below the toolbar and the back control.
        ScreenRects.assertApart("favourite row", rowBinding.titleText, rowBinding.subtitleText, rowBinding.valueText)
        ScreenRects.assertApart("favourites screen", DataBindingUtil.getBinding<ListScreenBinding>(screen.requireView())!!.toolbar, row, back)
        // Reorder opens that order's detail, to order it again.
        rowBinding.valueText.performClick()
        FromTheStart.settle()
        val detail = FromTheStart.shownFragment(orders)
        assertTrue("$detail", detail is PastOrderDetailFragment)
        // The detail's Reorder fills the cart with the order's items from the order's store, MG Road (it made no call).
        OrderHistoryPath.until("the order detail") { (detail as PastOrderDetailFragment).viewModel.transactionIdText.value != null }
        FromTheStart.settle()
        detail.requireView().findViewById<View>(R.id.btn_help)!!.performClick()
        FromTheStart.settle(3_000)
        val cart = FromTheStart.shownFragment(orders)
        assertTrue("$cart", cart is CartFragment)
        val reordered = cart.requireArguments().getParcelable<MainReorderModel>(AppConstant.MAIN_REORDER_MODEL)!!
        assertEquals(101 to listOf("Cappuccino" to 2), reordered.storeOid to reordered.shoppingCartItems!!.map { it.productName to it.quantity })
    }

    /** A customer with no favourite orders is told so in words (the screen read "Empty favorites message"). */
    @Test
    fun aCustomerWithoutFavouritesIsToldSo() = OrderHistoryPath.withoutOrders(backend) {
        val screen = FromTheStart.shownFragment(OrderHistoryPath.fromMore(R.string.favorites))
        OrderHistoryPath.shows(screen.requireView()) { it == "You have no favorite orders yet" }
    }

    /** Favourites the backend fails to give (HTTP 500) are told in words (the screen read "Error ocurred"). */
    @Test
    fun favouritesTheBackendFailsToGiveAreToldSo() = OrderHistoryPath.withData(backend, { it.getAsJsonObject("orderHistory").remove("favorites") }) {
        val screen = FromTheStart.shownFragment(OrderHistoryPath.fromMore(R.string.favorites))
        OrderHistoryPath.shows(screen.requireView()) { it == "Something went wrong. Please try again." }
    }
}
