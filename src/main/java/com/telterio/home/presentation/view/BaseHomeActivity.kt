package com.telterio.home.presentation.view

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.di.injection.App
import app2.MainApplication
import app.notification.HomeViewModel
import app.notification.ViewModelFactory
import app.ui.binding.MainActivityBinding
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.common.callbacks.HideBottomNavigation
import com.telterio.core.utils.common.callbacks.LocationPermissionDelegate
import com.telterio.core.utils.model.IntentModel
import com.telterio.core.utils.permission.PermissionNotNowListener
import com.telterio.home.R
import com.telterio.home.data.model.response.GetRedirectionTypeResponse
import core.permission.PermissionUtils
import home.ui.PayDialogFragment
import javax.inject.Inject

/**
 * The home shell: a bottom navigation (Home, Menu, Offers, Rewards, More) over the home navigation
 * graph, opening on its first tab. The "COMING_FROM" extra (with "source" for notificationList)
 * picks the screen to open instead, and a push's "type" (from=Notification, or what the splash
 * stored of a push that opened the app) the screen the inbox opens for that type. Location (783,
 * 789) and microphone (787) requests from the hosted screens go through handleRequestCode, and the
 * results go back to the registered delegates.
 */
class BaseHomeActivity : AppCompatActivity(), PermissionNotNowListener, HideBottomNavigation {

    interface MicPermissionDelegate {
        fun onMicPermissionChanged(granted: Boolean)
    }

    /**
     * Written by the home component's injector from another package, so it stays public.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: MainActivityBinding
    private lateinit var navController: NavController
    private val permissionUtils = PermissionUtils()
    private var micPermissionDelegate: MicPermissionDelegate? = null
    private var locationPermissionDelegate: LocationPermissionDelegate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appContext.appComponent.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_home)
        binding.setProfile(ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java))
        binding.lifecycleOwner = this
        // The nav host is inflated from the layout; its graph is kept in res/xml.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        navController = navHostFragment.navController
        navController.graph = navController.navInflater.inflate(R.xml.home_nav_graph)
        NavigationUI.setupWithNavController(binding.bottomNavigation, navController)
        // The More and Settings screens and the order flow reach the bar through MainApplication.
        MainApplication.setFinishListener(this)
        // A recreated shell (the phone turned) has its screens back from the saved state; only a new start opens the origin's screen.
        if (savedInstanceState == null) {
            openComingFrom(intent)
            openStoredPush()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openComingFrom(intent)
    }

    /**
     * reward, storeList and SETTINGS open a home screen; newsList and ONE_CLICK_ACTION open the
     * order activity; notificationList opens the screen its "source" names.
     */
    private fun openComingFrom(intent: Intent) {
        if (intent.getStringExtra("from") == "Notification") {
            openPush(intent.getStringExtra("type"), intent.getStringExtra("Feedback_Url"))
        }
        when (intent.getStringExtra("COMING_FROM")) {
            "reward" -> openScreen(R.id.rewards_screen)
            "storeList" -> openScreen(R.id.store_locator_screen)
            "SETTINGS" -> openScreen(R.id.settings_screen)
            "newsList" -> startActivity(orderHomeIntent("news"))
            "ONE_CLICK_ACTION" -> startActivity(
                orderHomeIntent("ONE_CLICK_ACTION").putExtra("orderId", intent.getStringExtra("orderId"))
            )
            "notificationList" -> when (intent.getStringExtra("source")) {
                "Points Summary" -> openScreen(R.id.points_detail_screen)
                "Rewards", "RewardsFragment" -> openScreen(R.id.rewards_screen)
                "Write To Us" -> openScreen(R.id.feedback_screen)
                "My Offers" -> openScreen(R.id.offers_screen)
                "FAQ" -> startActivity(orderHomeIntent("faq"))
                "About Us" -> openScreen(R.id.about_us_screen)
                "Press Releases" -> startActivity(orderHomeIntent("news"))
                "Store" -> openScreen(R.id.store_locator_screen)
            }
        }
    }

    /** A push that opened the splash left its payload there (SplashActivity.saveIntentExtras): read once. */
    private fun openStoredPush() {
        val preferences = getSharedPreferences("Intent_Pref", Context.MODE_PRIVATE)
        val stored = Gson().fromJson(preferences.getString("intent_extras_key", null), IntentModel::class.java)
        if (stored?.type.isNullOrEmpty()) return
        preferences.edit().remove("intent_extras_key").apply()
        openPush(stored.type, stored.feedbackUrl)
    }

