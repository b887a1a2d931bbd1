/*
 * Hosts the ordering flow in one Navigation-component host. onCreate injects dependencies,
 * inflates the order graph, and lets handleDeepLink pick the start destination and its arguments
 * from the launching intent's "fragment_name". Some names instead show a fragment or dialog
 * directly. onNewIntent then pushes screens for push-notification extras. Permission requests go
 * out through PermissionUtils, and their outcomes come back through onRequestPermissionsResult and
 * onActivityResult to the PermissionResults listener, the mic delegate or the registered
 * CameraPermissionDelegate. Back presses are decided by two integers held in the companion,
 * backTarget and then screenCode, which fragments set, while payment results are forwarded to the
 * first fragment inside the nav host.
 */
package com.telterio.order.product.customisable.presentation.view.activity

import analytics.PromoOrderAnalytics
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import app.core.OrderApp
import app2.MainApplication
import app.binding.HomeActivityBinding
import com.telterio.about_us.presentation.fragment.AboutUsDetailFragmentMore
import com.telterio.address.presentation.view.others.CartCallback
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.common.AppUtil
import com.telterio.core.utils.common.callbacks.HideBottomNavigation
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.dao.address.AddressDao
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.core.utils.location.LocationHelper
import com.telterio.core.utils.location.LocationService
import com.telterio.core.utils.permission.PermissionNotNowListener
import com.telterio.core.utils.sms.CameraPermissionDelegate
import com.telterio.faq.presentation.fragment.FaqAnswerFragment
import com.telterio.faq.presentation.fragment.FaqDetailsFragment
import com.telterio.faq.presentation.fragment.FaqFragmentMore
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.home.presentation.view.fragments.NotificationFragment
import com.telterio.loyalty.offer.presentation.view.fragment.OfferDetailsFragment
import com.telterio.loyalty.offer.presentation.view.fragment.OfferFragment
import com.telterio.news.presentation.fragment.NewsDetailsFragment
import com.telterio.news.presentation.fragment.NewsFragmentMore
import com.telterio.order.address.view.fragment.AddressFragment
import com.telterio.order.cart.data.model.OfferCouponModel
import com.telterio.order.cart.data.model.ReorderDataModel
import com.telterio.order.cart.presentation.view.fragment.CartFragment
import com.telterio.order.cart.presentation.view.fragment.PosCartFragment
import com.telterio.order.core.util.others.AppConstant
import com.telterio.order.order_confirmation.presentation.view.OrderConfirmedFragment
import com.telterio.order.order_history.data.model.ReorderModel.MainReorderModel
import com.telterio.order.order_history.presentation.view.fragment.FeedBackFragment
import com.telterio.order.order_history.presentation.view.fragment.PastOrderDetailFragment
import com.telterio.order.order_history.presentation.view.fragment.PastOrderFragment
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.telterio.order.product.customisable.presentation.view.fragment.CategoryHomeFragment
import com.telterio.order.product.customisable.presentation.view.fragment.MenuFragment
import com.telterio.order.product.customisable.presentation.view.fragment.MenuHomeFragment
import com.telterio.order.stores.allstores.presentation.view.fragment.StoreDetailFragment
import com.telterio.order.stores.pickup.presentation.view.fragment.PickupHomeFragment
import com.telterio.payment.presentation.view.fragment.WebViewFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import androidx.lifecycle.ViewModelProvider
import api.result.ApiResponse
import app.cart2.ReorderViewModel
import app.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import app.network3.AppInitConfig
import core.permission.PermissionCallback
import core.permission.PermissionUtils
import resources.R
import rewards.detail.RewardDetailFragment
import snackbar.SnackbarHelper
import app.util2.AppUtil2
import app.util2.AppUtils
import app.util2.FragmentUtil
import app.util2.Logger2

/**
 * Implements CartCallback for address deletions, PermissionNotNowListener for prompts the user
 * declines, and the Razorpay result listener so payment outcomes reach whichever cart fragment is
 * on screen.
 */
