package rewards.detail

import app.home.holders.FreeProductViewHolder
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.R
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import org.junit.After
import org.junit.AfterClass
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
 * Job 57: from the start, the signed-in seed customer, whose rewards answer holds a beverage stamp
 * card, finds its free-product card on the home tab and taps it; the order shell opens the card's
 * reward detail (REWARDS_DETAILS): the stamps collected of the card's and the free beverages to claim.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class RewardDetailFragmentTest {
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

    @After
    fun clearState() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
    }

    @Test
    fun freeProductCardOnHomeOpensItsRewardDetail() {
        val home = FromTheStart.signedIn()
        val dashboard = HomeSteps.list(FromTheStart.shownFragment(home).requireView())
        var card: FreeProductViewHolder? = null
        HomeSteps.until("the free-product card shows") {
            card = (0 until (dashboard.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { HomeSteps.holderAt(dashboard, it) as? FreeProductViewHolder }
            card != null && (HomeSteps.lists(card!!.itemView).first().adapter?.itemCount ?: 0) > 0
        }
        val cards = HomeSteps.lists(card!!.itemView).first()
        HomeSteps.holderAt(cards, 0)!!.itemView.performClick()

        val shell = FromTheStart.open(OrderHomeActivity::class.java, FromTheStart.nextScreen(home, "the free-product card"))
        val detail = shell.supportFragmentManager.findFragmentById(R.id.fragment_container) as RewardDetailFragment
        FromTheStart.settle(300)
        // The card's stamps (3 of the 8 that earn a beverage) and the free beverage to claim.
        val shown = HomeSteps.texts(detail.requireView()).filter { it.isNotEmpty() }
        assertTrue(shown.toString(), shown.containsAll(listOf("3 of 8 completed", "3", "1", "Free Beverage redeemed")))
    }
}