    /**
     * What the inbox (NotificationFragment.onClick) opens for a notice of the same type: the home
     * screens through the inbox's own "source", the past orders (login first), the link's page, the
     * survey.
     */
    private fun openPush(type: String?, feedbackUrl: String?) {
        val source = when (type) {
            "Points Summary", "Rewards" -> type
            "Write to Us" -> "Write To Us"
            "Rewards Dashboard" -> "RewardsFragment"
            // The inbox opens the offers for delivery.
            "Coupon" -> "My Offers".also { AppPreferences.setStringValue("DELIVERY_TYPE", "DELIVERY") }
            else -> null
        }
        when {
            source != null -> openComingFrom(Intent().putExtra("COMING_FROM", "notificationList").putExtra("source", source))
            type == "My Transactions" -> startActivity(
                if (AppPreferences.getPrefModel().isLogin) orderHomeIntent("past_order_action")
                else Intent().setClassName(this, LOGIN_ACTIVITY)
            )
            type == "External Link" && !feedbackUrl.isNullOrEmpty() -> try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(feedbackUrl)))
            } catch (e: ActivityNotFoundException) {
            }
            type == "product_survay_feedback" -> startActivity(
                Intent().setClassName(this, FEEDBACK_ACTIVITY)
                    .putExtra("fragment_name", "PRODUCT_SURVAY").putExtra("Feedback_Url", feedbackUrl)
            )
        }
    }

    // A tab is selected through the bottom bar so the bar follows; other screens are navigated to.
    private fun openScreen(id: Int) {
        if (binding.bottomNavigation.menu.findItem(id) != null) {
            binding.bottomNavigation.selectedItemId = id
        } else {
            navController.navigate(id)
        }
    }

    private fun orderHomeIntent(fragmentName: String): Intent =
        Intent().setClassName(this, ORDER_HOME_ACTIVITY).putExtra("fragment_name", fragmentName)

    /**
     * Opens the order flow for the stored DELIVERY_TYPE: the delivery menu for DELIVERY, the store
     * list for PICKUP and CURBSIDE.
     */
    fun openOrderByDeliveryType() {
        val deliveryType = AppPreferences.getStringOrEmpty("DELIVERY_TYPE")
        val fragmentName =
            if (deliveryType.equals("DELIVERY", true)) "DELIVERY_MENU" else "PICKUP_STORE"
        startActivity(orderHomeIntent(fragmentName).putExtra("DELIVERY_TYPE", deliveryType))
    }

    /**
     * 783: location for delivery or for the settings switch; 789: location before a pickup or
     * curbside order; 787: microphone. A permission already held is reported at once.
     */
    fun handleRequestCode(requestCode: Int) {
        when (requestCode) {
            783, 789 -> if (PermissionUtils.hasLocationPermissions(this)) {
                onLocationResult(requestCode, true)
            } else {
                permissionUtils.requestLocationPermissions(this, SheetResetDelegate(), true, requestCode)
            }

            787 -> if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED
            ) {
                micPermissionDelegate?.onMicPermissionChanged(true)
            } else {
                permissionUtils.requestAudioPermissions(this, SheetToggleDelegate(), true, 787)
            }
        }
    }

    // The order opens for 789, and for 783 when it came from the home tab's delivery tile.
    private fun onLocationResult(requestCode: Int, granted: Boolean) {
        locationPermissionDelegate?.onPermissionResult(granted)
        if (requestCode == 789 || navController.currentDestination?.id == R.id.home_screen) {
            openOrderByDeliveryType()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this)
        val granted = grantResults.isNotEmpty() &&
                grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        when (requestCode) {
            783, 789 -> onLocationResult(requestCode, granted)
            787 -> micPermissionDelegate?.onMicPermissionChanged(granted)
        }
    }

    override fun onNotNow(requestCode: Int) {
    }

    fun registerMicPermissionDelegate(delegate: MicPermissionDelegate) {
        micPermissionDelegate = delegate
    }

    fun registerInstallListener(delegate: LocationPermissionDelegate) {
        locationPermissionDelegate = delegate
    }

    fun setBottomBarVisibility(view: Boolean) {
        binding.bottomNavigation.visibility = if (view) View.VISIBLE else View.GONE
    }

    // As the hosted screens call it: a screen over the tabs (reward history, points, tier benefits, about us
    // details, news details, FAQ) calls onClose() on resume to take the bar away ("hides the bottom navigation
    // each time the screen resumes") and hide() when it goes; the Rewards tab and the store locator call hide()
    // on resume, and keep the bar.
    override fun hide() {
        setBottomBarVisibility(true)
    }

    override fun onClose() {
        setBottomBarVisibility(false)
    }

    fun setContentPadding(padding: Int) {
        binding.fragmentContainer.setPadding(0, 0, 0, padding)
    }

    /**
     * Shows the payment sheet for an order still waiting for payment.
     */
    fun showRedirectionSheet(redirectionResponse: GetRedirectionTypeResponse) {
        val sheet = PayDialogFragment()
        sheet.arguments = Bundle().apply { putParcelable("GET_REDIRECTION_RES", redirectionResponse) }
        sheet.show(supportFragmentManager, PayDialogFragment::class.java.simpleName)
    }

    companion object {
        private const val ORDER_HOME_ACTIVITY =
            "com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity"
        private const val LOGIN_ACTIVITY = "com.telterio.login.presentation.view.LoginActivity"
        private const val FEEDBACK_ACTIVITY =
            "com.telterio.order.order_history.presentation.view.activity.FeedBackActivity"
        private const val OTA_REQUEST_CODE = 790

        /**
         * Checks the store for a newer version and starts the immediate update when there is one.
         */
        @JvmStatic
        fun onOtaCheck(activity: BaseHomeActivity) {
            val appUpdateManager = AppUpdateManagerFactory.create(activity)
            appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    appUpdateManager.startUpdateFlowForResult(
                        info, activity,
                        AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), OTA_REQUEST_CODE
                    )
                }
            }
        }
    }
}
