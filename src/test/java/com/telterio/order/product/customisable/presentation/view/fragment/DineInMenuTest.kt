package com.telterio.order.product.customisable.presentation.view.fragment

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.content.Intent
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.CartItemBindingBase
import app.binding.ProductDetailBinding
import app.binding.SearchResultsBinding
import app.qrcode.QrBitmapFactory
import app.res.ViewIds
import com.google.gson.Gson
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.firebase.messaging.RemoteMessage
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.home.presentation.view.dialog.CheckPermissionDialog
import com.telterio.home.presentation.view.fragments.HomeFragment
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.R
import com.telterio.main.core.application.CCDApp
import com.telterio.main.firebase.CCDFirebaseMessagingService
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.cart.presentation.view.fragment.CartFragment
import com.telterio.order.cart.presentation.view.fragment.SeedCart
import com.telterio.order.core.util.alertdialog.ConfirmationDialog
import com.telterio.order.offer.presentation.view.fragment.CartCouponListFragment
import com.telterio.order.order_history.presentation.view.fragment.OrderHistoryPath
import com.telterio.order.product.customisable.data.model.ScanningResult
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.product.customisable.presentation.view.activity.QuickLinkReadActivity
import com.telterio.payment.presentation.view.fragment.CartOrderPayment
import com.telterio.payment.presentation.view.fragment.PaymentOptionScreenForDelivery
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import io.branch.referral.Branch
import io.branch.referral.PrefHelper
import io.branch.referral.network.BranchRemoteInterface
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Jobs 15 and 27: from the home tab the user scans the QR code on a table (the stand-in camera
 * shows the code's own table format, {storeOid, tableNo}, for MG Road (101)), confirms the store
 * and table in the home's dialog, and the dine-in menu opens: that store's menu with the table, not
 * the menu of the store nearest to the device (Indiranagar), keeping the table number for the order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class DineInMenuTest {
    companion object {
        private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            HostAndroidKeyStore.install()
            System.setProperty("api.base.url", backend.start(0))
            // The gateway's host is the backend replacement here (the setting NetworkModule reads).
            System.setProperty("payment.base.url", System.getProperty("api.base.url"))
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("api.base.url")
            System.clearProperty("payment.base.url")
        }
    }

    @Before
    fun setUp() = MenuSteps.atNoonNearTheStore()

    @After
    fun clearState() {
        DatabaseHolder.getDatabase().cartDao().deleteAll()
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        MenuSteps.restoreZone()
        ProcessCameraProvider.pointAt(null)
    }

    /**
     * From the home tab: the user taps Scan, taps the sheet that asks for the camera and allows it;
     * the scanner's screen opens, and the stand-in camera shows [code] there. The request the home
     * made, and the scanner's screen.
     */
    private fun scanner(home: BaseHomeActivity, code: String): Pair<Intent, OrderHomeActivity> {
        // Android starts ML Kit's init provider (the manifest's) with the app; Robolectric starts a
        // manifest's provider only when it is first asked for.
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
        ProcessCameraProvider.pointAt(QrBitmapFactory.createQrBitmap(code))
        HomeSteps.touch(home.findViewById(R.id.home_scan)!!)
        val homeTab = FromTheStart.shownFragment(home) as HomeFragment
        val sheet = homeTab.childFragmentManager.fragments.filterIsInstance<CheckPermissionDialog>().single()
        assertEquals("Allow the camera to scan your table's QR code", "${sheet.binding.titleText.text}")
        HomeSteps.touch(sheet.binding.titleText)
        shadowOf(Looper.getMainLooper()).idle()
        val ask = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), ask.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        home.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val request = FromTheStart.nextScreen(home, "the camera allowed")
        return request to FromTheStart.open(OrderHomeActivity::class.java, request)
    }

    /** The scan of a table's code: the scanner answers the home with it and closes. */
    private fun scan(home: BaseHomeActivity, code: String) {
        val (request, scanner) = scanner(home, code)
        MenuSteps.until("the scanner answers") { scanner.isFinishing }
        shadowOf(home).receiveResult(request, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    /** The table code the code's own format gives for [store] and [table], as a table's QR code holds it. */
    private fun tableCode(store: Int, table: String) = Gson().toJson(ScanningResult(store, table))

    /** The dialog asking about the scanned table: its texts; Yes; the menu it opens. */
    private fun confirm(home: BaseHomeActivity, texts: (List<String>) -> Unit): OrderHomeActivity {
        val dialog = ShadowDialog.getLatestDialog() as ConfirmationDialog
        texts(MenuSteps.texts(dialog.window!!.decorView))
        dialog.findViewById<View>(ViewIds.btnYes)!!.performClick()
        // The camera permission's ask, started before, is passed over.
        val menu = generateSequence { shadowOf(home).nextStartedActivity }.first { it.getStringExtra("fragment_name") == "DINE_IN" }
        return FromTheStart.open(OrderHomeActivity::class.java, menu)
    }

    @Test
    fun tableOfAStoreOpensThatStoresMenuAndKeepsTheTable() {
        val home = FromTheStart.asGuest()
        MenuSteps.fixNearTheStore()
        scan(home, tableCode(101, "7"))
        val menu = MenuSteps.menuShown(confirm(home) { assertTrue("$it", "Table 7, store 101" in it) })
        FromTheStart.settle(2_000)

        val shown = MenuSteps.texts(menu.requireView())
        assertTrue("$shown", "MG Road" in shown && "Table 7" in shown)
        // The store's name shows: only the channel row is hidden at a table.
        assertTrue(MenuSteps.binding(menu).menuHeader.storeInfo.storeName.isShown)
        assertTrue("$shown", "Indiranagar 100ft Road" !in shown)
        assertEquals(listOf("Cappuccino", "Cafe Latte", "Chicken Sandwich", "Egg Puff", "Paneer Wrap"), MenuSteps.productNames(menu))
        assertEquals("7", AppPreferences.getString("TABLE_NUMBER"))

        // Add, then the row's + and - (touched): once the product is in the cart its stepper shows, and each touch moves the line and the shown count.
        val row = { act: (ProductDetailBinding) -> Unit -> MenuSteps.productRowViews(menu, "Egg Puff", act) }
        row { MenuSteps.touch(it.root, it.addButton) }
        MenuSteps.until("Add puts the line in the cart") { MenuSteps.cartRows().singleOrNull()?.quantity == 1 }
        row { assertTrue(it.progressInclude.leftImage.isShown && it.progressInclude.rightImage.isShown) }
        row { MenuSteps.touch(it.root, it.progressInclude.leftImage) }
        MenuSteps.until("+ raises it", { "${MenuSteps.cartRows().map { it.quantity }}" }) { MenuSteps.cartRows().singleOrNull()?.quantity == 2 }
        row { assertEquals("2", "${it.progressInclude.titleText.text}") }
        row { MenuSteps.touch(it.root, it.progressInclude.rightImage) }
        MenuSteps.until("- lowers it", { "${MenuSteps.cartRows().map { it.quantity }}" }) { MenuSteps.cartRows().singleOrNull()?.quantity == 1 }
        row { assertEquals("1", "${it.progressInclude.titleText.text}") }
    }

    /**
     * The signed-in customer at table 12 of MG Road adds a Chicken Sandwich, opens the cart from the
     * cart bar, applies COFFEE20 on the cart's coupon list, places the order, goes back from the payment
     * options to the cart (which that back opens again, without the table the menu handed it), places
     * it again and pays it: the order is a dine-in order at table 12, and the store's push about it
     * opens its detail at that table.
     */
    @Test
    fun orderPlacedAtATableIsADineInOrderForThatTable() {
        val home = FromTheStart.signedIn()
        // The customer's cart is empty (no lines of another store's order are left in it).
        DatabaseHolder.getDatabase().cartDao().deleteAll()
        MenuSteps.fixNearTheStore()
        scan(home, tableCode(101, "12"))
        val order = confirm(home) {}
        val menu = MenuSteps.menuShown(order)
        MenuSteps.until("the menu lists the Chicken Sandwich") { "Chicken Sandwich" in MenuSteps.productNames(menu) }
        // The user taps once the screen has settled: CartSnackBar.scheduleDismiss hides, 300 ms on,
        // whichever cart bar shows by then, and one scheduled while the menu still loads hid the bar
        // the tap showed when the tap came quickly (a warm JVM, after other test classes).
        FromTheStart.settle(2_000)
        MenuSteps.productRowViews(menu, SeedCart.SANDWICH) { it.addButton.performClick() }
        val root = menu.requireView()
        var bar: View? = null
        MenuSteps.until("the cart bar shows", { "${MenuSteps.texts(root)} ${FromTheStart.shownFragment(order)}" }) {
            bar = root.findViewById(root.resources.getIdentifier("layout_out", "id", root.context.packageName)); bar?.visibility == View.VISIBLE
        }
        HomeSteps.touch(bar!!)
        MenuSteps.until("the cart shows") { (FromTheStart.shownFragment(order) as? CartFragment)?.view != null }
        val cart = FromTheStart.shownFragment(order).requireView()
        MenuSteps.until("the cart lists its rows") { (cart.findViewById<RecyclerView>(R.id.cart_items_recycler)!!.adapter?.itemCount ?: 0) > 0 }
        cart.findViewById<View>(R.id.cart_coupon_text)!!.performClick()
        MenuSteps.until("the coupon list shows") { (FromTheStart.shownFragment(order) as? CartCouponListFragment)?.view != null }
        val coupons = CartCouponListFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(FromTheStart.shownFragment(order)) as SearchResultsBinding
        val coffee = { MenuSteps.rows(coupons.resultsList) { it }.firstOrNull { "20% off any coffee" in MenuSteps.texts(it) } }
        MenuSteps.until("the list shows COFFEE20") { coffee() != null }
        DataBindingUtil.getBinding<CartItemBindingBase>(coffee()!!)!!.titleText.performClick()
        MenuSteps.until("the cart shows again") { (FromTheStart.shownFragment(order) as? CartFragment)?.view != null }
        FromTheStart.shownFragment(order).requireView().findViewById<View>(R.id.cart_button)!!.performClick()
        MenuSteps.until("the payment options show") { (FromTheStart.shownFragment(order) as? PaymentOptionScreenForDelivery)?.view != null }
        CartOrderPayment.views(FromTheStart.shownFragment(order) as PaymentOptionScreenForDelivery).loadingView.backIcon.performClick()
        MenuSteps.until("the cart shows again") { (FromTheStart.shownFragment(order) as? CartFragment)?.view != null }
        val again = FromTheStart.shownFragment(order).requireView()
        MenuSteps.until("the cart lists its rows") { (again.findViewById<RecyclerView>(R.id.cart_items_recycler)!!.adapter?.itemCount ?: 0) > 0 }

        val placed = CartOrderPayment.placeOnTheGateway(backend, order)
        // 210.00 less COFFEE20's 42.00, with its tax.
        assertEquals(176.4, placed.billAmount!!, 0.001)
        assertEquals("DINE_IN", placed.deliveryType)
        assertEquals("12", placed.tableNumber)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        Robolectric.setupService(CCDFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(mapOf("type" to "DINE_ORDER_FEEDBACK",
            "id" to "${placed.txnOid}", "title" to "Your order", "body" to "How was it?", "orderReferenceId" to placed.transactionId!!, "CampaignId" to "0")))
        val detail = FromTheStart.shownFragment(FromTheStart.open(OrderHomeActivity::class.java, shadowOf(shadowOf(manager).allNotifications.last().contentIntent).savedIntent))
        val shown = OrderHistoryPath.shows(detail.requireView()) { it == "Table 12" }
        assertTrue("$shown", shown.containsAll(listOf("Dine in", "Table 12")))
    }

    /**
     * A QR code that is no table code but a link, a table's quick link: the scanner opens it as a
     * link, which reaches QuickLinkReadActivity. The link's store and table come from Branch, which
     * has no account here (the manifest's no-key value), so the screen answers with its error.
     */
    @Test
    fun aQuickLinksQrCodeOpensTheQuickLinkScreen() {
        val home = FromTheStart.asGuest()
        val (_, scanner) = scanner(home, "https://telterio.app.link/table-5")
        val link = FromTheStart.nextScreen(scanner, "the scanned link")
        assertTrue(!scanner.isFinishing)
        val reader = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(QuickLinkReadActivity::class.java.name, reader.name)
        Robolectric.buildActivity(QuickLinkReadActivity::class.java, Intent(link).setClassName(reader.packageName, reader.name)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val answer = MenuSteps.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue("$answer", "Quick link error message" in answer)
    }

    /**
     * A guest who has used the app closes it, then opens a table's quick link from outside it (the
     * phone's camera): Android hands the link to QuickLinkReadActivity; the link service (the backend
     * replacement, through [HostBranch]) gives the link's store and table, and the dine-in menu opens
     * for table 5 of MG Road.
     */
    @Test
    fun aQuickLinkOpenedFromOutsideOpensTheMenuForItsTable() {
        HostBranch.install(backend.baseUrl())
        try {
            FromTheStart.asGuest()
            MenuSteps.fixNearTheStore()
            // The app is closed: the link SDK's session ends with it.
            Branch.getInstance().resetUserSession()
            val app = RuntimeEnvironment.getApplication()
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://telterio.app.link/table-5")).addCategory(Intent.CATEGORY_BROWSABLE)
            val handler = app.packageManager.resolveActivity(link.setPackage(app.packageName), 0)!!.activityInfo
            val reader = FromTheStart.open(QuickLinkReadActivity::class.java, link.setClassName(handler.packageName, handler.name))
            MenuSteps.until("the quick link opens the menu", { "${ShadowDialog.getLatestDialog()?.window?.decorView?.let { MenuSteps.texts(it) }}" }) {
                shadowOf(reader).peekNextStartedActivity() != null
            }
            val menu = MenuSteps.menuShown(FromTheStart.open(OrderHomeActivity::class.java, shadowOf(reader).nextStartedActivity))
            FromTheStart.settle(2_000)
            val shown = MenuSteps.texts(menu.requireView())
            assertTrue("$shown", "MG Road" in shown && "Table 5" in shown)
            assertEquals("5", AppPreferences.getString("TABLE_NUMBER"))
        } finally {
            HostBranch.uninstall()
        }
    }
}

/**
 * The host's stand-in for the quick-link service's account (Branch): the link SDK's key, and its
 * network, which sends the SDK's calls to the backend replacement (branch/...) in place of the
 * service. This host has no app store, so no install referrer is waited for.
 */
object HostBranch {
    fun install(backendUrl: String) {
        PrefHelper.getInstance(RuntimeEnvironment.getApplication()).setBranchKey("key_live_standin")
        Branch.setPlayStoreReferrerCheckTimeout(0)
        Branch.getInstance().setBranchRemoteInterface(object : BranchRemoteInterface() {
            override fun doRestfulGet(url: String) = call(url, null)
            override fun doRestfulPost(url: String, payload: JSONObject) = call(url, payload)

            private fun call(url: String, payload: JSONObject?): BranchResponse {
                val connection = URL(backendUrl + "branch" + URL(url).path).openConnection() as HttpURLConnection
                if (payload != null) {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.outputStream.use { it.write(payload.toString().toByteArray()) }
                }
                val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
                return BranchResponse(stream.bufferedReader().use { it.readText() }, connection.responseCode)
            }
        })
    }

    /** Back to what the app has: the manifest's no-key value and the SDK's own network, no session. */
    fun uninstall() {
        Branch.getInstance().resetUserSession()
        PrefHelper.getInstance(RuntimeEnvironment.getApplication()).setBranchKey("bnc_no_value")
        Branch.getInstance().setBranchRemoteInterface(null)
    }
}