class OrderHomeActivity : AppCompatActivity(), PermissionNotNowListener,
    CartCallback, PaymentResultWithDataListener {

    /**
     * Every read first checks isInitialized, because results can arrive before any fragment calls
     * registerCameraPermissionDelegate, and reading it then would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var cameraPermissionDelegate: CameraPermissionDelegate

    /**
     * Inflated once in onCreate; handleDeepLink changes its start destination and hands the same
     * graph back to navController through setGraph.
     */
    private var navigationGraph: NavGraph? = null

    /**
     * Assigned in setupLayout, which runs before hideLayout in onCreate; hideLayout dereferences
     * it with !!, so that order must hold.
     */
    private var bottomLayout: ConstraintLayout? = null

    /**
     * Assigned in onCreate before setupLayout and onNewIntent run, because both navigate through
     * it.
     */
    lateinit var navController: NavController

    /**
     * Set by outside code to receive GPS, location, camera and storage outcomes. The granted
     * camera and storage callbacks in requestPermission use !!, so this listener must be set
     * before requesting code 4 or 785.
     */
    var permissionResults: OrderHomeActivity.PermissionResults? = null

    /**
     * Exposed as a plain Java field. A granted result for request code 787 is delivered through
     * !!, so the delegate must be set before the microphone is requested.
     */
    @JvmField
    var micPermissionDelegate: MicPermissionDeligate? = null

    /**
     * Taken from the nav host's controller in onCreate and used once there to inflate the order
     * graph.
     */
    lateinit var inflater: NavInflater

    /** Set by the order component: the one-click order's reorder view model comes from it. */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Read from the SHORTCUT_TAG preference in onCreate; handleDeepLink writes that preference
     * back to an empty string after every run.
     */
    private var shortcutTag = ""
    /**
     * Picks the handleDeepLink branch, matched case-insensitively; onBackPressed also checks it
     * for ALL_STORES and MENU_STORES, and reorderForOneClick overwrites it to start the cart step.
     */
    private var fragmentName: String? = ""

    private val TAG = OrderHomeActivity::class.java.simpleName

    /**
     * One PermissionUtils instance issues every request and also handles denied results, passing
     * this activity as the PermissionNotNowListener.
     */
    private val permissionHelper = PermissionUtils()

    /**
     * Shared LocationHelper object; refreshLocation stops and restarts its updates after a
     * location grant.
     */
    private val locationHelper = LocationHelper

    private var navState = 0
    /**
     * Filled by DataBindingUtil in onCreate and read with !! everywhere, so no method that touches
     * it may run before setContentView.
     */
    private var binding: HomeActivityBinding? = null

    /**
     * Set through updatePendingCode. Back handling compares it with VIEW_TYPE_ITEM,
     * VIEW_TYPE_FOOTER and VIEW_TYPE_HEADER to decide whether a press finishes, pops or does
     * nothing.
     */
    private var pendingCode: Int? = null
    /**
     * Read from the boolean extra "OFFER". handleDeepLink tests it only after the named one-click
     * branches, so a matching earlier fragment_name wins over it.
     */
    private var isOffer = false
    /**
     * Int value of the "source" extra, 0 when absent or when that extra holds a string.
     */
    private var sourceType = 0
    /**
     * Kept so that the same lambda instance can be removed from AppInitConfig in observeGpsState
     * and onDestroy.
     */
    private var gpsStateListener: ((Boolean) -> Unit)? = null


    /**
     * Callback for permission outcomes. onGpsResult(true) is sent only from onGpsEnabled, when a
     * listener exists and GPS is switched on; onPermissionResult carries the REQUEST_CODE_ADDRESS
     * outcome.
     */
    interface PermissionResults {
        fun onGpsResult(success: Boolean)
        fun onPermissionResult(success: Boolean)
        fun onCameraResult(success: Boolean)
        fun onStorageResult(success: Boolean)
    }

    /**
     * Receives true when the first result for request code 787 is granted; denials go to
     * permissionHelper instead of this callback.
     */
    interface MicPermissionDeligate {
        fun onMicResult(isGranted: Boolean)
    }

    /**
     * Adds nothing to PermissionCallback, so the microphone outcome reaches micPermissionDelegate
     * through onRequestPermissionsResult and not through this callback.
     */
    class MicPermissionCallback : PermissionCallback()


    /**
     * Handles results of screens started for a result, keyed by request code; request codes not
     * listed are ignored after the superclass call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 783: returning from the GPS settings screen
        if (requestCode == 783) {
            Logger2.log(TAG, "RESULT_CODE_GPS_SETTING")
            // Running the location request again makes the state after the settings screen go back
            // through the location callback or onRequestPermissionsResult, which ends in
            // onGpsEnabled.
            requestPermission(783)
        } else if (requestCode == 1) {
            // For request code 1, only a cancel has an effect: the stored location is cleared and
            // GPS failure is reported. RESULT_OK does nothing here.
            if (resultCode == Activity.RESULT_CANCELED) {
                LocationService.saveLocationData(null)
                permissionResults?.onGpsResult(false)
            }
        } else if (requestCode == AppConstant.REQUEST_CODE_CART) {
            // For REQUEST_CODE_CART, OK counts as granted. On cancel the real camera permission is
            // checked, since it may have been granted elsewhere, and the outcome is reported.
            // Other result codes report nothing.
            if (resultCode == Activity.RESULT_OK) {
                notifyCameraPermission(true)
            } else if (resultCode == Activity.RESULT_CANCELED) {
                if (PermissionUtils.hasCameraPermissions(this))
                    notifyCameraPermission(true)
                else
                    notifyCameraPermission(false)
            }
        } else if (requestCode == AppConstant.PERMISSION_REQUEST_ONLY_CAMERA) {
            // Same pattern for PERMISSION_REQUEST_ONLY_CAMERA, but reported to the registered
            // delegate, and any result code other than OK or cancel reports false. Each report is
            // skipped when no delegate is registered.
            if (resultCode == Activity.RESULT_OK) {
                if (::cameraPermissionDelegate.isInitialized) {
                    cameraPermissionDelegate.onPermissionResult(true)
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                if (PermissionUtils.hasCameraPermissions(this)) {
                    if (::cameraPermissionDelegate.isInitialized) {
                        cameraPermissionDelegate.onPermissionResult(true)
                    }
                } else {
                    if (::cameraPermissionDelegate.isInitialized) {
                        cameraPermissionDelegate.onPermissionResult(false)
                    }
                }
            } else {
                if (::cameraPermissionDelegate.isInitialized) {
                    cameraPermissionDelegate.onPermissionResult(false)
                }
            }
        }
    }


    /**
     * Maps a permission code to a PermissionUtils request. The system result arrives under the
     * last argument, not the code passed in: location under REQUEST_CODE_OFFER, camera code 4
     * under REQUEST_CODE_CART, and 787, 785 and PERMISSION_REQUEST_ONLY_CAMERA under themselves.
     * Unknown codes request nothing.
     */
    fun requestPermission(requestCode: Int) {
        // 783: GPS, 787: microphone, 4: camera, 785: storage
        if (requestCode == 783) {

            // A denial reports GPS failure. onResult goes to onGpsEnabled, which restarts location
            // updates and reports success only when GPS is on.
            permissionHelper.requestLocationPermissions(this, object : PermissionCallback() {
                override fun onDenied() {
                    super.onDenied()
                    permissionResults?.onGpsResult(false)
                }

                override fun onResult(isGranted: Boolean) {
                    super.onResult(isGranted)
                    Logger2.log(TAG, "GPS ON PERMISSIONS")
                    onGpsEnabled()
                }
            }, true, AppConstant.REQUEST_CODE_OFFER)
        } else if (requestCode == 787) {
            // The outcome is read in onRequestPermissionsResult under code 787.
            permissionHelper.requestAudioPermissions(this, MicPermissionCallback(), true, 787)
        } else if (requestCode == 4) {
            // Reports camera outcomes to permissionResults; the granted path dereferences it with
            // !!, so a null listener throws there.
            permissionHelper.requestCameraPermissions(this, object : PermissionCallback() {
                override fun onDenied() {
                    super.onDenied()
                    permissionResults?.onCameraResult(false)
                }

                override fun onResult(isGranted: Boolean) {
                    super.onResult(isGranted)
                    permissionResults!!.onCameraResult(true)
                }
            }, true, AppConstant.REQUEST_CODE_CART)

        } else if (requestCode == 785) {
            // Storage request under its own code 785; the granted path uses !! like the camera
            // one.
            permissionHelper.requestStoragePermissions(this, object : PermissionCallback() {
                override fun onDenied() {
                    super.onDenied()
                    permissionResults?.onStorageResult(false)
                }

                override fun onResult(isGranted: Boolean) {
                    super.onResult(isGranted)
                    permissionResults!!.onStorageResult(true)
                }
            }, true, 785)
        } else if (AppConstant.PERMISSION_REQUEST_ONLY_CAMERA == requestCode) {
            // Results go to cameraPermissionDelegate when one is registered. onResult reports only
            // a grant, so isGranted false sends nothing from this callback.
            permissionHelper.requestCameraPermissions(this, object : PermissionCallback() {
                override fun onDenied() {
                    super.onDenied()
                    if (this@OrderHomeActivity::cameraPermissionDelegate.isInitialized) {
                        cameraPermissionDelegate.onPermissionResult(false)
                    }
                }

                override fun onResult(isGranted: Boolean) {
                    super.onResult(isGranted)
                    if (this@OrderHomeActivity::cameraPermissionDelegate.isInitialized && isGranted) {
                        cameraPermissionDelegate.onPermissionResult(true)
                    }
                }
            }, true, AppConstant.PERMISSION_REQUEST_ONLY_CAMERA)
        }
    }

    /**
     * Replaces any earlier delegate; the newest registration receives all later camera results and
     * onNotNow.
     */
    fun registerCameraPermissionDelegate(cameraPermissionDelegate: CameraPermissionDelegate) {
        this.cameraPermissionDelegate = cameraPermissionDelegate
    }

    /**
     * A null code makes back handling for codes 4 finish the activity, as any unmatched value
     * does.
     */
    fun updatePendingCode(code: Int?) {
        pendingCode = code
    }

    /**
     * The order of steps matters: dependencies are injected before handleDeepLink can use
     * viewModelFactory, the binding and nav controller exist before navigation, and the launch
     * intent is handled as a new intent only after the graph is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with AppUtil.unregister by class name in onDestroy.
        AppUtil.register(this)
        MainApplication.activityContext = this
        // Reset on every create; only the ONE_CLICK_ACTION_CART_FRAGMENT branch of handleDeepLink
        // sets it again from the intent.
        AppPreferences.setBooleanValue("FROM_GOOGLE_ASSISTANCE", false)
        // "source" is read both as an int and as a string. A Bundle returns the default for the
        // other type, so at most one read yields a value: GAMIFICATION is true only for the string
        // "Specific Gamification", and sourceType stays 0 then.
        if (intent.hasExtra("source")) {
            sourceType = intent.getIntExtra("source", 0)
        }
        AppPreferences.setBooleanValue(
            "GAMIFICATION",
            (intent.hasExtra("source") && intent.getStringExtra("source") == "Specific Gamification")
        )
        shortcutTag = AppPreferences.getStringOrEmpty("SHORTCUT_TAG")
        if (AppPreferences.getString("DELIVERY_TYPE") != null) {
            AppPreferences.setStringValue(
                "DELIVERY_TYPE",
                AppPreferences.getString("DELIVERY_TYPE")
            )

        }
        // Without this extra fragmentName stays "", which matches no named branch, so
        // handleDeepLink ends at the OFFER check or the default orderHomeFragment start.
        if (intent.getStringExtra("fragment_name") != null) {
            fragmentName = intent.getStringExtra("fragment_name")
        }
        isOffer = intent.getBooleanExtra("OFFER", false)
        // instance is a companion field. It is cleared in onDestroy when it still holds this
        // activity.
        instance = this
        // The flag is stored before fetchLocation starts, so the fetch starts with it already set.
        AppPreferences.setStringValue("CURRENT_LOCATION_CALL", "TRUE")
        LocationService.fetchLocation(this)
        // Must run before setupLayout, because the ONE_CLICK_ACTION branch of handleDeepLink
        // builds a view model from the injected viewModelFactory.
        OrderApp.instance.appComponent.inject(this)
        binding = DataBindingUtil.setContentView<HomeActivityBinding>(this, R.layout.activity_order_home)
        val root: View = binding!!.root
        AppUtil.attachView(this, root)
        // The host must be a NavHostFragment in the layout; its controller and inflater drive all
        // graph changes below.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController

        inflater = navHostFragment.navController.navInflater

        // The graph is first set with the start destination declared in its XML; handleDeepLink
        // may then change that start and set the graph again.
        navigationGraph = inflater.inflate(R.xml.order_nav_graph)

        navController.graph = navigationGraph!!
        // setupLayout runs handleDeepLink, so the start destination is chosen before onNewIntent
        // pushes any notification screen on top of it.
        setupLayout()
        val intent: Intent = intent
        // Calling onNewIntent by hand makes notification and campaign extras work on first launch
        // as well as for intents delivered to a running instance.
        onNewIntent(intent)
        // Hides the bottom container and the footer for this activity.
        hideLayout(bottomLayout)
        // Tells a registered HideBottomNavigation, if any, to close; nothing happens when none is
        // set.
        val hideBottomNavigation: HideBottomNavigation? = MainApplication.hideBottomNavigation
        hideBottomNavigation?.onClose()
    }

    /**
     * Dispatches on request code. Denials are mostly handed to permissionHelper with this activity
     * as listener, so a declined follow-up prompt returns through onNotNow.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Logger2.log("PermissionUtils", "Request Code" + requestCode)
        if (requestCode == AppConstant.REQUEST_CODE_OFFER) {
            // A location grant requires every result to be granted; only the permissions not yet
            // held are requested, so there may be one result (fine location) or two.
            if (grantResults.isNotEmpty() &&
                grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            ) {
                // Example: two location results both granted lead here, while [GRANTED, DENIED]
                // leads to the failure branch.
                Logger2.log(TAG, " Location PERMISSION_GRANTED")
                onGpsEnabled()
            } else {
                // Failure is reported first. An empty result array, which the system gives when a
                // request is interrupted, is not passed on to the helper.
                permissionResults?.onGpsResult(false)
                if (grantResults.isNotEmpty()) permissionHelper.onRequestPermissionsResult(
                    this,
                    requestCode,
                    permissions,
                    grantResults,
                    this
                )
            }
        } else if (requestCode == AppConstant.REQUEST_CODE_ADDRESS) {

            // REQUEST_CODE_ADDRESS needs every result granted. Any denial, or an empty array,
            // reports false and then lets the helper handle the prompt.
            if (grantResults.isNotEmpty() &&
                grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            ) {
                notifyLocationPermission(true)
            } else {
                notifyLocationPermission(false)
                permissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this)
            }
        } else if (requestCode == 787) {

            // Only the first microphone result is checked. A denial is not reported to
            // micPermissionDelegate here; the helper handles it.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                micPermissionDelegate!!.onMicResult(true)
            } else {
                permissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this)

            }
        } else if (requestCode == 785) {
            // Only the first result is checked, twice. A granted storage request is reported
            // through notifyStoragePermission, which forwards to onStorageResult.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                notifyStoragePermission(true)
            } else {

                permissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this)
            }
        } else if (requestCode == AppConstant.REQUEST_CODE_CART) {
            // A grant of the first result reports camera success. A denial goes only to the
            // helper, whose "not now" reaches onNotNow, which reports camera false.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                notifyCameraPermission(true)
            } else {
                permissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this)
            }
        } else if (AppConstant.PERMISSION_REQUEST_ONLY_CAMERA == requestCode &&
            ::cameraPermissionDelegate.isInitialized
        ) {
            // Both grant checks lead to true, so the first result alone decides: [GRANTED, DENIED]
            // passes the second check. This code is only handled when a delegate is registered;
            // otherwise it falls through to the fine-location check below.
            if (grantResults.isNotEmpty() && grantResults.size > 1 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                cameraPermissionDelegate.onPermissionResult(true)
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraPermissionDelegate.onPermissionResult(true)
            } else {
                permissionHelper.onRequestPermissionsResult(
                    this,
                    requestCode,
                    permissions,
                    grantResults,
                    this
                )
            }

        } else if (permissions.isNotEmpty() &&
            permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION, true)
        ) {
            // Catch-all for other request codes whose first permission is ACCESS_FINE_LOCATION,
            // compared case-insensitively; a denial only reports GPS failure and shows no helper
            // prompt.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Logger2.log(TAG, " Location PERMISSION_GRANTED")
                onGpsEnabled()
            } else {
                permissionResults?.onGpsResult(false)
            }
        }
    }

    /**
     * Location updates restart in every case. Success is reported only when a listener exists and
     * GPS is on; if GPS is off nothing is reported.
     */
    fun onGpsEnabled() {
        refreshLocation()
        if (permissionResults != null && AppUtil2.isGpsEnabled(this)) {
            permissionResults?.onGpsResult(true)
        }
    }

    /**
     * These three helpers do nothing when no PermissionResults listener is set.
     */
    private fun notifyLocationPermission(isGranted: Boolean) {
        permissionResults?.let { it.onPermissionResult(isGranted) }
    }

    private fun notifyStoragePermission(isGranted: Boolean) {
        permissionResults?.let { it.onStorageResult(isGranted) }
    }

    private fun notifyCameraPermission(isGranted: Boolean) {
        permissionResults?.let { it.onCameraResult(isGranted) }
    }

    /**
     * Stopping before starting means updates restart rather than running twice.
     */
    private fun refreshLocation() {
        locationHelper.stopLocationUpdates()
        locationHelper.startLocationUpdates()
    }

    /**
     * Registers a network-state listener with AppInitConfig. The Boolean it receives is checked
     * after SNACKBAR_CHECK_DELAY_MS on the main looper.
     */
    private fun observeGpsState() {
        // Each onResume replaces the listener the last one added, and onDestroy removes it, so
        // a resumed or recreated activity leaves no listener behind.
        gpsStateListener?.let { AppInitConfig.removeListener(it) }
        gpsStateListener = {
            Handler(Looper.getMainLooper()).postDelayed({
                // When true arrives while a snackbar shows, the snackbar is dismissed, and for
                // screen code 38 the category home is placed again in fragment_container_view.
                // When true arrives with no snackbar, the network check below runs. False with a
                // working network does nothing.
                if (SnackbarHelper.currentSnackbar() != null && it) {
                    val currentSnackbar = SnackbarHelper.currentSnackbar()
                    currentSnackbar!!.dismiss()
                    if (screenCode == 38) {
                        FragmentUtil.replaceFragment(
                            this,
                            CategoryHomeFragment(), R.id.fragment_container_view, 3
                        )
                    }
                } else if (!AppUtils.isNetworkConnected(OrderApp.context)) {
                    // The no-internet snackbar is anchored to fragmentContainer through binding,
                    // read with !!.
                    val msg = resources.getString(R.string.no_internet_connection)
                    SnackbarHelper.show(
                        view = binding!!.fragmentContainer,
                        message = msg
                    )
                }

            }, AppConstant.SNACKBAR_CHECK_DELAY_MS.toLong())
        }
        AppInitConfig.addListener(gpsStateListener!!)
    }

    /**
     * Clears the companion instance only when it still points here, so a newer activity that
     * already replaced it keeps its reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (instance === this) instance = null
        // Unregisters by class name to match the register in onCreate; the GPS listener is removed
        // so AppInitConfig keeps no listener from this instance.
        AppUtil.unregister(OrderHomeActivity::class.java.name)
        gpsStateListener?.let { AppInitConfig.removeListener(it) }
    }

    /**
     * Makes two passes over the extras: campaign click tracking, then routing by notification
     * type. Each navigate pushes onto the graph already set by handleDeepLink rather than
     * replacing it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val tempIntent = intent.extras
        val extra = Bundle()
        if (tempIntent != null) {
            // Bundle.getInt returns 0 for a missing key, so tracking needs a non-zero campaign id
            // and a link.
            if (tempIntent.getInt(AppConstant.CAMPAIGN_ID_KEY) != 0 &&
                tempIntent.getString(AppConstant.LINK_TO_KEY) != null
            ) {

                // The campaign id is sent as text with an empty access token.
                sendNotification(
                    "",
                    tempIntent.getInt(AppConstant.CAMPAIGN_ID_KEY).toString(),
                    tempIntent.getString(AppConstant.LINK_TO_KEY)
                )

            }
        }

        if (tempIntent != null) {

            // "type" holds the notification type
            if (tempIntent.containsKey("type") && tempIntent.getString("type") != null) {
                val notificationType = tempIntent.getString("type")
                // The source is added for any non-null type, but only the three order types below
                // navigate.
                extra.putString("source", "fromNotification")
                // Of these cases, only the confirmation one has an effect here: it records the
                // push click with orderReferenceId and message.
                when (notificationType) {
                    "DINE_ORDER_CONFIRMATION" -> {
                        trackOrderClick(
                            "DINE_ORDER_CONFIRMATION",
                            tempIntent.getString("orderReferenceId"),
                            tempIntent.getString("message")
                        )
                        OrderConfirmedFragment()
                    }
                    "DINE_ORDER_REFUND" -> {
                        PastOrderDetailFragment()
                    }
                    "DINE_ORDER_FEEDBACK" -> {
                        PastOrderDetailFragment()
                    }
                }

                // Confirmation and refund carry only txnOid. Feedback also carries store_id. The
                // extra bundle is the arguments of the order screen navigated to.
                if (notificationType == "DINE_ORDER_CONFIRMATION") {
                    // Example: type DINE_ORDER_FEEDBACK with txnOid and store_id opens
                    // pastOrderDetailFragment with source fromNotification and both ids.
                    extra.putString("txnOid", tempIntent.getString("txnOid"))
                    navController.navigate(R.id.orderConfirmedFragment, extra)
                } else if (notificationType == "DINE_ORDER_REFUND") {
                    extra.putString("txnOid", tempIntent.getString("txnOid"))
                    navController.navigate(R.id.pastOrderDetailFragment, extra)
                } else if (notificationType == "DINE_ORDER_FEEDBACK") {
                    extra.putString("txnOid", tempIntent.getString("txnOid"))
                    extra.putString("store_id", tempIntent.getString("store_id"))
                    navController.navigate(R.id.pastOrderDetailFragment, extra)
                }

            }

        }

    }

    /**
     * The result goes to the first child of the nav host, which must exist or indexing fails. It
     * is forwarded only when that child is a PosCartFragment or a CartFragment, and exceptions
     * thrown by those fragments are swallowed.
     */
    override fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val fragment: Fragment = navHostFragment.childFragmentManager.fragments[0]
        if (fragment is PosCartFragment) {
            try {
                fragment.onPaymentError(code, response, paymentData)
            } catch (e: Exception) {
            }
        } else if (fragment is CartFragment) {
            try {
                fragment.onPaymentError(code, response, paymentData)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Mirrors onPaymentError: a missing nav host fails at !!, and an exception from the fragment's
     * handler is swallowed.
     */
    override fun onPaymentSuccess(paymentId: String?, paymentData: PaymentData?) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment?
        val fragment: Fragment = navHostFragment!!.childFragmentManager.fragments[0]
        if (fragment is PosCartFragment) {
            try {
                fragment.onPaymentSuccess(paymentId, paymentData)
            } catch (e: Exception) {
            }
        } else if (fragment is CartFragment) {
            try {
                fragment.onPaymentSuccess(paymentId, paymentData)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK starts BaseHomeActivity as the root of a fresh task, removing this
     * activity and the others in its task; finish runs only if startActivity did not throw.
     */
    private fun openHomeActivity() {
        try {
            startActivity(
                Intent(this, BaseHomeActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The profile screen is resolved by class name at runtime. If the class is absent,
     * ClassNotFoundException is logged and this activity stays open because finish is skipped.
     */
    private fun openProfileActivity() {
        try {
            startActivity(
                Intent(this, Class.forName("com.telterio.profile.presentation.view.activity.ProfileActivity"))
            )
            finish()
        } catch (e: ClassNotFoundException) {
            Logger2.logError(
                OrderHomeActivity::class.java.simpleName,
                e.message
            )
        }

    }

    /**
     * Scans only the activity's top-level fragments, not the nav host's children, and returns the
     * first visible one or null.
     */
    private fun getVisibleFragment(): Fragment? {
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragments: List<Fragment> = fragmentManager.fragments
        for (parent in fragments) {
            if (parent != null && parent.isVisible) return parent
        }
        return null
    }

    /**
     * Puts a cart with source address and the companion storeId (0 after onPickupStoreReset) into
     * fragment_container_view, then pops one entry of the support fragment back stack.
     */
    private fun openCartFromAddress() {
        val fragment: Fragment = CartFragment()
        val bundle = Bundle()
        bundle.putString("source", "address")
        bundle.putInt("store_id", storeId)
        fragment.arguments = bundle
        FragmentUtil.replaceFragment(this, fragment, R.id.fragment_container_view, 3)
        supportFragmentManager.popBackStack()
    }

    /**
     * backTarget is checked first; its cases can finish, pop, or reset it to 0 so that the next
     * press goes through dispatchBackByScreen. Any value not listed goes straight there.
     */
    override fun onBackPressed() {

        when (backTarget) {
            4 -> {
                // With backTarget 4, a pending VIEW_TYPE_ITEM only resets the target and keeps the
                // screen, VIEW_TYPE_FOOTER pops one destination, and null or any other value
                // finishes.
                if (pendingCode != null && pendingCode == AppConstant.VIEW_TYPE_ITEM) {
                    updateBackTarget(0)
                } else if (pendingCode != null && pendingCode == AppConstant.VIEW_TYPE_FOOTER) {
                    popOrNavigateBack()
                } else {
                    finish()
                }
            }

            35 -> {
                finishActivity()
            }

            // Pops one destination, then resets the target so the next press is decided by
            // screenCode.
            29 -> {
                popOrNavigateBack()
                updateBackTarget(0)
            }

            53 -> {
                finish()
            }

            1 -> {
                // backTarget 1 defers to screenCode, then to fragmentName, then to screenCode
                // again.
                when (screenCode) {
                    // Pops the current destination, then opens the cart through navigation with
                    // CART_SNACKBAR as both source and parent source.
                    43 -> {
                        CartFragment()
                        val b = Bundle()
                        b.putString("source", "CART_SNACKBAR")
                        b.putString("parentsource", "CART_SNACKBAR")
                        popOrNavigateBack()
                        navController.navigate(R.id.cartFragment, b)
                    }
                    50 -> {
                        // Finishes when exactly one support-fragment back stack entry remains;
                        // otherwise one nav destination is popped.
                        if (supportFragmentManager.backStackEntryCount == 1)
                            finish()
                        else
                            popOrNavigateBack()
                    }
                    42 -> {
                        finish()
                    }
                    54 -> {
                        finish()
                    }
                    52 -> {
                        finish()
                    }
                    58 -> {
                        openHomeActivity()
                    }
                    49 -> {
                        finish()
                    }
                    else -> {
                        if (fragmentName != null && fragmentName.equals("ALL_STORES", true)) {
                            // Coming from ALL_STORES, if the entry below is menuFragment the
                            // activity finishes instead of returning to that menu; otherwise one
                            // destination is popped.
                            val navBackStackEntry = navController.previousBackStackEntry
                            if (navBackStackEntry != null) {
                                val currentDestination: NavDestination? = navBackStackEntry.destination
                                if (currentDestination != null && currentDestination.id == R.id.menuFragment) {
                                    finish()
                                    return
                                }
                            }
                            popOrNavigateBack()
                        } else if (fragmentName != null && fragmentName.equals("MENU_STORES", true)) {
                            if (supportFragmentManager.backStackEntryCount == 1)
                                finish()
                            else
                                popOrNavigateBack()
                        } else {
                            // Example: screen 25 reopens the cart from the address screen; an
                            // unlisted code opens the cart when an AddressFragment is visible and
                            // pops otherwise.
                            when (screenCode) {
                                5 -> popOrNavigateBack()
                                50 -> finish()
                                25 -> openCartFromAddress()
                                else -> {
                                    if (getVisibleFragment() != null && getVisibleFragment() is AddressFragment)
                                        openCartFromAddress()
                                    else
                                        popOrNavigateBack()
                                }
                            }
                        }
                    }
                }
            }

            50, 34 -> {
                // With nothing below the current destination the activity finishes; otherwise
                // navigateUp moves to the parent destination.
                if (navController.previousBackStackEntry == null) {
                    finish()
                } else
                    navController.navigateUp()
            }

            55 -> {
                finish()
            }

            37 -> {
                // Resolves the press by screenCode, then clears the target for the next press.
                dispatchBackByScreen()
                updateBackTarget(0)
            }

            37 -> {
                PastOrderFragment()
                updateBackTarget(0)
                navController.navigate(R.id.pastOrderDetailFragment)
            }

            else -> {
                // Includes backTarget 0, which is the value most paths reset to.
                dispatchBackByScreen()
            }
        }

    }

    /**
     * Locks on this activity; maps screenCode to a pop, a finish, a specific screen or no action.
     * Unlisted codes end the activity.
     */
    @Synchronized
    private fun dispatchBackByScreen() {
        when (screenCode) {
            1 -> popOrNavigateBack()
            // Checks the fourth bottom-nav item, then pops; if getItem throws
            // ArrayIndexOutOfBoundsException the pop is skipped too.
            3 -> {
                selectCartMenu()
            }
            // A null pending code or any value other than VIEW_TYPE_ITEM finishes; VIEW_TYPE_ITEM
            // leaves the press with no effect.
            4 -> {

                if (pendingCode == null) {
                    finish()
                } else if (pendingCode == AppConstant.VIEW_TYPE_ITEM) {
                } else
                    finish()
            }
            5 -> popOrNavigateBack()
            6 -> popOrNavigateBack()
            7 -> {
                finishActivity()
            }
            8 -> popOrNavigateBack()
            9 -> finishActivity()
            10 -> finishActivity()
            11 -> popOrNavigateBack()
            12 -> popOrNavigateBack()
            // Clears saved activity state through AppUtil, then pops the support fragment back
            // stack rather than the nav graph.
            13 -> {
                AppUtil.clearActivityState(this)
                popBackStack()
            }
            // VIEW_TYPE_HEADER swallows the press; any other value, null included, pops one
            // destination.
            14 -> {
                when (pendingCode) {
                    AppConstant.VIEW_TYPE_HEADER -> {
                    }
                    else -> {
                        popOrNavigateBack()
                    }
                }
            }
            15 -> finishActivity()
            16 -> finishActivity()
            17 -> {
                popOrNavigateBack()
            }
            18 -> finishActivity()
            // VIEW_TYPE_ITEM swallows the press; any other value finishes. Screen 26 follows the
            // same rule.
            19 -> {
                when (pendingCode) {
                    AppConstant.VIEW_TYPE_ITEM -> {
                    }
                    else -> {
                        finishActivity()
                    }
                }
            }
            20 -> finishActivity()
            22 -> popOrNavigateBack()
            23 -> popOrNavigateBack()
            24 -> finishActivity()
            25 -> openCartFromAddress()
            26 -> {
                when (pendingCode) {
                    AppConstant.VIEW_TYPE_ITEM -> {
                    }
                    else -> {
                        finishActivity()
                    }
                }
            }
            27 -> popOrNavigateBack()
            // Pops the support fragment back stack when it has entries, otherwise falls back to
            // the platform's default back behaviour.
            28 -> {
                if (supportFragmentManager.backStackEntryCount > 0)
                    supportFragmentManager.popBackStack()
                else
                    super.onBackPressed()
            }
            29 -> finishActivity()
            31 -> popOrNavigateBack()
            32 -> popOrNavigateBack()
            33 -> finishActivity()
            34, 50 -> {
                popOrNavigateBack()
            }
            // Screens 40 and 41 leave for the profile activity, which finishes this one when the
            // class is found.
            40 -> openProfileActivity()
            41 -> openProfileActivity()
            42 -> finish()
            43 -> {
                // Unlike the backTarget 1 path, this places the cart with FragmentUtil in
                // fragment_container_view and then pops the support back stack, without touching
                // the nav controller.
                val fragment: Fragment = CartFragment()
                val b = Bundle()
                b.putString("source", "CART_SNACKBAR")
                b.putString("parentsource", "CART_SNACKBAR")
                fragment.arguments = b
                FragmentUtil.replaceFragment(this, fragment, R.id.fragment_container_view, 3)
                supportFragmentManager.popBackStack()
            }
            44 -> popOrNavigateBack()
            45 -> {
                // With backTarget 47, the registered feedback listener is told that feedback was
                // submitted before popping; otherwise it just pops.
                if (backTarget == 47) {
                    mFeedbackListener?.let { it.onFeedbackSubmitted(true) }
                    popOrNavigateBack()
                } else {
                    popOrNavigateBack()
                }
            }
            48 -> finish()
            49 -> finish()
            52 -> finish()
            54 -> finish()
            58 -> openHomeActivity()
            else -> {
                // Example: screen codes 0, 2, 21 or 30 are not listed, so they reset navState and
                // finish.
                navState = 0
                finishActivity()
            }
        }
    }

    /**
     * Public so fragments can close the activity; resets navState first, as the other back helpers
     * do.
     */
    fun finishActivity() {
        navState = 0
        finish()
    }

    /**
     * previousBackStackEntry null means the start destination is showing, so the activity
     * finishes; otherwise exactly one destination is popped.
     */
    private fun popOrNavigateBack() {
        navState = 0
        when (navController.previousBackStackEntry) {
            null -> finish()
            else -> {
                navController.popBackStack()
            }
        }
    }

    /**
     * Pops the activity's own fragment back stack, not the nav controller's;
     * FragmentManager.popBackStack is asynchronous.
     */
    private fun popBackStack() {
        navState = 0
        supportFragmentManager.popBackStack()
    }

    /**
     * Records a campaign click; any exception from the analytics call is ignored, so tracking
     * never interrupts intent handling.
     */
    private fun sendNotification(accessToken: String, id: String, to: String?) {
        try {
            PromoOrderAnalytics.trackCampaignClick(this, accessToken, id, to)
        } catch (e: Exception) {
        }
    }

    /**
     * Records a push-order click with the fixed event name Push_Order_Click and the flag YES;
     * analytics exceptions are ignored.
     */
    private fun trackOrderClick(
        originScreen: String,
        notificationId: String?,
        notificationTitle: String?
    ) {
        try {
            PromoOrderAnalytics.trackOrderMessage(
                this,
                "Push_Order_Click",
                notificationId,
                notificationTitle,
                originScreen,
                "YES"
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Marks the menu item at the given zero-based position as checked.
     */
    private fun selectBottomMenu(id: Int) {
        binding!!.bottomNav.menu.getItem(id).isChecked = true
    }

    private fun selectCartMenu() {
        try {
            binding!!.bottomNav.menu.getItem(3).isChecked = true
            popOrNavigateBack()
        } catch (e: ArrayIndexOutOfBoundsException) {
        }
    }


    override fun onResume() {
        super.onResume()

        // Registers the network listener again on each resume; the previous one is removed first.
        observeGpsState()
        // If the network is back while a snackbar is still shown, that snackbar is dismissed.
        when {
            AppUtils.isNetworkConnected(OrderApp.context)
            -> {
                if (SnackbarHelper.currentSnackbar() != null) {
                    val currentSnackbar = SnackbarHelper.currentSnackbar()
                    currentSnackbar!!.dismiss()
                }
            }
        }

        navState = 0
        Log.d(TAG, "onResume called")
        // Selects the bottom-nav item for the screen: code 2 checks position 3, code 4 position 2,
        // and every other code position 1.
        when (screenCode) {
            1 -> {
                selectBottomMenu(1)
            }
            2 -> {
                selectBottomMenu(3)
            }
            4 -> {
                selectBottomMenu(2)
            }
            6 -> {
                selectBottomMenu(1)
            }
            39 -> {
                selectBottomMenu(1)
            }
            38 -> {
                selectBottomMenu(1)
            }
            else -> {
                selectBottomMenu(1)
            }
        }
    }


    /**
     * Picks where the flow opens, compared case-insensitively on fragmentName. Most branches set a
     * start destination and call setGraph, whose bundle becomes that destination's arguments;
     * others put a fragment into fragment_container with mode 2 or show a dialog. Runs from
     * setupLayout and again from reorderForOneClick.
     */
    private fun handleDeepLink() {

        shortcutTag.equals("store_action", true)
        if (fragmentName.equals("dine_action", true)) {

            val argsBundle = Bundle()
            argsBundle.putString("from", intent.getStringExtra("from"))
            // brandOid is read as an int and stored as a long; 0 when the extra is absent.
            argsBundle.putLong(
                "brandOid",
                intent.getIntExtra("brandOid", 0).toLong()
            )
            navigationGraph?.setStartDestination(R.id.homeFragment)
            navController.setGraph(navigationGraph!!, argsBundle)

        } else if (fragmentName.equals("STORE_SEARCH", true)) {

            // No arguments are needed for store search, so the graph is set with the new start
            // alone.
            navigationGraph?.setStartDestination(R.id.storeSearchFragment)
            navController.graph = navigationGraph!!

        } else if (fragmentName.equals("PAY_CART", true)) {
            // The transaction id is forwarded under the same TXNID key.
            navigationGraph?.setStartDestination(R.id.payCartFragment)
            val argsBundle = Bundle()
            argsBundle.putString("TXNID", intent.getStringExtra("TXNID"))
            navController.setGraph(navigationGraph!!, argsBundle)
        } else if (fragmentName.equals("address_action", true)) {
            // The address screen gets from set to ProfileAddress regardless of the intent.
            val argsBundle = Bundle()
            argsBundle.putString(
                "from",
                "ProfileAddress"
            )
            navigationGraph?.setStartDestination(R.id.addressFragment)
            navController.setGraph(navigationGraph!!, argsBundle)
        } else if (fragmentName.equals("PAST_ORDER_DETAIL", true)) {
            // The back target is cleared so that back from this detail follows screenCode.
            updateBackTarget(0)
            val argsBundle = Bundle()
            argsBundle.putString("transaction_id", intent.getStringExtra("transaction_id"))
            argsBundle.putBoolean(
                "IS_FROM_PAYMENT_SUCCESS",
                intent.getBooleanExtra("IS_FROM_PAYMENT_SUCCESS", false)
            )
            argsBundle.putString("IS_FROM", intent.getStringExtra("IS_FROM"))
            // When IS_FROM equals DEFAULT_STORE (null never matches), the ids txnOid and txnId and
            // that source are added; otherwise only the first three arguments go.
            if (intent.getStringExtra("IS_FROM").equals(AppConstant.DEFAULT_STORE, true)) {
                argsBundle.putString("txnOid", intent.getStringExtra("txnOid"))
                argsBundle.putString("txnId", intent.getStringExtra("txnId"))
                argsBundle.putString("source", AppConstant.DEFAULT_STORE)
            }


            navigationGraph?.setStartDestination(R.id.pastOrderDetailFragment)
            navController.setGraph(navigationGraph!!, argsBundle)
        } else if (fragmentName.equals("past_order_action", true)) {
            updateBackTarget(0)
            // Opens the past orders list with no arguments after clearing the back target.
            navigationGraph?.setStartDestination(R.id.pastOrderFragment)
            navController.graph = navigationGraph!!
        } else if (fragmentName.equals("DINE_ORDER_CONFIRMATION", true)) {
            // Confirmation opened from the notification list gets source notificationList and the
            // order's txnOid.
            val argsBundle = Bundle()
            argsBundle.putString("source", "notificationList")
            argsBundle.putString("txnOid", intent.getStringExtra("txnOid"))
            navigationGraph?.setStartDestination(R.id.orderConfirmedFragment)
            navController.setGraph(navigationGraph!!, argsBundle)
        } else if (fragmentName.equals("DINE_ORDER_REFUND", true)) {
            // Refunds reuse the past-order detail, with the same two arguments as confirmation.
            val argsBundle = Bundle()
            argsBundle.putString("source", "notificationList")
            argsBundle.putString("txnOid", intent.getStringExtra("txnOid"))
            navigationGraph?.setStartDestination(R.id.pastOrderDetailFragment)
            navController.setGraph(navigationGraph!!, argsBundle)
        } else if (fragmentName.equals("DINE_ORDER_FEEDBACK", true)) {
            val argsBundle = Bundle()
            argsBundle.putString("source", "notificationList")
            argsBundle.putString("txnOid", intent.getStringExtra("txnOid"))
            // The store id is read from the upper-case STORE_ID extra, while the push path in
            // onNewIntent reads store_id. ReorderorNot is YES here.
            argsBundle.putString("store_id", intent.getStringExtra("STORE_ID"))
            argsBundle.putString("ReorderorNot", "YES")
            argsBundle.putString("txnOid", intent.getStringExtra("txnOid"))
            navigationGraph?.setStartDestination(R.id.pastOrderDetailFragment)
            navController.setGraph(navigationGraph!!, argsBundle)
        } else if (fragmentName.equals("Add_Address", true)) {
            // from is forwarded only when present.
            val argsBundle = Bundle()
            if (intent != null && intent.getStringExtra("from") != null) {
                argsBundle.putString("from", intent.getStringExtra("from"))
            }
            // The pin is placed on the map first; its Confirm opens the form with "latlng".
            navigationGraph?.setStartDestination(R.id.confirmAddressFragment)
            navController.setGraph(navigationGraph!!, argsBundle)
        } else if (fragmentName.equals("SEARCH_ADDRESS", true)) {
            val argsBundle = Bundle()
            argsBundle.putString("place_id", intent.getStringExtra("place_id"))
            argsBundle.putString(
                "place_name",
                intent.getStringExtra("place_name")
            )
            argsBundle.putString(
                "place_address",
                intent.getStringExtra("place_address")
            )
            // Missing coordinates default to 0.0, so an intent without them yields a LatLng of
            // (0.0, 0.0).
            argsBundle.putDouble("latitude", intent.getDoubleExtra("latitude", 0.0))
            argsBundle.putDouble("longitude", intent.getDoubleExtra("longitude", 0.0))
            // The form reads its place as "latlng" and its name as ADDRESS_NAME, as the map pin hands them on.
            argsBundle.putParcelable("latlng", LatLng(intent.getDoubleExtra("latitude", 0.0), intent.getDoubleExtra("longitude", 0.0)))
            argsBundle.putString("ADDRESS_NAME", intent.getStringExtra("place_address"))
            if (intent != null && intent.getStringExtra("from") != null) {
                argsBundle.putString("from", intent.getStringExtra("from"))
            }
            navigationGraph?.setStartDestination(R.id.addAddressFragment)
            navController.setGraph(navigationGraph!!, argsBundle)
        } else if (fragmentName.equals("favorites_action", true)) {
            // The order id is passed to favorites unchanged, and the back target is cleared.
            val argsBundle = Bundle()
            argsBundle.putString("orderId", intent.getStringExtra("orderId"))
            updateBackTarget(0)
            navigationGraph?.setStartDestination(R.id.favoritesFragment)
            navController.setGraph(navigationGraph!!, argsBundle)
        } else if (fragmentName.equals("news", true)) {
            // Created by reflection with newInstance, which needs a public no-argument
            // constructor; exceptions are printed and nothing is shown.
            try {
                val fragment: Fragment = NewsFragmentMore::class.java.newInstance()
                FragmentUtil.replaceFragment(this, fragment, R.id.fragment_container, 2)
                updateBackTarget(0)

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        } else if (fragmentName.equals("faq", true)) {
            // The FAQ list gets source DEFAULT_STORE; failures are printed and leave the current
            // screen as it is.
            try {
                val fragment: Fragment = FaqFragmentMore::class.java.newInstance()
                val bundle = Bundle()
                bundle.putString("source", AppConstant.DEFAULT_STORE)
                fragment.arguments = bundle
                FragmentUtil.replaceFragment(this, fragment, R.id.fragment_container, 2)
                updateBackTarget(0)

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        } else if (fragmentName.equals("termsNcondition", true)) {
            // This branch and contact_us only clear the back target.
            try {
                updateBackTarget(0)

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        } else if (fragmentName.equals("contact_us", true)) {
            try {
                updateBackTarget(0)

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        } else if (fragmentName.equals("ONE_CLICK_ACTION", true)) {
            /* -------ONE CLICK PAYMENT Flow ------*/
            // The assistant's link names a past order (orderId): it is reordered, then the one-click cart step opens it.
            intent.getStringExtra("orderId")?.trim()?.toLongOrNull()?.let { reorderForOneClick(it) }
            // The orderId is trimmed and parsed as a Long before reordering: " 42 " gives 42,
            // while a blank or non-numeric id starts no reorder.
            try {
                val bundle = Bundle()
                bundle.putParcelable(
                    "PAYMENT_INITIATE_BILL_DETAILS",
                    intent.getParcelableExtra("PAYMENT_INITIATE_BILL_DETAILS")
                )
                bundle.putInt("CartId", intent.getIntExtra("CartId", 0))
                bundle.putBoolean(
                    "FROM_GOOGLE_ASSISTANCE",
                    intent.getBooleanExtra("FROM_GOOGLE_ASSISTANCE", false)
                )
                updateBackTarget(0)

            } catch (e: java.lang.Exception) {
            }
            /*----- END ONE CLICK PAYMENT FLOW-------*/

        } else if (fragmentName.equals("ONE_CLICK_ACTION_CART_FRAGMENT", true)) {
            // The cart step uses source PAST_ORDER_DETAIL_FRAGMENT and TRANSACTION_OID, which
            // defaults to 0 when the extra is absent.
            val bundle = Bundle()
            bundle.putString("source", "PAST_ORDER_DETAIL_FRAGMENT")
            bundle.putLong(
                "TRANSACTION_OID",
                intent.getLongExtra("TRANSACTION_OID", 0)
            )
            bundle.putBoolean(
                "FROM_GOOGLE_ASSISTANCE",
                intent.getBooleanExtra("FROM_GOOGLE_ASSISTANCE", false)
            )

            // Both models are read back from the JSON that reorderForOneClick stored. Gson returns
            // null for a null string, so a preference that reads as null gives a null argument.
            bundle.putParcelable(
                AppConstant.CART_TYPE,
                Gson().fromJson(
                    AppPreferences.getString("REORDER_MODEL"),
                    MainReorderModel::class.java
                )
            )
            bundle.putParcelable(
                "Order_Info",
                Gson().fromJson(
                    AppPreferences.getString("PAST_ORDER_DATA"),
                    ReorderDataModel::class.java
                )
            )
            navigationGraph?.setStartDestination(R.id.cartFragment)
            navController.setGraph(navigationGraph!!, bundle)
            AppPreferences.setBooleanValue(
                "FROM_GOOGLE_ASSISTANCE",
                intent.getBooleanExtra("FROM_GOOGLE_ASSISTANCE", false)
            )

        } else if (fragmentName.equals("ONE_CLICK_PG_ACTION", true)) {
            /* -------ONE CLICK PAYMENT Flow PG view---*/
            try {
                // Bill details are passed under billDetailsObject, with source
                // ONE_CLICK_PG_ACTION, to the payment web view; exceptions are ignored.
                val bundle = Bundle()
                bundle.putParcelable(
                    "billDetailsObject",
                    intent.getParcelableExtra("PAYMENT_INITIATE_BILL_DETAILS")
                )
                bundle.putString("source", "ONE_CLICK_PG_ACTION")
                bundle.putBoolean(
                    "FROM_GOOGLE_ASSISTANCE",
                    intent.getBooleanExtra("FROM_GOOGLE_ASSISTANCE", false)
                )
                val fragment: Fragment = WebViewFragment::class.java.newInstance()
                fragment.arguments = bundle
                FragmentUtil.replaceFragment(this, fragment, R.id.fragment_container, 2)
                updateBackTarget(0)
            } catch (e: java.lang.Exception) {
            }
        } else if (isOffer) {

            // COUPON_DATA is turned to text and parsed as an OfferCouponModel. Any exception, such
            // as a missing extras bundle, is caught and no dialog is shown.
            try {
                val model = Gson().fromJson(
                    intent.extras!!.getSerializable("COUPON_DATA").toString(),
                    OfferCouponModel::class.java
                )

                val fragment: Fragment = OfferDetailsFragment::class.java.newInstance()

                val bundle = Bundle()
                bundle.putString("store_id", "")
                // Precedence: a couponId extra first, then the model's own id when specificProduct
                // is true, otherwise the whole model as JSON.
                if (intent.getStringExtra("couponId") != null) {
                    bundle.putString("couponId", intent.getStringExtra("couponId"))
                } else if (model.specificProduct == true) {
                    bundle.putString("couponId", model.couponId.toString())
                } else {
                    bundle.putString("COUPON_DATA", Gson().toJson(model))
                }
                bundle.putString("COMING_FROM", "COUPON_SLIDER")
                fragment.arguments = bundle
                (fragment as OfferDetailsFragment).show(supportFragmentManager, "")

            } catch (e: java.lang.Exception) {
            }
        } else if (fragmentName.equals("news_details", true)) {
            try {
                val fragment: Fragment = NewsDetailsFragment::class.java.newInstance()
                val bundle = Bundle()
                // The press release id is preferred; without it the serialized PRESS_DATA is
                // passed instead.
                if (intent.getStringExtra("pressReleaseOid") != null) {
                    bundle.putString(
                        "pressReleaseOid",
                        intent.getStringExtra("pressReleaseOid")
                    )
                } else {
                    bundle.putString(
                        "PRESS_DATA",
                        intent.getStringExtra("PRESS_DATA")
                    )

                }
                bundle.putString("source", AppConstant.DEFAULT_STORE)
                fragment.arguments = bundle
                FragmentUtil.replaceFragment(this, fragment, R.id.fragment_container, 2)
                updateBackTarget(0)

            } catch (e: java.lang.Exception) {
            }

        } else if (fragmentName.equals("ABOUT_US_DETAILS", true)) {
            try {
                // The about-us data parcel is forwarded unchanged; failures are printed.
                val fragment: Fragment = AboutUsDetailFragmentMore::class.java.newInstance()
                val bundle = Bundle()
                bundle.putParcelable(
                    "about_us_data",
                    intent.getParcelableExtra("about_us_data")
                )
                fragment.arguments = bundle
                FragmentUtil.replaceFragment(this, fragment, R.id.fragment_container, 2)
                updateBackTarget(0)

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else if (fragmentName.equals("faq_ques", true)) {
            try {
                // The FAQ category is forwarded as a parcel with source DEFAULT_STORE.
                val fragment: Fragment = FaqDetailsFragment::class.java.newInstance()
                val bundle = Bundle()
                bundle.putParcelable(
                    "faqCategoryId",
                    intent.getParcelableExtra("faqCategoryId")
                )
                bundle.putString("source", AppConstant.DEFAULT_STORE)
                fragment.arguments = bundle
                FragmentUtil.replaceFragment(this, fragment, R.id.fragment_container, 2)
                updateBackTarget(0)

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else if (fragmentName.equals("faq_ans", true)) {
            try {
                // The question model is forwarded as a parcel; exceptions are ignored.
                val fragment: Fragment = FaqAnswerFragment::class.java.newInstance()
                val bundle = Bundle()
                bundle.putParcelable(
                    "quesModel",
                    intent.getParcelableExtra("quesModel")
                )
                fragment.arguments = bundle
                FragmentUtil.replaceFragment(this, fragment, R.id.fragment_container, 2)
                updateBackTarget(0)
            } catch (e: java.lang.Exception) {
            }
        } else if (fragmentName.equals("notificationList", true)) {
            try {
                val fragment: Fragment = NotificationFragment::class.java.newInstance()
            } catch (e: java.lang.Exception) {
            }
        } else if (fragmentName.equals("DINE_QR_SCAN", true)) {
            // A DELIVERY_TYPE extra, when present, replaces the stored one before dine-in opens.
            if (intent.getStringExtra("DELIVERY_TYPE") != null) {
                AppPreferences.setStringValue(
                    "DELIVERY_TYPE",
                    intent.getStringExtra("DELIVERY_TYPE")
                )

            }

            navigationGraph?.setStartDestination(R.id.dineInFragment)
            navController.graph = navigationGraph!!
        } else if (fragmentName.equals("DINE_IN", true)) {
            // Opens the menu in dine-in mode for the given store and table number.
            val bundle = Bundle()
            bundle.putString("store_id", intent.getStringExtra("store_id"))
            bundle.putBoolean("MENU_FRAGMENT_UI", true)
            bundle.putBoolean("FROM_MENU", true)
            bundle.putBoolean("IS_ONLY_MENU_LIST", false)
            bundle.putBoolean("IS_FROM_DINE", true)
            bundle.putString("TABLE_NUMBER", intent.getStringExtra("TABLE_NUMBER"))
            navigationGraph?.setStartDestination(R.id.menuFragment)
            navController.setGraph(navigationGraph!!, bundle)
        } else if (fragmentName.equals("PICKUP_STORE", true)) {
            // Same DELIVERY_TYPE handling as the QR scan branch, then the pickup store list.
            if (intent.getStringExtra("DELIVERY_TYPE") != null) {
                AppPreferences.setStringValue(
                    "DELIVERY_TYPE",
                    intent.getStringExtra("DELIVERY_TYPE")
                )

            }
            navigationGraph?.setStartDestination(R.id.pickupStoreFragment)
            navController.graph = navigationGraph!!
        } else if (fragmentName.equals("ALL_STORES", true)) {
            val argsBundle = Bundle()
            // Keeps the start destination the graph already has and only supplies the menu flag
            // and store data.
            argsBundle.putBoolean(
                "MENU_FRAGMENT_UI",
                intent.getBooleanExtra("MENU_FRAGMENT_UI", false)

            )
            argsBundle.putParcelable(
                "store_data",
                intent.getParcelableExtra("store_data")
            )
            navController.setGraph(navigationGraph!!, argsBundle)
        } else if (fragmentName.equals("storeDetail", true)) {
            val fragment = StoreDetailFragment()
            val b = Bundle()
            b.putBoolean("MENU_FRAGMENT_UI", intent.getBooleanExtra("MENU_FRAGMENT_UI", false))
            // The string store_id is preferred; otherwise the int extra is turned into text,
            // giving "0" when absent. The store detail is shown as a dialog over the current
            // start.
            if (intent.getStringExtra("store_id") != null) {
                b.putString("store_id", intent.getStringExtra("store_id"))
            } else
                b.putString(
                    "store_id",
                    intent.getIntExtra("store_id", 0).toString()
                )
            if (intent.getParcelableExtra<Parcelable>("storeDetail") != null) {
                b.putParcelable(
                    "storeDetail",
                    intent.getParcelableExtra<Parcelable>("storeDetail")
                )
            }
            b.putString("IS_FROM", "")
            fragment.arguments = b
            fragment.showsDialog = true
            fragment.show(supportFragmentManager, "")

        } else if (fragmentName.equals("productDetail", true)) {
            // The store id string is parsed with Integer.valueOf, so a non-numeric value throws
            // NumberFormatException, which this branch does not catch.
            val argsBundle = Bundle()
            argsBundle.putString("from", "133")
            argsBundle.putString("productId", intent.getStringExtra("productId"))
            argsBundle.putBoolean("MENU_FRAGMENT_UI", true)
            argsBundle.putString("store_id", intent.getStringExtra("store_id"))
            val storeModel = StoreModel2()
            if (intent != null && intent.getStringExtra("store_id") != null) {
                storeModel.storeId = intent.getStringExtra("store_id")?.let { Integer.valueOf(it) }
            }
            argsBundle.putParcelable("store_data", storeModel)
            navigationGraph?.setStartDestination(R.id.menuFragment)
            navController.setGraph(navigationGraph!!, argsBundle)

        } else if (fragmentName.equals("MENU_STORES", true)) {
            val argsBundle = Bundle()
            // The store parcel is forwarded as-is to the full menu list.
            argsBundle.putParcelable(
                "store_data",
                intent.getParcelableExtra("store_data")
            )
            argsBundle.putBoolean("MENU_FRAGMENT_UI", true)
            argsBundle.putBoolean("IS_ONLY_MENU_LIST", false)
            navigationGraph?.setStartDestination(R.id.menuFragment)
            navController.setGraph(navigationGraph!!, argsBundle)
        } else if (fragmentName.equals("REWARDS_DETAILS", true)) {
            try {
                // Rewards detail gets source DEFAULT_STORE, TARGET 2 and brandOid 0 when that
                // extra is absent.
                val fragment: Fragment = RewardDetailFragment::class.java.newInstance()
                val bundle = Bundle()
                bundle.putString("source", AppConstant.DEFAULT_STORE)
                bundle.putString("freeProductType", intent.getStringExtra("freeProductType"))
                bundle.putLong("brandOid", intent.getLongExtra("brandOid", 0))
                bundle.putInt(
                    "TARGET",
                    2
                )
                bundle.putSerializable("FREE_PROD_MODEL", intent.getSerializableExtra("FREE_PROD_MODEL"))
                bundle.putString("BRAND_LOGO", intent.getStringExtra("BRAND_LOGO"))
                fragment.arguments = bundle
                FragmentUtil.replaceFragment(this, fragment, R.id.fragment_container, 2)
            } catch (e: java.lang.Exception) {
            }
        } else if (fragmentName.equals("COUPON_LIST", true)) {
            // DELIVERY_TYPE is forced to DELIVERY before the coupon list opens.
            AppPreferences.setStringValue(
                "DELIVERY_TYPE",
                "DELIVERY"
            )

            try {
                val fragment: Fragment = OfferFragment::class.java.newInstance()
                val bundle = Bundle()
                bundle.putString("store_id", intent.getStringExtra("store_id"))
                // from is 134 when the intent carries any "from" extra, else 133.
                if (intent.getStringExtra("from") != null) {
                    bundle.putInt("from", 134)
                } else {
                    bundle.putInt("from", 133)
                }
                fragment.arguments = bundle
                FragmentUtil.replaceFragment(this, fragment, R.id.fragment_container, 2)
            } catch (e: java.lang.Exception) {
            }


        } else if (fragmentName.equals("categoryList", true)) {
            // Stores any given delivery type before the cart check below compares against it.
            if (intent.getStringExtra("DELIVERY_TYPE") != null) {
                AppPreferences.setStringValue(
                    "DELIVERY_TYPE",
                    intent.getStringExtra("DELIVERY_TYPE")
                )

            }
            // a cart saved for another delivery type is cleared
            if (AppPreferences.getStringOrEmpty("DELIVERY_TYPE") != null) {
                if (DatabaseHolder.getDatabase() != null) {
                    // The cart is deleted only when its saved type exists and differs
                    // case-insensitively: a stored PICKUP against a cart type of delivery clears
                    // it, while delivery against DELIVERY keeps it.
                    if (DatabaseHolder.getDatabase().cartDao().getDeliveryType(
                            AppUtil2.getLanguageCode(),
                            AppUtils.getUserId()
                        ) != null
                    ) {
                        if (!AppPreferences.getStringOrEmpty("DELIVERY_TYPE").equals(
                                DatabaseHolder.getDatabase().cartDao().getDeliveryType(
                                    AppUtil2.getLanguageCode(),
                                    AppUtils.getUserId()
                                ), true
                            )
                        ) {
                            DatabaseHolder.getDatabase().cartDao().deleteAll()

                        }
                    }
                }
            }
            // Only PICKUP or CURBSIDE open the store menu; any other or absent type opens the home
            // destination and clears IS_MULTI_BRAND.
            if (intent.getStringExtra("DELIVERY_TYPE") != null && (intent.getStringExtra(
                    "DELIVERY_TYPE"
                )
                    .equals("PICKUP", true) || intent.getStringExtra(
                    "DELIVERY_TYPE"
                )
                    .equals("CURBSIDE", true))
            ) {
                val bundle = Bundle()
                bundle.putBoolean("MENU_FRAGMENT_UI", true)
                bundle.putString("store_id", intent.getStringExtra("store_id"))
                bundle.putString("from", "133")
                bundle.putString(
                    "DYNAMIC_LINK_CHANNEL",
                    intent.getStringExtra("DYNAMIC_LINK_CHANNEL")
                )
                if (intent.getStringExtra("category_name") != null) {
                    bundle.putString(
                        "SELECTED_CATEGORY",
                        intent.getStringExtra("category_name")
                    )
                }
                if (intent.getBooleanExtra("IS_FROM_DINE", false)) {
                    bundle.putBoolean("IS_FROM_DINE", true)
                }
                // An IS_FROM that contains PICKUP is reduced to PICKUP; for example PICKUP_STORE
                // becomes PICKUP.
                if (intent.getStringExtra("IS_FROM") != null && intent.getStringExtra(
                        "IS_FROM"
                    )!!.contains("PICKUP")
                ) {
                    bundle.putString("IS_FROM", "PICKUP")
                }
                val storeData = StoreModel2()
                if (intent != null && intent.getStringExtra("store_id") != null) {
                    storeData.storeId = intent.getStringExtra("store_id")?.let { Integer.valueOf(it) }
                }
                bundle.putParcelable("store_data", storeData)
                navigationGraph?.setStartDestination(R.id.menuFragment)
                navController.setGraph(navigationGraph!!, bundle)
            } else {
                navigationGraph?.setStartDestination(R.id.homeFragment)
                navController.graph = navigationGraph!!
                AppPreferences.setBooleanValue("IS_MULTI_BRAND", false)
            }

        } else if (fragmentName.equals("DELIVERY_MENU", true)) {

            // Same delivery-type storing and cart clearing as categoryList before the menu home
            // opens.
            if (intent.getStringExtra("DELIVERY_TYPE") != null) {
                AppPreferences.setStringValue(
                    "DELIVERY_TYPE",
                    intent.getStringExtra("DELIVERY_TYPE")
                )

            }
            if (AppPreferences.getStringOrEmpty("DELIVERY_TYPE") != null) {
                if (DatabaseHolder.getDatabase() != null) {
                    if (DatabaseHolder.getDatabase().cartDao().getDeliveryType(
                            AppUtil2.getLanguageCode(),
                            AppUtils.getUserId()
                        ) != null
                    ) {
                        if (!AppPreferences.getStringOrEmpty("DELIVERY_TYPE").equals(
                                DatabaseHolder.getDatabase().cartDao().getDeliveryType(
                                    AppUtil2.getLanguageCode(),
                                    AppUtils.getUserId()
                                ), true
                            )
                        ) {
                            DatabaseHolder.getDatabase().cartDao().deleteAll()
                        }
                    }
                }
            }
            // The bundle given to setGraph carries the store data and flag to menuHomeFragment.
            val menuFragment = MenuHomeFragment()
            val bundle = Bundle()
            val storeData = StoreModel2()
            if (intent != null && intent.getStringExtra("store_id") != null) {
                storeData.storeId = intent.getStringExtra("store_id")?.let { Integer.valueOf(it) }
            }
            bundle.putBoolean("MENU_FRAGMENT_UI", true)
            // Without a store id (the Delivery tile) the menu finds the nearest store itself.
            if (storeData.storeId != null) bundle.putParcelable("store_data", storeData)
            menuFragment.arguments = bundle
            navigationGraph?.setStartDestination(R.id.menuHomeFragment)
            navController.setGraph(navigationGraph!!, bundle)

        } else if (fragmentName.equals("menu_", true)) {

            // Same delivery-type storing and cart clearing before the menu opens.
            if (intent.getStringExtra("DELIVERY_TYPE") != null) {
                AppPreferences.setStringValue(
                    "DELIVERY_TYPE",
                    intent.getStringExtra("DELIVERY_TYPE")
                )

            }
            if (AppPreferences.getStringOrEmpty("DELIVERY_TYPE") != null) {
                if (DatabaseHolder.getDatabase() != null) {
                    if (DatabaseHolder.getDatabase().cartDao().getDeliveryType(
                            AppUtil2.getLanguageCode(),
                            AppUtils.getUserId()
                        ) != null
                    ) {
                        if (!AppPreferences.getStringOrEmpty("DELIVERY_TYPE").equals(
                                DatabaseHolder.getDatabase().cartDao().getDeliveryType(
                                    AppUtil2.getLanguageCode(),
                                    AppUtils.getUserId()
                                ), true
                            )
                        ) {
                            DatabaseHolder.getDatabase().cartDao().deleteAll()
                        }
                    }
                }
            }
            val menuFragment: Fragment = MenuFragment()
            val bundle = Bundle()
            val storeData = intent.getParcelableExtra<StoreModel2>("store_data")
            bundle.putBoolean("MENU_FRAGMENT_UI", true)
            bundle.putLong("brandOid", 0L)
            bundle.putBoolean("IS_ONLY_MENU_LIST", false)
            bundle.putParcelable("store_data", storeData)
            // store_id is "" without store data; otherwise it is the id as text, so id 42 gives
            // "42" and a null id gives "null".
            bundle.putString("store_id", if (storeData != null) "" + storeData.storeId else "")
            menuFragment.arguments = bundle
            navigationGraph?.setStartDestination(R.id.menuFragment)
            navController.setGraph(navigationGraph!!, bundle)

        } else if (fragmentName.equals(AppConstant.CART_TYPE, true)) {
            // Opens the cart only when the database exists and the user's cart count is non-zero;
            // otherwise the graph set in onCreate stays.
            if (DatabaseHolder.getDatabase() != null &&
                DatabaseHolder.getDatabase().cartDao()
                    .getCartCount(AppUtil2.getLanguageCode(), AppUtils.getUserId()) != 0
            ) {
                val fragment: Fragment = CartFragment()
                val bundle = Bundle()
                bundle.putString("source", "OFFER_DETAILS")
                bundle.putString("from", "dynamicLink")
                navigationGraph?.setStartDestination(R.id.cartFragment)
                navController.setGraph(navigationGraph!!, bundle)
                fragment.arguments = bundle
            }
        } else if (fragmentName.equals("OFFER_BANNER", true)) {
            // The menu home opens with SHOW_CARD false.
            val bundle = Bundle()
            bundle.putBoolean("SHOW_CARD", false)
            MenuHomeFragment().arguments = bundle
            navigationGraph?.setStartDestination(R.id.menuHomeFragment)
            navController.setGraph(navigationGraph!!, bundle)
        } else if (intent.getStringExtra("fragment_name") != null &&
            intent.getStringExtra("fragment_name").equals("Menu_List", true)
        ) {
            // DeliveryModePickUp, matched case-insensitively, opens the pickup home with item,
            // location and store name; any other type opens the menu home with item and location.
            if (intent.getStringExtra("TYPE")
                    .equals("DeliveryModePickUp", true)
            ) {
                val fragment = PickupHomeFragment()
                val bundle = Bundle()
                bundle.putString(
                    "MENU_ITEM",
                    intent.getStringExtra("MENU_ITEM")
                )
                bundle.putString(
                    "LOCATION_NAME",
                    intent.getStringExtra("LOCATION_NAME")
                )
                bundle.putString(
                    "store_name",
                    intent.getStringExtra("store_name")
                )
                fragment.arguments = bundle
                navigationGraph?.setStartDestination(R.id.pickupHomeFragment)
                navController.setGraph(navigationGraph!!, bundle)
            } else {
                val bundle = Bundle()
                bundle.putBoolean("MENU_FRAGMENT_UI", true)
                bundle.putString(
                    "MENU_ITEM",
                    intent.getStringExtra("MENU_ITEM")
                )
                bundle.putString(
                    "LOCATION_NAME",
                    intent.getStringExtra("LOCATION_NAME")
                )
                navigationGraph?.setStartDestination(R.id.menuHomeFragment)
                navController.setGraph(navigationGraph!!, bundle)
            }
        } else {
            // Default start for an empty or unknown fragment name.
            navigationGraph?.setStartDestination(R.id.orderHomeFragment)
            navController.graph = navigationGraph!!
        }

        // Cleared after every run, so a shortcut tag is used for one launch at most.
        AppPreferences.setStringValue("SHORTCUT_TAG", "")

    }

    /**
     * The assistant's one-click order of the past order [txnOid]: read and reordered as its detail's Reorder does
     * (order/v6/get, shoppingCart/v4/reOrder, the order's type kept as DELIVERY_TYPE), then the one-click cart step
     * (ONE_CLICK_ACTION_CART_FRAGMENT) opens the cart with it, kept where that step reads it.
     */
    private fun reorderForOneClick(txnOid: Long) {
        // Scoped to this activity, so the provider returns the same ReorderViewModel while the
        // activity lives.
        val reorder = ViewModelProvider(this, viewModelFactory)[ReorderViewModel::class.java]
        var order: ReorderDataModel? = null
        // The observer is attached before the fetch. The first successful state holds the past
        // order and triggers reorder; the second carries the cart model. Non-success states are
        // ignored.
        reorder.getApiState().observe(this) { state ->
            when (val data = (state as? ApiResponse.Success)?.data) {
                is ReorderDataModel -> {
                    order = data
                    reorder.reorder()
                }
                is MainReorderModel -> {
                    // The order's type is upper-cased and kept only if it is PICKUP or CURBSIDE:
                    // pickup becomes PICKUP, while null or any other value stores DELIVERY.
                    AppPreferences.setStringValue("DELIVERY_TYPE", order?.deliveryType?.uppercase()?.takeIf { it == "PICKUP" || it == "CURBSIDE" } ?: "DELIVERY")
                    AppPreferences.setStringValue("REORDER_MODEL", Gson().toJson(data))
                    AppPreferences.setStringValue("PAST_ORDER_DATA", Gson().toJson(order))
                    // The extras are written onto this activity's intent because the cart branch
                    // of handleDeepLink reads them from there.
                    intent.putExtra("TRANSACTION_OID", txnOid).putExtra("FROM_GOOGLE_ASSISTANCE", true)
                    fragmentName = "ONE_CLICK_ACTION_CART_FRAGMENT"
                    handleDeepLink()
                }
            }
        }
        reorder.fetchPastOrderDetail(txnOid)
    }

    /**
     * bottomLayout must be set before handleDeepLink, because onCreate hides it right after this
     * returns.
     */
    private fun setupLayout() {
        bottomLayout = binding!!.bottomContainer
        handleDeepLink()


        binding!!.searchLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            binding!!.searchLayout.getWindowVisibleDisplayFrame(r)
            binding!!.searchLayout.rootView.height
        }


    }

    /**
     * Requires a non-null layout; it also hides footerLayout.
     */
    private fun hideLayout(layout: ConstraintLayout?) {
        layout!!.clearAnimation()
        layout.animate().translationY(layout.getHeight().toFloat()).setDuration(300)
        layout.setVisibility(View.GONE)
        binding!!.footerLayout.visibility = View.GONE
    }


    /**
     * Clears the saved delivery address only when it matches the deleted address id; any parse or
     * database exception is ignored.
     */
    override fun onAddressDeleted(i: Int) {

        try {
            val address = OrderUseCase.fromJsonOffer(
                DatabaseHolder.getDatabase().cartDao()
                    .getUserAddress(AppUtil2.getLanguageCode(), AppUtils.getUserId())
            )
            if (address != null && address.deliveryAddressId == i) {
                DatabaseHolder.getDatabase().cartDao()
                    .clearUserAddress(AppUtil2.getLanguageCode(), AppUtils.getUserId())
            }
        } catch (ignored: java.lang.Exception) {
        }


    }


    /**
     * Maps the declined code to the matching false result when a listener exists; the camera
     * delegate, if registered, is told false for every code.
     */
    override fun onNotNow(PermissionCode: Int) {
        if (permissionResults != null) {
            if (PermissionCode == AppConstant.REQUEST_CODE_OFFER) {
                permissionResults?.onGpsResult(false)
            } else if (PermissionCode == AppConstant.REQUEST_CODE_ADDRESS) {
                permissionResults?.onPermissionResult(false)
            } else if (PermissionCode == AppConstant.REQUEST_CODE_CART) {
                permissionResults?.onCameraResult(false)
            }
        }
        if (::cameraPermissionDelegate.isInitialized)
            cameraPermissionDelegate.onPermissionResult(false)
    }

    /**
     * Held in the companion, so these values are shared by every instance of the activity and
     * persist for as long as the process lives.
     */
    companion object helper {
        // screen currently shown and the target used when going back
        // CategoryHomeFragment reads and sets it as a property; the others through the functions below.
        var screenCode = 0
            /**
             * The JVM names keep these accessors from clashing with getScreenCode and
             * setScreenCode declared below.
             */
            @JvmName("screenCodeValue") get
            @JvmName("setScreenCodeValue") set
        /**
         * Read by onBackPressed, and by dispatchBackByScreen for the feedback case 47.
         */
        private var backTarget = 0
        /**
         * Passed as store_id when openCartFromAddress builds the cart; onPickupStoreReset sets it
         * to 0.
         */
        private var storeId = 0
        /**
         * Told that feedback was submitted when back is pressed on screen 45 with back target 47.
         */
        private var mFeedbackListener: FeedBackFragment.FeedbackListener? = null
        private var instance: OrderHomeActivity? = null
        private var mode = 2

        /**
         * Clears all saved addresses; does nothing when the database is not available.
         */
        fun clearAddresses() {
            if (DatabaseHolder.getDatabase() != null) {
                val dao: AddressDao? = DatabaseHolder.getDatabase().addressDao()
                dao?.deleteAll()
            }
        }

        /**
         * Deletes every cart row; does nothing when the database is not available.
         */
        fun clearCart() {
            if (DatabaseHolder.getDatabase() != null) {
                DatabaseHolder.getDatabase().cartDao().deleteAll()
            }
        }

        /**
         * Removes the three cached store lists by type: deliverable, pickup and curbside.
         */
        fun clearStores() {
            if (DatabaseHolder.getDatabase() != null) {
                DatabaseHolder.getDatabase().storeDao().deleteByType("DELIVERABLE_STORES")
                DatabaseHolder.getDatabase().storeDao().deleteByType("PICKUP_STORE")
                DatabaseHolder.getDatabase().storeDao().deleteByType("CURBSIDE_STORE")
            }
        }

        /** The saved pickup stores were reset: the store id held for the menu no longer names one. */
        fun onPickupStoreReset() {
            storeId = 0
        }

        fun getScreenCode(): Int {
            return screenCode
        }

        /**
         * Replaces any previous listener; null removes it.
         */
        fun setFeedbackListener(mFeedbackListener: FeedBackFragment.FeedbackListener?) {
            this.mFeedbackListener = mFeedbackListener
        }

        @JvmStatic
        fun setScreenCode(screenCode: Int) {
            helper.screenCode = screenCode
        }

        @JvmStatic
        fun setBackTarget(backTarget: Int) {
            helper.backTarget = backTarget
        }

        /**
         * Same as setBackTarget; most back paths call it with 0 so that the next press follows
         * screenCode.
         */
        fun updateBackTarget(backTarget: Int) {
            setBackTarget(backTarget)
        }
    }

}
