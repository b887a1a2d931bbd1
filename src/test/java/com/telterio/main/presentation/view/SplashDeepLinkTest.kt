/*
 * Drives SplashActivity with campaign links and checks which screen it starts and with which
 * extras, then builds that screen to check what it shows. A link reaches the splash in one of two
 * ways: open passes it as the "dynamicLink" extra, and fromOutside sends it as an ACTION_VIEW
 * intent that the package manager resolves. Both return the intent the splash started.
 * FromTheStart.open then builds the activity that intent names. One in-process BackendServer
 * serves every test, and its URL reaches the app through the "api.base.url" system property, so
 * that property must be set before any activity is built.
 */
package com.telterio.main.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.faq.presentation.fragment.ContentPaths
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import com.telterio.main.R
import com.telterio.order.cart.data.model.BillDetailsModel
import com.telterio.order.cart.presentation.view.fragment.CartFragment
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import com.telterio.payment.presentation.view.fragment.CartOrderPayment
import com.telterio.payment.presentation.view.fragment.PaymentOptionScreenForDelivery
import com.telterio.payment.presentation.view.fragment.WebViewFragment
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.loyalty.offer.presentation.view.fragment.OfferDetailsFragment
import com.telterio.loyalty.offer.presentation.view.fragment.OfferFragment
import com.telterio.loyalty.reward.presentation.view.fragment.LoyaltyTabs
import com.telterio.news.presentation.fragment.NewsDetailsFragment
import com.telterio.main.core.application.CCDApp
import com.telterio.order.order_history.presentation.view.fragment.OrderHistoryPath
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.product.customisable.presentation.view.fragment.DineHomeFragment
import com.telterio.order.stores.allstores.presentation.view.fragment.StoreDetailFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths
import java.time.Duration

