package com.telterio.home.presentation.view.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.home.holders.BannerSliderViewHolder
import app.home.holders.CouponSliderViewHolder
import app.home.holders.NewsViewHolder
import app.home.holders.SocialMediaViewHolder
import app.model3.PressReleaseList
import app.notification.HomeViewModel
import app.util2.AppUtil2
import com.google.gson.Gson
import app.ui.binding.OfferCardBinding
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.faq.presentation.fragment.ContentPaths
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.login.presentation.view.LoginActivity
import com.telterio.order.core.util.alertdialog.ConfirmationDialog
import com.telterio.home.data.model.response.coupons.Coupons
import com.telterio.loyalty.offer.presentation.view.fragment.OfferDetailsFragment
import com.telterio.main.R
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.news.presentation.fragment.NewsDetailsFragment
import com.telterio.order.order_history.presentation.view.fragment.OrderHistoryPath
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.stores.allstores.data.model.StoreListResponse
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 13: from the start, a new user skips login and the home tab shows its dashboard: the coupon
 * slider pages through the backend's coupons for a guest (the slider shows two), cached under
 * GUESTUSER; the news row shows the country's press releases (a card opens its story), the social
 * row the backend's links (a tap opens one); a guest is asked for no unread count (the customer's
 * own), so no failed token refresh shows "Auth failed". Signed in, it shows the customer's coupons
 * (not those used), live and finished orders. A banner linking to the menu opens the menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class HomeFragmentTest {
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
    fun homeDashboardShowsTheGuestsCoupons() {
        val home = FromTheStart.asGuest()
        val screen = FromTheStart.shownFragment(home) as HomeFragment
        val list = HomeSteps.list(screen.requireView())

        HomeSteps.until("the coupon slider shows") { (slider(list)?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, slider(list)!!.adapter!!.itemCount)
        assertEquals(listOf("COFFEE20", "BOGOCAKE", "FLAT50"), couponCodes(list))
        assertEquals(1L, DatabaseHolder.database.homeDao.countByKey("GUESTUSER"))
        // The coupon row is as tall as its square pager, not the list: the row after it shows on the same screen.
        val coupons = HomeSteps.holderAt(list, 1)!!.itemView
        assertTrue("coupon row ${coupons.height} high, to ${coupons.bottom} in a list ${list.height} high", coupons.height > 0 && coupons.bottom < list.height)
        // Its two page dots show (our dot shapes had no size: 1 px each).
        HomeSteps.until("the coupon row's page dots show") { dots(HomeSteps.holderAt(list, 1)!!.itemView).let { d -> d.size == 2 && d.all { it.width >= 8 } } }
        // The first coupon shows the backend's picture for it, not the placeholder a failed load leaves.
        HomeSteps.until("the first coupon's picture shows") { HomeSteps.holderAt(list, 1)!!.itemView.findViewById<android.widget.ImageView>(com.telterio.main.R.id.coupon_image)?.drawable is android.graphics.drawable.BitmapDrawable }

        HomeSteps.until("the news row shows") { (news(list)?.adapter?.itemCount ?: 0) > 0 }
        val items = news(list)!!.adapter!!
        @Suppress("UNCHECKED_CAST")
        val stories = items.javaClass.getDeclaredField("list").apply { isAccessible = true }.get(items) as List<PressReleaseList>
        assertEquals(listOf("Telterio opens 100th cafe", "Bakes comes to Mumbai"), stories.map { it.title })
        // Each card shows its story's title (the row's view model holds it as its text).
        HomeSteps.until("the cards' titles") { HomeSteps.rowTexts(news(list)!!) == stories.map { listOf(it.title) } }
        // A story's card opens the order shell on that story.
        news(list)!!.also { HomeSteps.holderAt(it, 0)!!.itemView.performClick() }
        val order = FromTheStart.open(OrderHomeActivity::class.java, FromTheStart.nextScreen(home, "the first news card"))
        FromTheStart.settle()
        val story = ContentPaths.placed(order) as NewsDetailsFragment
        assertTrue(ContentPaths.texts(story.requireView()).toString(), "Telterio opens 100th cafe" in ContentPaths.texts(story.requireView()))

        HomeSteps.until("the social links show") { (social(list)?.adapter?.itemCount ?: 0) > 0 }
        val links = social(list)!!
        assertEquals(2, links.adapter!!.itemCount)
        HomeSteps.holderAt(links, 0)!!.itemView.performClick()
        assertEquals("https://social.example/telterio", FromTheStart.nextScreen(home, "the first social link").dataString)
        FromTheStart.settle()
        assertNull(ShadowToast.getTextOfLatestToast())
        assertFalse(AppPreferences.getPrefModel().isRefreshApiCalled)

        // The slider's first coupon, tapped, opens its offer sheet in the order shell.
        (slider(list)!!.getChildAt(0) as RecyclerView).getChildAt(0).performClick()
        val shell = FromTheStart.open(OrderHomeActivity::class.java, FromTheStart.nextScreen(home, "the first coupon"))
        FromTheStart.settle()
        val sheet = shell.supportFragmentManager.fragments.filterIsInstance<OfferDetailsFragment>().single()
        assertTrue(ContentPaths.texts(sheet.requireView()).toString(), "20% off any coffee" in ContentPaths.texts(sheet.requireView()))

        // The banner row (the last) pages through the backend's banners; its first, a city's linking to the menu, opens the menu.
        val banners = { (HomeSteps.holderAt(list, list.adapter!!.itemCount - 1) as? BannerSliderViewHolder)?.let { HomeSteps.find(it.itemView, ViewPager2::class.java) } }
        HomeSteps.until("the banners show") { (banners()?.adapter?.itemCount ?: 0) > 0 }
        val pages = banners()!!.getChildAt(0) as RecyclerView
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY))
        pages.layout(0, 0, 1080, 540)
        while (shadowOf(home).nextStartedActivity != null) Unit
        pages.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        FromTheStart.settle(500)
        val menu = shadowOf(home).nextStartedActivity
        assertEquals("the first banner opened $menu", "OFFER_BANNER", menu?.getStringExtra("fragment_name"))
    }

    @Test
    fun signedInDashboardStaysShownWithFourUnread() {
        // Two seed notices and two bills a store's POS sent to the customer's inbox.
        repeat(2) { backend.sendPosBillToInbox("8101") }
        val home = FromTheStart.signedIn()
        val screen = FromTheStart.shownFragment(home) as HomeFragment
        FromTheStart.settle(2000)
        // The customer's own coupons: the one the customer has used (FLAT50) is left out.
        HomeSteps.until("the customer's coupons show") { couponCodes(HomeSteps.list(screen.requireView())) == listOf("COFFEE20", "BOGOCAKE") }
        // The dashboard lists the customer's live order (asked with the unread count) and stays shown.
        val card = OrderHistoryPath.row(screen.requireView()) { it.hasOnClickListeners() && OrderHistoryPath.texts(it).any { t -> t.contains("1 x Butter Croissant") } }
        // On the screen, the card's items and store sit apart, the card below its section's title.
        HomeSteps.onScreen(card)
        ScreenRects.assertApart("live order", ScreenRects.text(card) { it == "1 x Butter Croissant" }, ScreenRects.text(card) { it == "Indiranagar 100ft Road" })
        // Its store's picture shows (our default_store shape had no size: 1 px).
        card.findViewById<ImageView>(R.id.image)!!.let { assertTrue("store picture ${it.width}x${it.height}", it.width > 1 && it.height > 1) }
        // And its pickup icon (our pickup_icon shape had no size: 0 px).
        DataBindingUtil.findBinding<OfferCardBinding>(card.findViewById<ImageView>(R.id.image)!!)!!.icon.let { assertTrue("order type icon ${it.width}x${it.height}", it.width > 1 && it.height > 1) }
        val section = card.parent.parent as View
        val title = section.findViewById<TextView>(R.id.title_text)!!
        assertTrue("the section's title: '${title.text}'", title.text.isNotBlank() && ScreenRects.rect(card).top >= ScreenRects.rect(title).bottom)
        // Its finished order (asked with them) shows in the recent-orders row, the third, under that row's title.
        HomeSteps.until("the recent orders show") { HomeSteps.holderAt(HomeSteps.list(screen.requireView()), 2)?.itemView?.let(HomeSteps::texts).orEmpty().let { it.firstOrNull() == screen.getString(R.string.past_orders) && it.any { t -> "Cappuccino" in t } } }
        assertEquals(View.VISIBLE, HomeSteps.list(screen.requireView()).visibility)

        // The store hands the order over; back on the Home tab it is among the recent orders, with no current-orders title left over nothing.
        while (backend.advanceOrder("TXN-7002")) Unit
        HomeSteps.more(home)
        // Whichever tab is open, the bottom bar names all five.
        assertEquals(tabs, shownTabs(home))
        val again = HomeSteps.tap(home, R.id.home_screen).requireView()
        assertEquals(tabs, shownTabs(home))
        HomeSteps.until("the handed-over order is a recent one") { HomeSteps.rowTexts(HomeSteps.list(again)).any { it.firstOrNull() == home.getString(R.string.past_orders) && "1 x Butter Croissant" in it } }
        assertFalse(HomeSteps.rowTexts(HomeSteps.list(again)).toString(), HomeSteps.rowTexts(HomeSteps.list(again)).flatten().contains(home.getString(R.string.current_orders)))
    }

    /**
     * The home login prompt (no screen builds it yet, so the test builds it on the home tab): a guest
     * taps Yes and the login screen opens; leaving it without logging in leaves the guest's session
     * as it was, not a new one marked logged in.
     */
    @Test
    fun aGuestWhoLeavesTheHomeLoginPromptsLoginStaysAGuest() {
        val home = FromTheStart.asGuest()
        val screen = FromTheStart.shownFragment(home) as HomeFragment
        val guest = AppPreferences.getPrefModel()
        val prompt = ConfirmationDialog(home, home.getString(R.string.login), home.getString(R.string.login), home.getString(R.string.label_yes), home.getString(R.string.label_no))
        prompt.setCallback(LoginOrDeliveryCallback("HomeLogin", screen, prompt))
        prompt.show()
        prompt.findViewById<View>(app.res.ViewIds.btnYes)!!.performClick()
        assertEquals("HomeLogin", FromTheStart.screenStarted(home, LoginActivity::class.java, "Yes on the login prompt").getStringExtra("COMING_FROM"))

        val session = AppPreferences.getPrefModel()
        assertFalse(session.isLogin)
        assertTrue(session.isGuest)
        assertEquals(listOf(guest.accessToken, guest.deviceToken), listOf(session.accessToken, session.deviceToken))
    }

    @Test
    fun aSavedStoreThatGoesOfflineIsDroppedWhenTheStoresSyncAgain() {
        val home = FromTheStart.asGuest()
        val screen = FromTheStart.shownFragment(home) as HomeFragment
        val stores = ViewModelProvider(screen)[HomeViewModel::class.java].homeUseCase
        val list = { status: String -> Gson().fromJson("""{"stores":[{"storeOid":9101,"storeName":"Sync cafe","status":"$status","storeService":{"delivery":true,"pickup":true}}]}""", StoreListResponse::class.java) }
        val saved = { DatabaseHolder.database.storeModelDao().countStoresByStoreId(9101, AppUtil2.getLanguageCode()) }

        stores.syncStores(list("ONLINE"))!!.blockingGet()
        assertEquals(1, saved())
        // The store goes offline: the next sync drops its saved row, as the other store syncs do.
        stores.syncStores(list("OFFLINE"))!!.blockingGet()
        assertEquals(0, saved())
    }

    private val tabs = listOf("Home", "Menu", "Offers", "Rewards", "More")

    /** The words the home shell's bottom bar shows. */
    private fun shownTabs(home: BaseHomeActivity) =
        ScreenRects.shownTexts(home.findViewById(R.id.bottom_navigation)!!).map { (it as TextView).text.toString() }

    /** The codes of the coupons the dashboard's coupon row pages through. */
    private fun couponCodes(list: RecyclerView): List<String?> {
        val row = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { HomeSteps.holderAt(list, it) as? CouponSliderViewHolder }
        val pages = row?.let { HomeSteps.find(it.itemView, ViewPager2::class.java)?.adapter } ?: return emptyList()
        @Suppress("UNCHECKED_CAST")
        return (pages.javaClass.getDeclaredField("list").apply { isAccessible = true }.get(pages) as List<Any>).map { (it as Coupons).couponCode }
    }

    /** The dashboard's news row (its third for a guest), laid out, and its list. */
    private fun news(list: RecyclerView): RecyclerView? {
        val row = HomeSteps.holderAt(list, 2) as? NewsViewHolder ?: return null
        return HomeSteps.find(row.itemView, RecyclerView::class.java)
    }

    /** The dashboard's social-links row (its fourth for a guest), laid out, and its list. */
    private fun social(list: RecyclerView): RecyclerView? {
        val row = HomeSteps.holderAt(list, 3) as? SocialMediaViewHolder ?: return null
        return HomeSteps.find(row.itemView, RecyclerView::class.java)
    }

    /** The page dots in [view]'s tree: images of the active or inactive dot. */
    private fun dots(view: View): List<View> = when (view) {
        is ImageView -> listOf(view).filter { it.drawable != null && shadowOf(it.drawable).createdFromResId in listOf(R.drawable.indicator_active, R.drawable.indicator_inactive) }
        is ViewGroup -> (0 until view.childCount).flatMap { dots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The dashboard's coupon row (its second), laid out, and its pager. */
    private fun slider(list: RecyclerView): ViewPager2? {
        val row = HomeSteps.holderAt(list, 1) as? CouponSliderViewHolder ?: return null
        return HomeSteps.find(row.itemView, ViewPager2::class.java)
    }
}
