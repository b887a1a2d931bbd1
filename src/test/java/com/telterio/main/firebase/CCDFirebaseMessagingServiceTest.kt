package com.telterio.main.firebase

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.messaging.RemoteMessage
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.loyalty.reward.presentation.view.fragment.RewardsFragment
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.main.presentation.view.SplashActivity
import com.telterio.order.order_history.presentation.view.activity.FeedBackActivity
import com.telterio.order.order_confirmation.presentation.view.OrderConfirmedFragment
import com.telterio.order.order_history.presentation.view.fragment.OrderHistoryPath
import com.telterio.order.order_history.presentation.view.fragment.PastOrderDetailFragment
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 3, a push: the app's messaging service, under CCDApp, gets a new push token and stores it,
 * then gets an order-confirmation push and posts a notification whose tap opens the order screen
 * on that order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class CCDFirebaseMessagingServiceTest {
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
        FromTheStart.awaitBackgroundWork()
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
    }

    @Test
    fun anOrderPushPostsANotificationThatOpensTheOrder() {
        val app = RuntimeEnvironment.getApplication()
        // The token comes to an app that has started, as on a phone: its splash opens the preferences.
        FromTheStart.splash()
        val service = Robolectric.setupService(CCDFirebaseMessagingService::class.java)

        service.onNewToken("fcm-token-7f3e")
        assertEquals("fcm-token-7f3e", AppPreferences.getString("DEVICE_TOKEN"))
        assertTrue(AppPreferences.getBooleanValue("DEVICE_TOKEN_CHANGED", false))

        service.onMessageReceived(RemoteMessage(mapOf(
            "type" to "DINE_ORDER_CONFIRMATION", "id" to "7001", "title" to "Order confirmed",
            "body" to "Your order at Indiranagar is confirmed", "orderReferenceId" to "ORD-7001",
            "CampaignId" to "0")))

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications
        assertEquals(1, posted.size)
        val notification = posted[0]
        assertEquals("Order confirmed", notification.extras.getString("android.title"))
        // The phone's settings list the app's notifications under their channel's name.
        val channel = manager.getNotificationChannel(notification.channelId)
        assertEquals("Notifications", channel.name)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(OrderHomeActivity::class.java.name, opens.component?.className)
        assertEquals("DINE_ORDER_CONFIRMATION", opens.getStringExtra("type"))
        assertEquals("7001", opens.getStringExtra("txnOid"))
        assertEquals("ORD-7001", opens.getStringExtra("orderReferenceId"))
        assertTrue(AppPreferences.getBooleanValue("Notification", false))
    }

    /**
     * The signed-in seed customer gets an order push and taps its notification: the order screen
     * opens on that order, not the order flow's start (confirmation: the tracking of 7002 under
     * way; refund and feedback: the detail of 7001).
     */
    @Test
    fun tappingAnOrderPushShowsThatOrder() {
        FromTheStart.signedIn()
        val service = Robolectric.setupService(CCDFirebaseMessagingService::class.java)
        fun tap(type: String, id: String): OrderHomeActivity {
            val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancelAll()
            service.onMessageReceived(RemoteMessage(mapOf("type" to type, "id" to id, "title" to "Your order",
                "body" to "About order $id", "orderReferenceId" to "TXN-$id", "CampaignId" to "0")))
            return FromTheStart.open(OrderHomeActivity::class.java, shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent)
        }

        val tracking = FromTheStart.shownFragment(tap("DINE_ORDER_CONFIRMATION", "7002"))
        assertEquals(OrderConfirmedFragment::class.java, tracking.javaClass)
        OrderHistoryPath.shows(tracking.requireView()) { it == "Preparing" }
        for (type in listOf("DINE_ORDER_REFUND", "DINE_ORDER_FEEDBACK")) {
            val detail = FromTheStart.shownFragment(tap(type, "7001"))
            assertEquals(type, PastOrderDetailFragment::class.java, detail.javaClass)
            detail as PastOrderDetailFragment
            OrderHistoryPath.until("the order detail") { detail.viewModel.transactionIdText.value != null }
            assertTrue(type, detail.viewModel.transactionIdText.value!!.endsWith("TXN-7001"))
        }
    }

    /**
     * A guest gets a "Rewards" push and a survey push and taps each, first with the app open (the
     * home shell opens on the rewards dashboard; the survey page opens), then with the app in the
     * background (the splash opens, and then the same screens).
     */
    @Test
    fun tappingARewardsOrSurveyPushOpensItsTarget() {
        val survey = "https://survey.example/s/41"
        var shown: Activity = FromTheStart.asGuest()
        val service = Robolectric.setupService(CCDFirebaseMessagingService::class.java)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        fun tap(type: String): Intent {
            manager.cancelAll()
            service.onMessageReceived(RemoteMessage(mapOf("type" to type, "id" to "9010", "title" to "For you",
                "body" to "Tap to see", "feedbackUrl" to survey, "CampaignId" to "0")))
            return shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        }
        fun home(opens: Intent): BaseHomeActivity {
            if (opens.component?.className != SplashActivity::class.java.name) return FromTheStart.open(BaseHomeActivity::class.java, opens)
            val splash = Robolectric.buildActivity(SplashActivity::class.java, opens).setup().get()
            splash.findViewById<ImageView>(com.telterio.main.R.id.lottie_view)!!.drawable.setVisible(true, false)
            return FromTheStart.open(BaseHomeActivity::class.java, FromTheStart.screenStarted(splash, BaseHomeActivity::class.java, "the splash"))
        }

        for (open in listOf(true, false)) {
            // The user leaves the app (Home key): its screen pauses.
            if (!open) InstrumentationRegistry.getInstrumentation().callActivityOnPause(shown)
            assertEquals(open, CCDApp.activityResumed)
            val rewards = home(tap("Rewards"))
            assertTrue("open: $open", FromTheStart.shownFragment(rewards) is RewardsFragment)

            if (!open) InstrumentationRegistry.getInstrumentation().callActivityOnPause(rewards)
            val shell = home(tap("product_survay_feedback"))
            val page = FromTheStart.screenStarted(shell, FeedBackActivity::class.java, "the survey push")
            assertEquals(listOf("PRODUCT_SURVAY", survey), listOf(page.getStringExtra("fragment_name"), page.getStringExtra("Feedback_Url")))
            shown = shell
        }
    }
}