/**
 * Job 2, a campaign link: the splash, opened with the link a push or campaign carries
 * ("dynamicLink"), routes it straight to its screen: a store link to the order shell on that
 * store's detail, a news-list link to the home shell on the news list, a coupon-list link to the
 * order shell on the offers, a news link to the order shell on that story, a coupon link to that
 * coupon's sheet, a delivery category link to the order shell's home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class SplashDeepLinkTest {
    /**
     * The backend is shared by all tests of the class: it is started once before the first test
     * and stopped after the last, so its data is not reset between tests.
     */
    companion object {
        /**
         * The stores, coupons and stories asserted below (store 103, coupon 302, story 601 and
         * their texts) come from this default data set.
         */
        private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Runs once per class, before any activity is built.
            HostAndroidKeyStore.install()
            // Port 0 lets the system pick a free port. The string start returns becomes the base
            // URL the app reads from this property.
            System.setProperty("api.base.url", backend.start(0))
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            // Stops the server and then clears the property, so a later test class does not reach
            // a stopped server through a stale URL.
            backend.stop()
            System.clearProperty("api.base.url")
        }
    }

    @Test
    fun aStoreLinkOpensTheStoreAndANewsLinkTheNewsList() {
        val app = RuntimeEnvironment.getApplication()
        // Each test sets the same Android id, so the app reads one fixed device id whatever order
        // the tests run in.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")

        // open returns only the intent the splash started, so this first group checks routing
        // extras without building any screen.
        val store = open("https://telterio.page.link/storeDetail?storeOid=103")
        assertEquals(OrderHomeActivity::class.java.name, store.component?.className)
        assertEquals("storeDetail", store.getStringExtra("fragment_name"))
        // The store number is carried as the string "103", not as a number.
        assertEquals("103", store.getStringExtra("store_id"))

        val news = open("https://telterio.page.link/newsList")
        assertEquals(BaseHomeActivity::class.java.name, news.component?.className)
        // A news-list link is marked with COMING_FROM on the home shell rather than with
        // fragment_name.
        assertEquals("newsList", news.getStringExtra("COMING_FROM"))

        val offers = open("https://telterio.page.link/couponlist")
        assertEquals("COUPON_LIST", offers.getStringExtra("fragment_name"))
        val story = open("https://telterio.page.link/newsDetail?pressReleaseOid=601")
        assertEquals("news_details", story.getStringExtra("fragment_name"))

        // The offers intent is built only here. The cast fails if the order shell placed any
        // screen other than OfferFragment.
        val list = ContentPaths.placed(FromTheStart.open(OrderHomeActivity::class.java, offers)) as OfferFragment
        val rows = LoyaltyTabs.find(list.requireView(), RecyclerView::class.java)!!
        // The list fills from the backend asynchronously, so the test waits for the adapter to
        // have rows. settle(300) then lets the rows lay out before their texts are read.
        LoyaltyTabs.until("the offers show") { (rows.adapter?.itemCount ?: 0) > 0 }
        FromTheStart.settle(300)
        // Takes the first text of each row, in display order, and drops empty ones.
        assertEquals(listOf("20% off any coffee", "Buy 1 Get 1 cake", "Flat 50 off"),
            LoyaltyTabs.rows(rows).map { LoyaltyTabs.texts(it).first() }.filter { it.isNotEmpty() })
        val shown = ContentPaths.placed(FromTheStart.open(OrderHomeActivity::class.java, story)) as NewsDetailsFragment
        FromTheStart.settle()
        // The failure message is the screen's whole text list, so a mismatch shows what the story
        // actually held.
        assertTrue(ContentPaths.texts(shown.requireView()).toString(), "Telterio opens 100th cafe" in ContentPaths.texts(shown.requireView()))
    }

    @Test
    fun aCouponLinkShowsThatCouponAndADeliveryCategoryLinkOpensTheOrderHome() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")

        // Both links are resolved by the splash before either screen is opened.
        val coupon = open("https://telterio.page.link/couponDetail?couponId=302")
        val category = open("https://telterio.page.link/category?deliveryType=DELIVERY")

        val offer = FromTheStart.open(OrderHomeActivity::class.java, coupon)
        FromTheStart.settle()
        // singleOrNull gives null both when no sheet is placed and when more than one is, and
        // either case fails the next assertion.
        val sheet = offer.supportFragmentManager.fragments.filterIsInstance<OfferDetailsFragment>().singleOrNull()
        assertNotNull("the coupon link shows no coupon", sheet)
        assertTrue(ContentPaths.texts(sheet!!.requireView()).toString(), "Buy 1 Get 1 cake" in ContentPaths.texts(sheet.requireView()))
        // The category link must leave DineHomeFragment as the fragment the order shell shows.
        assertTrue(FromTheStart.shownFragment(FromTheStart.open(OrderHomeActivity::class.java, category)) is DineHomeFragment)
    }

    /** A story the backend no longer has (the unpublished draft): the story's screen says so, with its Back control. */
    @Test
    fun aLinkToAStoryNoLongerThereIsToldInWords() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")

        val shown = ContentPaths.placed(FromTheStart.open(OrderHomeActivity::class.java,
            open("https://telterio.page.link/newsDetail?pressReleaseOid=603"))) as NewsDetailsFragment
        FromTheStart.settle()
        val root = shown.requireView()
        assertTrue(OrderHistoryPath.texts(root).toString(),
            "This news could not be loaded. Please try again." in OrderHistoryPath.texts(root))
        // The back button is looked up by resource name at run time, and the !! fails if the
        // layout has no such id. isShown also requires every ancestor to be visible.
        assertTrue(root.findViewById<View>(root.resources.getIdentifier("back_button", "id", app.packageName))!!.isShown)
    }

    /** A store link whose store number has letters in it: the store sheet says no store was found. */
    @Test
    fun aStoreLinkWithLettersForItsNumberIsToldInWords() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")

        // "1O3" has a letter in place of a digit, so the store number cannot be read as a number.
        val order = FromTheStart.open(OrderHomeActivity::class.java, open("https://telterio.page.link/storeDetail?storeOid=1O3"))
        FromTheStart.settle()
        // The store sheet is still placed; the failure is reported only through the toast checked
        // next.
        assertNotNull(order.supportFragmentManager.fragments.filterIsInstance<StoreDetailFragment>().singleOrNull())
        // ShadowToast reports the most recent toast shown in this test.
        assertEquals("No store found", ShadowToast.getTextOfLatestToast())
    }

    /**
     * A link opened from outside (a browser, a message): Android hands a store link and a coupon link
     * to the splash, which opens each one's screen, as it opens a push's link; a store number with
     * letters is told in words.
     */
    @Test
    fun aLinkOpenedFromOutsideOpensItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")

        val store = FromTheStart.open(OrderHomeActivity::class.java, fromOutside("https://telterio.page.link/storeDetail?storeOid=102"))
        val sheet = store.supportFragmentManager.fragments.filterIsInstance<StoreDetailFragment>().single().requireView()
        val name = sheet.findViewById<TextView>(sheet.resources.getIdentifier("store_name_text", "id", app.packageName))!!
        // Waits until the sheet's name field shows the store's name, which loads from the backend
        // after the sheet opens.
        LoyaltyTabs.until("the store's name shows") { name.text.toString() == "Indiranagar 100ft Road" }

        val offer = FromTheStart.open(OrderHomeActivity::class.java, fromOutside("https://telterio.page.link/couponDetail?couponId=301"))
        FromTheStart.settle()
        val coupon = offer.supportFragmentManager.fragments.filterIsInstance<OfferDetailsFragment>().single()
        assertTrue(ContentPaths.texts(coupon.requireView()).toString(), "20% off any coffee" in ContentPaths.texts(coupon.requireView()))

        // The opened activity is not kept; only the toast is checked.
        FromTheStart.open(OrderHomeActivity::class.java, fromOutside("https://telterio.page.link/storeDetail?storeOid=1O2"))
        FromTheStart.settle()
        assertEquals("No store found", ShadowToast.getTextOfLatestToast())
    }

    /** Android starts the screen that takes [link]: the splash; the order screen it opens. */
    private fun fromOutside(link: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        // The intent is built as a browser would send it, but limited to this app's package, so
        // resolution considers only this app's intent filters.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        val handler = app.packageManager.resolveActivity(view, 0)
        // The link is the failure message. The check fails if the manifest routes this link to any
        // activity other than SplashActivity.
        assertEquals(link, SplashActivity::class.java.name, handler?.activityInfo?.name)
        // setClassName makes the intent explicit for the resolved activity, and setup drives it
        // through create, start and resume.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, view.setClassName(app, handler!!.activityInfo.name)).setup().get()
        // Returns the intent the splash started, checked against OrderHomeActivity, with the link
        // passed along as a label.
        return FromTheStart.screenStarted(splash, OrderHomeActivity::class.java, link)
    }

    /**
     * Job 78: the assistant's one-click link for the customer's past order TXN-7001 (two Cappuccinos at MG Road): the
     * order is reordered into the cart, whose Place order initiates its bill and opens the payment options for the
     * assistant's order, and they the gateway's page for that bill.
     */
    @Test
    fun anAssistantsOneClickLinkLeadsToThePastOrdersPayment() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        // Seeds a signed-in customer before the splash runs. The finally block below undoes both
        // the cart and the preferences this leaves behind.
        SeedCustomerLogin.logIn()
        try {
            // In the link, %20 decodes to a space, so menuItemName is "Transaction ID:7001". The
            // splash routes to the home shell, which then starts the order shell.
            val home = FromTheStart.open(BaseHomeActivity::class.java, open("https://telterio.app/menu?menuItemName=Transaction%20ID:7001"))
            val order = FromTheStart.open(OrderHomeActivity::class.java, FromTheStart.nextScreen(home, "the one-click order"))
            // The safe calls yield null until CartFragment is shown with its view, so the
            // condition stays false until the cart holds exactly one row.
            MenuSteps.until("the cart lists the order's lines") {
                (FromTheStart.shownFragment(order) as? CartFragment)?.view?.findViewById<RecyclerView>(R.id.cart_items_recycler)?.adapter?.itemCount == 1
            }
            assertEquals(listOf("Cappuccino" to 2), MenuSteps.cartRows().map { it.productName to it.quantity })
            val cart = FromTheStart.shownFragment(order).requireView()
            // Lets the cart finish its pending work before Place order is clicked.
            FromTheStart.settle()
            cart.findViewById<View>(R.id.cart_button)!!.performClick()
            MenuSteps.until("the payment options show") { (FromTheStart.shownFragment(order) as? PaymentOptionScreenForDelivery)?.view != null }
            val options = FromTheStart.shownFragment(order) as PaymentOptionScreenForDelivery
            // This argument marks the options screen as opened for the assistant's order.
            assertTrue(options.requireArguments().getBoolean("FROM_GOOGLE_ASSISTANCE"))
            // The initiated bill arrives as a JSON argument, parsed here so its txnId can be
            // matched against the gateway URL.
            val bill = Gson().fromJson(options.requireArguments().getString("PAYMENT_INITIATE_BILL_DETAILS"), BillDetailsModel::class.java)
            CartOrderPayment.views(options).refreshIcon.performClick()
            CartOrderPayment.views(options).labelTen.performClick()
            MenuSteps.until("the gateway page shows") { (FromTheStart.shownFragment(order) as? WebViewFragment)?.view != null }
            // Robolectric's WebView shadow records the last URL the WebView was asked to load.
            val page = shadowOf(MenuSteps.find(FromTheStart.shownFragment(order).requireView(), WebView::class.java)!!).lastLoadedUrl
            // The gateway URL must carry the initiated bill's txnId as orderId.
            assertTrue(page, page.contains("orderId=${bill.txnId}"))
        } finally {
            // Runs even when an assertion fails, so the reordered cart lines and the signed-in
            // state do not leak into other tests.
            DatabaseHolder.getDatabase().cartDao().deleteAll()
            AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        }
    }

    private fun open(link: String): Intent {
        val launch = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra("dynamicLink", link)
        // setup runs the splash's lifecycle. It may start the next screen only later, after
        // delayed posts on the main looper or a backend answer.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Polls for up to 10 s of wall-clock time.
        val deadline = System.currentTimeMillis() + 10_000
        var next = shadowOf(splash).nextStartedActivity
        while (next == null && System.currentTimeMillis() < deadline) {
            // Each round sleeps 20 ms of real time so backend threads can answer, then advances
            // the main looper by 100 ms of virtual time. For example, a start posted 1 s ahead
            // runs after about ten rounds.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(splash).nextStartedActivity
        }
        // Fails with the link named if no screen was started before the deadline.
        assertNotNull("the splash started no screen for $link", next)
        return next
    }
}
