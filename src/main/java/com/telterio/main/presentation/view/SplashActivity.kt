/*
 * Runs the launch screen: when the splash animation ends the view model loads, and its
 * version-check result either moves on or, for a forced update, starts an immediate Google Play
 * in-app update. 100 ms after creation, the launch intent's extras and link are stored as one
 * IntentModel in shared preferences, a Firebase dynamic link may replace it, and the stored link
 * is routed by substring in handleDeepLink, with a login first where needed. Request codes carry
 * each pending target through onActivityResult. Most paths end in navigateNext, which opens home
 * or login after two seconds.
 */
package com.telterio.main.presentation.view

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import analytics.PromoOrderAnalytics
import app.ui.video.VideoPlayerBinding
import helper.EnvironmentNavigator
import app.util6.ScreenAnalytics
import helper.StringUtils
import app.model2.UserSession
import main.permission.ExtendedPermissionCallback
import main.permission.ExtendedPermissionUtils
import request.SaveDeviceTokenRequest
import resource.PermissionDenial
import app.signup.SignUpViewModel
import app.signup.SignUpViewModelFactory
import app.parcel.GuestTokenData
import app.util2.AppUtil2
import app.util2.AppUtils
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.apppref.AppPreferences2
import com.telterio.core.utils.common.AppUtil
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.core.utils.dialog.SingleButtonConfirmationDialog
import com.telterio.core.utils.location.LocationHelper
import com.telterio.core.utils.location.LocationListModel
import com.telterio.core.utils.location.LocationService
import com.telterio.core.utils.model.IntentModel
import com.telterio.core.utils.network.LocationServiceCallback
import com.telterio.home.data.model.response.VersionCheckRes
import com.telterio.home.data.model.response.coupons.Coupons
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.login.presentation.view.LoginActivity
import com.telterio.main.core.application.CCDApp
import com.telterio.main.core.utils.permission.PermissionListener
import com.telterio.order.core.util.others.AppConstant
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.profile.presentation.view.activity.ProfileActivity
import com.telterio.util.alert_dialog.ConfirmationDialog
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties
import javax.inject.Inject
import kotlin.system.exitProcess

/**
 * Implements PermissionListener so that permissionUtils can report a location denial back through
 * onPermissionResult, which is passed as this in onRequestPermissionsResult.
 */
class SplashActivity : AppCompatActivity(), PermissionListener {

    /**
     * Assigned at the start of init and used by both update dialogs and by EnvironmentNavigator,
     * so those must not run before init; they are only reached through the observer that init
     * registers.
     */
    private lateinit var mContext: Context
    /**
     * Any result for a screen started under this code sends the user home with a cleared task,
     * whatever its result code, so backing out of a deep-linked screen never returns to the
     * splash.
     */
    private val deepLinkRequestCode = 100
    /**
     * Each login code below starts LoginActivity through openLogin, and on RESULT_OK
     * onActivityResult opens the screen the link asked for; any other result opens nothing for
     * that code.
     */
    private val profileLoginRequestCode = 673
    private val rewardLoginRequestCode = 674
    private val orderLoginRequestCode = 675
    private val oneClickLoginRequestCode = 677
    /**
     * Filled by onNewIntent from the "Feedback_Url" and "id" extras, and copied into every
     * IntentModel stored here, including the one fetchDynamicLink writes.
     */
    private var feedbackUrl: String = ""
    /**
     * The launch intent's data URI as a string, stored as the link of the IntentModel that
     * openStoredLink later opens.
     */
    private var dataUrl: String = ""
    private var notificationId: Int = 0

    private lateinit var viewModel: SignUpViewModel
    /**
     * Set by injectSplash in onCreate, which runs before the ViewModelProvider call that reads it;
     * reading it earlier throws because it is lateinit.
     */
    @Inject
    lateinit var viewModelFactory: SignUpViewModelFactory
    private lateinit var binding: VideoPlayerBinding
    /**
     * Set only by the "referralCode" branch of handleDeepLink and then written to preferences
     * along with deepLinkUrl.
     */
    private var isComingFromReferral = false
    private var deepLinkUrl: String? = null
    /**
     * Assigned from the part after the colon of a "Transaction ID:" menu link before openLogin
     * runs, so the one-click branch of onActivityResult can read it once login returns RESULT_OK.
     */
    lateinit var orderID: String

    /**
     * Created in checkForUpdate; appUpdateInfo is kept only when Play reports an update available,
     * and startUpdateFlow dereferences both, so it must follow handleUpdateInfo.
     */
    private var appUpdateManager: AppUpdateManager? = null
    private var appUpdateInfo: AppUpdateInfo? = null
    /**
     * Registered as a field initializer, so the launcher exists before the activity is started, as
     * registerForActivityResult requires. Cancelling during a forced update (updateType 2) ends
     * the process; a failed update re-runs checkForUpdate with the last stored response, which
     * fetches fresh update info and tries again.
     */
    private val updateLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        when (result.resultCode) {
            RESULT_CANCELED -> {
                // Only the forced path sets updateType to 2, so cancelling an update started any
                // other way just returns here and the splash stays open.
                if (updateType != null && updateType == 2)
                {
                    finish()
                    exitProcess(0)
                }
            }
            ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                // With no stored response there is nothing to retry, and the result is ignored.
                versionCheckRes?.let {
                    checkForUpdate(it)
                }
            }
        }
    }

    /**
     * Set by the observer on a successful version check; read by the update retry paths and by
     * checkEnvironment for otaUtrl.
     */
    private var versionCheckRes: VersionCheckRes? = null
    /**
     * Read by both result handlers (updateLauncher and onActivityResult) to decide whether
     * cancelling the update quits the app.
     */
    private var updateType: Int? = null

    /**
     * Shown only from handleVersionCheck for a "Regular Update" status. Confirm dismisses and
     * calls checkEnvironment; cancel continues with navigateNext. The dialog is not cancelable, so
     * one of the two buttons has to be pressed.
     */
    private fun showRegularUpdateDialog(title: String, desc: String, updateButtonText: String) {
        val confDialog = ConfirmationDialog(mContext, desc, title, updateButtonText, getString(R.string.label_no))
        confDialog.setConfirmationCallback(object : ConfirmationDialog.ConfirmationCallcack {
            override fun onConfirm() {
                confDialog.dismiss()
                checkEnvironment()
            }

            override fun onCancel() {
                navigateNext()
                confDialog.dismiss()
            }
        })
        confDialog.setCancelable(false)
        // Replaces the window's default background with a transparent one so only the dialog's own
        // layout shows.
        confDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        confDialog.show()
    }

    /**
     * Has a single button and is not cancelable, so pressing it, which calls checkEnvironment, is
     * the only action offered; navigateNext is never called from here.
     */
    private fun showForcedUpdateDialog(title: String, desc: String) {
        val confDialog = SingleButtonConfirmationDialog(mContext, title, desc, getString(R.string.update_now), false)
        confDialog.setConfirmationCallback { checkEnvironment() }
        confDialog.setCancelable(false)
        confDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        confDialog.show()
    }

    /**
     * The same instance is used to request location permissions and to handle their denied
     * results, so it is kept for the activity's lifetime.
     */
    private val permissionUtils = ExtendedPermissionUtils()

    /**
     * Stops LocationHelper's updates and drops its last fix once a location result has been
     * handled.
     */
    private fun stopLocation() {
        locationHelper.stopLocationUpdates()
        locationHelper.clearLastLocation()
    }

    /**
     * Compares the environment string against "prod", "uat" and "sit" case-sensitively. "prod"
     * opens EnvironmentNavigator's default target; "uat" and "sit" open the stored response's
     * otaUtrl and do nothing when it or the response is missing; any other value continues with
     * navigateNext.
     */
    private fun checkEnvironment() {
        // Environment of this build
        val environment = "prod"
        if (environment.equals("prod", ignoreCase = false)) {
            EnvironmentNavigator.openDefault(mContext)
        } else if (environment.equals("uat", ignoreCase = false)) {
            versionCheckRes?.let {
                if (it.otaUtrl != null) {
                    val otaUrl = versionCheckRes!!.otaUtrl
                    EnvironmentNavigator.openOtaUrl(otaUrl, mContext)
                }
            }
        } else if (environment.equals("sit", ignoreCase = false)) {
            versionCheckRes?.let {
                if (it.otaUtrl != null) {
                    val otaUrl = versionCheckRes!!.otaUtrl
                    EnvironmentNavigator.openOtaUrl(otaUrl, mContext)
                }
            }
        } else {
            navigateNext()
        }
    }

    /**
     * The version check starts only from here: viewModel.checkNetworkAndLoad runs when the Lottie
     * animation ends, and its result reaches the observer registered in init. This method is
     * called from onStart.
     */
    private fun setupLottieListener() {
        binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                viewModel.checkNetworkAndLoad()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Reads the coordinates LocationService holds and leaves the session as it is when either one
     * is missing. Otherwise they are resolved asynchronously, and the JSON of the result is cached
     * under the two strings joined: latitude "12.5" and longitude "77.6" give the key "12.577.6".
     */
    private fun fetchLocation(userSession: UserSession) {
        try {
            val service = LocationService
            val info = service.locationData
            if (info == null || TextUtils.isEmpty(info.latitude)
                || TextUtils.isEmpty(info.longitude))
            {
                return
            }

            // A non-numeric coordinate throws NumberFormatException here, which the catch below
            // handles.
            val latitude = info.latitude.toDouble()
            val longitude = info.longitude.toDouble()

            service.resolveLocation(latitude, longitude, object : LocationServiceCallback {
                override fun onLocationResult(responseData: String, model: LocationListModel) {
                    // The cache key uses the raw strings, not the parsed doubles, so "12.50" and
                    // "12.5" are stored under different keys.
                    AppPreferences2.putString(
                        info.latitude + info.longitude,
                        Gson().toJson(model)
                    )
                    // These assignments happen in the async callback, possibly after saveLocation
                    // has already saved the session, so they are saved again here, into the stored
                    // session, which keeps what was saved since (a login's tokens).
                    userSession.country = service.extractCountry(model.results)
                    userSession.city = service.getLocality(model.results)
                    // Reads the current stored session and changes only country and city, so other
                    // fields saved since keep their values.
                    AppPreferences.savePrefModel(AppPreferences.getPrefModel().also {
                        it.country = userSession.country
                        it.city = userSession.city
                    })
                }
            })

        } catch (e: Exception) {
            // Any exception before the callback is registered fills country and city with what
            // extractCountry and getLocality return for null results. This happens synchronously
            // inside saveLocation, before that method saves the session, so these values are
            // stored.
            val service = LocationService
            userSession.country = service.extractCountry(null)
            userSession.city = service.getLocality(null)
        }
    }

    /**
     * Chooses the next screen from the stored session after a two-second delay: isLogin false with
     * isGuest true opens home; isLogin true, or neither flag set, opens LoginActivity. Both clear
     * the task. Each call posts its own delayed launch.
     */
    private fun navigateNext() {
        val userSession = AppPreferences.getPrefModel()

        if (!userSession.isLogin && userSession.isGuest)
        {
            // Handler() with no argument uses the calling thread's looper, which is the main
            // thread for every caller in this class.
            Handler().postDelayed({
                startActivity(
                    Intent(this, BaseHomeActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                finishAffinity()
            }, 2000)
        }
        else
        {
            Handler().postDelayed({
                // Set before LoginActivity starts, so it is already stored when the login screen
                // runs.
                AppPreferences.setBooleanValue("WARM_LOGIN", true)
                startActivity(
                    Intent(this, LoginActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("COMING_FROM", "BIOMETRIC")
                )
                // finishAffinity removes this activity and any others of its task below it, so
                // back does not return to the splash.
                finishAffinity()
            }, 2000)
        }
    }

    /**
     * Called only from the forced path of checkForUpdate with type 2. UPDATE_AVAILABLE keeps the
     * info and starts the immediate flow; an update already in progress is resumed; any other
     * state falls back to the server's status through handleVersionCheck.
     */
    private fun handleUpdateInfo(
        type: Int,
        appUpdateInfo: AppUpdateInfo
    ) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE)
        {
            // Stored in the field because startUpdateFlow reads it from there rather than taking
            // it as a parameter.
            this.appUpdateInfo = appUpdateInfo
            startUpdateFlow(type)
        }
        else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UNKNOWN && appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE)
        {
            handleVersionCheck()
        }
        else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE)
        {
            handleVersionCheck()
        }
        else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
        {
            // If an in-app update is already running, resume the update.
            this.updateType = type
            // appUpdateManager was assigned in checkForUpdate before the task whose listener calls
            // this method was created.
            appUpdateManager!!.startUpdateFlowForResult(
                appUpdateInfo,
                updateLauncher,
                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
            )
        }
        else
        {
            handleVersionCheck()
        }
    }

    /**
     * Maps the server's versionAvailablity string to an action when Play has no update to start:
     * "No Update" continues, "Regular Update" and "Forced Update" show their dialogs, and an
     * empty, null or unknown value continues with navigateNext. Matching is exact and
     * case-sensitive.
     */
    private fun handleVersionCheck() {
        if (StringUtils.isNotEmpty(versionCheckRes?.versionAvailablity))
        {
            val status = versionCheckRes?.versionAvailablity
            if (status != null)
            {
                when (status)
                {
                    "No Update" -> navigateNext()
                    "Regular Update" -> showRegularUpdateDialog(
                        getString(R.string.information),
                        getString(R.string.you_are_not_using_the_latest_version_of_the_app_go_to_store_to_update_for_best_ex),
                        getString(R.string.update_now)
                    )
                    "Forced Update" -> showForcedUpdateDialog(
                        getString(R.string.information),
                        getString(R.string.you_are_not_using_the_latest_version_of_the_app_go_to_store_to_update_for_best_ex)
                    )

                    else -> {
                        navigateNext()
                    }
                }
            }
            else
            {
                navigateNext()
            }
        }
        else
        {
            navigateNext()
        }
    }

    /**
     * Creates the update manager and requests update info each time, though only the "Forced
     * Update" case listens for it. "Regular Update" stores the whole response as JSON under
     * VERSION_CHECK_DATA and continues without a dialog; an empty or unknown status continues.
     */
    private fun checkForUpdate(versionCheckRes: VersionCheckRes)
    {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager!!.appUpdateInfo

        if (StringUtils.isNotEmpty(versionCheckRes.versionAvailablity))
        {
            when (versionCheckRes.versionAvailablity)
            {
                "No Update" -> navigateNext()
                "Regular Update" ->
                {
                    AppPreferences.setStringValue("VERSION_CHECK_DATA", Gson().toJson(versionCheckRes))
                    navigateNext()
                }
                "Forced Update" ->
                {
                    // Play's answer arrives asynchronously; handleUpdateInfo then decides between
                    // the in-app flow and the server-driven dialog.
                    appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                        handleUpdateInfo(2, appUpdateInfo)
                    }

                    // When update info cannot be fetched from Play, the forced dialog is shown
                    // instead, so the user is still blocked from going on.
                    appUpdateInfoTask.addOnFailureListener {
                        showForcedUpdateDialog(getString(R.string.information), getString(R.string.you_are_not_using_the_latest_version_of_the_app_go_to_store_to_update_for_best_ex))
                    }
                }

                else -> navigateNext()
            }
        }
        else
        {
            navigateNext()
        }
    }

    /**
     * Type 2 starts an immediate update whose result reaches updateLauncher; type 0 continues with
     * navigateNext; any other type does nothing. Both appUpdateManager and appUpdateInfo must
     * already be set.
     */
    private fun startUpdateFlow(type: Int) {
        try {
            this.updateType = type
            // Type 2 comes from a forced update, type 0 continues without updating
            when (type) {
                2 -> {
                    appUpdateManager!!.startUpdateFlowForResult(appUpdateInfo!!, updateLauncher, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())
                }
                0 -> navigateNext()
            }
        } catch (e: IntentSender.SendIntentException) {
            // This call sits outside the try, so if it throws SendIntentException again the
            // exception leaves this method.
            appUpdateManager!!.startUpdateFlowForResult(appUpdateInfo!!, updateLauncher, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())
        }
    }

    /**
     * Used by onCreate to inflate the data-bound layout that VideoPlayerBinding wraps.
     */
    private fun layoutId(): Int {
        return R.layout.feature_main_view_screen_splash
    }

    /**
     * onActivityResult handles results under this code the same way the updateLauncher callback
     * does.
     */
    private val versionUpdateRequestCode = 1001

    /**
     * The parameter shadows the field of the same name; whichever code is passed decides what
     * onActivityResult opens after login returns RESULT_OK.
     */
    private fun openLogin(orderLoginRequestCode: Int) {
        startActivityForResult(
            Intent(
                this,
                LoginActivity::class.java
            ), orderLoginRequestCode
        )
    }

    /**
     * Runs from onCreate's delayed block, after onNewIntent and before fetchDynamicLink. It starts
     * the sign-up check, the location request setup and the store loads (all stores only when not
     * logged in), then registers the result observer.
     */
    fun init() {
        // Has to come first, because the dialogs and checkEnvironment reached through the observer
        // read mContext.
        mContext = this
        viewModel.checkLocalSignUp()
        val locationHelper = this.locationHelper
        locationHelper.setupLocationRequest()

        viewModel.loadStoresNearLocation()

        val userSession = AppPreferences.getPrefModel()

        if (!userSession.isLogin) {
            viewModel.loadAllStores()
        }

        // When resultState already has active observers, those tied to this activity are removed
        // instead, and observeResponse runs only when none are active.
        if (viewModel.resultState.hasActiveObservers())
            viewModel.resultState.removeObservers(this)
        else
            observeResponse()


        ScreenAnalytics.logScreenView("Splash", SplashActivity::class.java.simpleName)
    }

    /**
     * Dispatches by request code. The location codes feed handleLocationResult, the login codes
     * open the screen a link asked for, and deep-link and update results follow the rules at their
     * fields.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {

            // Returning under 783, the code requestLocationPermission and the permission handlers
            // check for, asks for location permission again.
            783 -> requestLocationPermission(783)

            // Under code 1, RESULT_OK counts as GPS enabled. On RESULT_CANCELED, LocationService's
            // data is cleared with null before handleLocationResult saves the session; both then
            // go on to navigateNext.
            1 -> when (resultCode) {
                RESULT_OK -> handleLocationResult(true, 783)

                RESULT_CANCELED -> {
                    LocationService.saveLocationData(null)
                    handleLocationResult(false, 783)
                }
            }

            deepLinkRequestCode -> {
                startActivity(
                    Intent(this, BaseHomeActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                finishAffinity()
            }

            profileLoginRequestCode ->
                if (resultCode == RESULT_OK) {
                    // The profile screen is started under deepLinkRequestCode, so when it returns
                    // the user is sent home with a cleared task.
                    val intent = Intent(this, ProfileActivity::class.java)
                        .putExtra(
                            "COMING_FROM",
                            "deeplink"
                        )
                    startActivityForResult(intent, deepLinkRequestCode)
                }

            rewardLoginRequestCode ->
                if (resultCode == RESULT_OK) {
                    // Unlike the deep-link result, this start does not clear the task;
                    // finishAffinity then closes the splash.
                    startActivity(
                        Intent(this, BaseHomeActivity::class.java)
                            .putExtra(
                                "COMING_FROM",
                                "reward"
                            )
                    )
                    finishAffinity()
                }

            orderLoginRequestCode ->
                if (resultCode == RESULT_OK) {
                    // Opens the past-orders fragment, whose return is then handled as a deep-link
                    // result.
                    val intent = Intent(this, OrderHomeActivity::class.java)
                        .putExtra("fragment_name", "past_order_action")
                    startActivityForResult(intent, deepLinkRequestCode)
                }

            oneClickLoginRequestCode ->
                if (resultCode == RESULT_OK) {
                    // orderID was set in handleDeepLink before the login screen opened, so it is
                    // passed on here.
                    startActivity(
                        Intent(this, BaseHomeActivity::class.java)
                            .putExtra(
                                "COMING_FROM",
                                "ONE_CLICK_ACTION"
                            ).putExtra("orderId", orderID)
                    )
                    finishAffinity()
                }

            versionUpdateRequestCode ->
                when (resultCode) {
                    // Same rule as updateLauncher: only a forced update (updateType 2) quits when
                    // cancelled.
                    RESULT_CANCELED ->
                        if (updateType != null && updateType == 2) {
                            finish()
                            exitProcess(0)
                        }

                    ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> versionCheckRes?.let {
                        checkForUpdate(
                            it
                        )
                    }
                }
        }
    }

    /**
     * Refers to the LocationHelper object; init sets up its location request and stopLocation
     * stops and clears it.
     */
    private val locationHelper = LocationHelper

    /**
     * Acts only for 783. The session is saved with country and city first; with GPS enabled,
     * location updates are stopped before moving on. Both branches end in navigateNext.
     */
    private fun handleLocationResult(isGpsEnabled: Boolean, requestCode: Int) {
        if (requestCode == 783)
        {
            val userSession = AppPreferences.getPrefModel()
            saveLocation(userSession)

            if (isGpsEnabled)
            {
                stopLocation()
                navigateNext()
            }
            else
            {
                navigateNext()
            }
        }
    }

    /**
     * Uses LocationService's cached country and city when both are non-empty. If either is empty,
     * fetchLocation runs, whose lookup finishes later and writes its own update. The session is
     * saved right away in both cases.
     */
    private fun saveLocation(userSession: UserSession) {
        val locService = LocationService
        if (TextUtils.isEmpty(locService.cachedCountry()) || TextUtils.isEmpty(locService.cachedCity()))
        {
            fetchLocation(userSession)
        }
        else
        {
            userSession.country = locService.cachedCountry()
            userSession.city = locService.cachedCity()
        }

        AppPreferences.savePrefModel(userSession)
    }

    /**
     * Starts a Branch session on every onStart with the intent's data. On success the
     * "custom_data" metadata is stored under BRANCH_IO_RESPONSE; errors are only logged, and the
     * splash flow never waits for Branch.
     */
    override fun onStart() {
        super.onStart()
        setupLottieListener()
        // setupLottieListener runs on each onStart, before the Branch session starts.
        Branch.sessionBuilder(this).withCallback { branchUniversalObject: BranchUniversalObject?, linkProperties: LinkProperties?, error: BranchError? ->
            if (error != null)
            {
                Log.e("BranchSDK_Tester", "branch init failed. Caused by -" + error.message)
            } else
            {
                Log.i("BranchSDK_Tester", "branch init complete!")

                if (branchUniversalObject != null)
                {
                    val customData = branchUniversalObject.contentMetadata.customMetadata["custom_data"]

                    // Stored even when the metadata has no "custom_data" entry, in which case the
                    // value passed is null.
                    AppPreferences.setStringValue("BRANCH_IO_RESPONSE", customData)

                    Log.i("BranchSDK_Tester", "title " + branchUniversalObject.title)
                    Log.i(
                        "BranchSDK_Tester",
                        "CanonicalIdentifier " + branchUniversalObject.canonicalIdentifier
                    )
                    Log.i(
                        "BranchSDK_Tester",
                        "metadata " + branchUniversalObject.contentMetadata.convertToJson()
                    )
                }

                if (linkProperties != null)
                {
                    Log.i("BranchSDK_Tester", "Channel " + linkProperties.channel)
                    Log.i("BranchSDK_Tester", "control params " + linkProperties.controlParams)
                }
            }
        }.withData(intent.data).init()
    }

    /**
     * Handles only 783. When all results are granted, onLocationGranted acts only if GPS is on.
     * Otherwise, including an empty result array from an interrupted request, permissionUtils
     * handles the denial and reports back through onPermissionResult.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 783)
        {
            // Every result must be granted; only the permissions not yet held are requested, so
            // there may be one result.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            {
                onLocationGranted(783)
            } else
            {
                permissionUtils.onRequestPermissionsResult(
                    this,
                    requestCode,
                    permissions,
                    grantResults,
                    this
                )
            }
        }
    }

    /**
     * Asks Firebase Messaging for the device token. A failed task is ignored. A non-empty token is
     * sent to the server through the view model and stored in the session; a null or empty token
     * changes nothing.
     */
    private fun fetchFcmToken() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@addOnCompleteListener
                }

                val token = task.result

                // The session is read inside the callback, so changes saved by other steps before
                // the token arrives are kept.
                val userSession = AppPreferences.getPrefModel()

                if (token != null && token.isNotEmpty()) {
                    viewModel.saveDeviceToken(SaveDeviceTokenRequest(token))

                    userSession.deviceToken = token
                    AppPreferences.savePrefModel(userSession)
                }
            }
    }

    /**
     * Called by onCreate with the launch intent, and by the system for later intents delivered to
     * this instance. A data URI is stored as a link for openStoredLink; a "dynamicLink" extra is
     * routed at once; a "type" push payload is stored without a link.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val extra = intent.extras

        feedbackUrl = extra?.getString("Feedback_Url")
            ?: ""
        // Bundle.getInt returns 0 when the key is missing, so a missing "id" and an explicit 0
        // look the same.
        notificationId = extra?.getInt("id") ?: 0
        if (intent.data != null) {
            dataUrl = intent.data.toString()
            val model = IntentModel(
                0,
                "",
                feedbackUrl,
                notificationId,
                "",
                dataUrl
            )
            // Stored under the single key that fetchDynamicLink and the "type" branch below also
            // write, so whichever writes last is what openStoredLink reads.
            saveIntentExtras(CCDApp.getContext(), model)
        }
        if (extra != null && extra.containsKey("dynamicLink") && extra.getString(
                "dynamicLink"
            ) != null
        ) {
            val linkPath = extra.getString("dynamicLink")

            // A campaign id of 0, which getInt also returns when the key is missing, skips
            // tracking.
            if (extra.getInt(AppConstant.CAMPAIGN_ID_KEY) != 0 && extra.getString("dynamicLink") != null) {
                trackCampaignClick(
                    linkPath,
                    extra.getInt(AppConstant.CAMPAIGN_ID_KEY).toString(),
                    extra.getString(AppConstant.LINK_TO_KEY)
                )
            }
            // This link is opened directly and is not stored, so openStoredLink can still open a
            // stored data URI later.
            handleDeepLink(Uri.parse(linkPath))
        } else if (extra != null && extra.containsKey("type") && extra.getString(
                "type"
            ) != null
        ) {
            // Here tracking needs both a non-zero campaign id and a non-null link-to value, and
            // the type passed is an empty string.
            if (extra.getInt(AppConstant.CAMPAIGN_ID_KEY) != 0 && extra.getString(AppConstant.LINK_TO_KEY) != null) {
                trackCampaignClick(
                    "",
                    extra.getInt(AppConstant.CAMPAIGN_ID_KEY).toString(),
                    extra.getString(AppConstant.LINK_TO_KEY)
                )
            }
            val name = extra.getString("type")
            if (name != null) {
                if (name == extra.getString("type")) {
                    // The link argument is null, so openStoredLink leaves this payload stored and
                    // opens nothing for it.
                    val model = IntentModel(
                        extra.getInt(AppConstant.CAMPAIGN_ID_KEY),
                        extra.getString(AppConstant.LINK_TO_KEY),
                        feedbackUrl,
                        notificationId,
                        extra.getString("type"),
                        null,
                        extra.getString("storeName"),
                        extra.getString("paidAmount"),
                        extra.getString("txnId")
                    )
                    saveIntentExtras(CCDApp.getContext(), model)
                }
            }
        }
    }

    /**
     * Keeps exactly one IntentModel, as JSON under "intent_extras_key" in the "Intent_Pref" file,
     * and each call replaces the previous one. apply writes to disk asynchronously, but the
     * in-memory value is visible at once to later reads in the same process, which openStoredLink
     * relies on.
     */
    fun saveIntentExtras(context: Context, extras: IntentModel) {
        val json = Gson().toJson(extras)
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("Intent_Pref", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("intent_extras_key", json)
        editor.apply()
    }

    /**
     * Runs after onNewIntent in onCreate's delayed block, so a dynamic link found here replaces
     * the model onNewIntent stored. The listeners are tied to this activity and are removed when
     * it stops.
     */
    private fun fetchDynamicLink() {
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                // Get deep link from result (may be null if no link is found)
                var deepLink: Uri? = null
                // When there is no pending link, nothing is stored here, and the complete listener
                // opens whatever onNewIntent stored.
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link

                    val model = IntentModel(
                        0,
                        "",
                        feedbackUrl,
                        notificationId,
                        "",
                        deepLink.toString()
                    )
                    // feedbackUrl and notificationId were already set by onNewIntent, so they are
                    // carried into this model as well.
                    saveIntentExtras(CCDApp.getContext(), model)

                    Log.e("dynamic link", "getDynamicLink:$deepLink")
                }
            }
            .addOnFailureListener(this) { e -> Log.e("dynamic link", "getDynamicLink:onFailure", e) }
            // Both have stored their link by now (the opening link, or the dynamic link it stands for).
            .addOnCompleteListener(this) { openStoredLink() }
    }

    /**
     * A link stored by onNewIntent or fetchDynamicLink is read back, dropped, and opens its screen
     * as a push's link does. A push's other payload stays stored.
     */
    private fun openStoredLink() {
        // Gson returns null for a null JSON string, so an empty slot yields a null model and
        // nothing opens.
        val sharedPreferences = CCDApp.getContext().getSharedPreferences("Intent_Pref", Context.MODE_PRIVATE)
        val stored = Gson().fromJson(sharedPreferences.getString("intent_extras_key", null), IntentModel::class.java)
        val link = stored?.deepLinkUrl
        if (!link.isNullOrEmpty()) {
            // Removed before routing so the same link is not opened twice.
            sharedPreferences.edit().remove("intent_extras_key").apply()
            handleDeepLink(Uri.parse(link))
        }
    }

    /**
     * Matching is by substring of the full link, in order, so more specific patterns must stay
     * above the general ones: "menu/product/categories" before "order" and "menu", the
     * assistant's "/menu" links (with a menuItemName) before "menu", and
     * "couponDetail" before "coupon"-like keys. A link that contains "order" anywhere goes to the
     * order branch unless its path has "past_order_action"; an "/open" path skips the "menu"
     * branch. A null link becomes the string "null" and matches nothing.
     */
    private fun handleDeepLink(referredLink: Uri?) {
        // Cleared on every call, so the flag stays true only when the "/currentOrder" branch sets
        // it for a logged-in user.
        AppPreferences.setBooleanValue("FROM_GA_CURRENT_ORDER", false)
        if (referredLink.toString()
                .contains("menu/product/categories")
        ) {
            // A non-numeric storeOid makes toInt throw; a missing one leaves storeId null.
            val storeId = referredLink?.getQueryParameter("storeOid")
            val storeName = referredLink?.getQueryParameter("storeName")
            val store = StoreModel2()
            store.storeId = storeId?.toInt()
            store.storeName = storeName
            val intent = Intent(this@SplashActivity, OrderHomeActivity::class.java)
                .putExtra(
                    "fragment_name",
                    "MENU_STORES"
                ).putExtra("store_data", store)
            startActivityForResult(intent, deepLinkRequestCode)
        } else if (referredLink.toString()
                .contains("order") && !referredLink?.path.toString().contains("past_order_action")
        ) {
            if (AppPreferences.getPrefModel().isLogin) {
                val intent = Intent(this@SplashActivity, OrderHomeActivity::class.java)
                    .putExtra(
                        "fragment_name",
                        "past_order_action"
                    )
                startActivityForResult(intent, deepLinkRequestCode)
            } else {
                openLogin(orderLoginRequestCode)
            }
        } else if (referredLink.toString().contains("couponlist")) {
            val intent = Intent(this@SplashActivity, OrderHomeActivity::class.java)
                .putExtra(
                    "fragment_name",
                    "COUPON_LIST"
                ).putExtra("store_id", "")
            startActivityForResult(intent, deepLinkRequestCode)
        } else if (referredLink?.path.toString()
                .contains("/menu") && referredLink?.getQueryParameter("menuItemName") != null
        ) {
            val type = referredLink?.getQueryParameter("deliveryMethodParam") ?: ""
            val location = referredLink?.getQueryParameter("locationName") ?: ""
            val menuItem = referredLink?.getQueryParameter("menuItemName") ?: ""
            val storeName = referredLink?.getQueryParameter("forRestaurantName") ?: ""

            // For a menuItemName of "Transaction ID:4521", split gives ["Transaction ID", "4521"]
            // and orderID becomes "4521". With no text after the colon, orderID is an empty
            // string; with more colons, only the second piece is kept.
            if (menuItem.contains("Transaction ID:")) {
                val id = menuItem.split(":").toTypedArray()
                orderID = id[1]

                if (AppPreferences.getPrefModel().isLogin) {
                    startActivity(
                        Intent(this@SplashActivity, BaseHomeActivity::class.java)
                            .putExtra(
                                "COMING_FROM",
                                "ONE_CLICK_ACTION"
                            ).putExtra("orderId", orderID)
                    )
                    finishAffinity()
                } else {
                    // The order id stays in the field so the one-click branch of onActivityResult
                    // can pass it on after login.
                    openLogin(oneClickLoginRequestCode)
                }
            } else {
                // Started without a request code and followed by finishAffinity, so no deep-link
                // result comes back to this activity.
                val nowItnet = Intent(this@SplashActivity, OrderHomeActivity::class.java)
                    .putExtra(
                        "fragment_name",
                        "Menu_List"
                    ).putExtra("MENU_ITEM", menuItem)
                    .putExtra("LOCATION_NAME", location)
                    .putExtra("TYPE", type)
                    .putExtra("store_name", storeName)
                startActivity(nowItnet)
                finishAffinity()
            }
        } else if (referredLink.toString().contains("menu") && !referredLink?.path.toString().contains("/open")) {
            val storeId = referredLink?.getQueryParameter("storeOid")
            val deliveryType = referredLink?.getQueryParameter("deliveryType")
            val storeName = referredLink?.getQueryParameter("storeName")
            val store = StoreModel2()
            store.storeId = storeId?.toInt()
            store.storeName = storeName
            // String?.equals with ignoreCase returns false for a null deliveryType, so a missing
            // or unrecognised delivery type opens nothing.
            if (deliveryType.equals("DELIVERY", ignoreCase = true)) {
                val intent = Intent(this@SplashActivity, OrderHomeActivity::class.java)
                    .putExtra(
                        "fragment_name",
                        "DELIVERY_MENU"
                    ).putExtra("store_id", storeId)
                    .putExtra("DELIVERY_TYPE", deliveryType)
                startActivityForResult(intent, deepLinkRequestCode)
            } else if (deliveryType.equals("PICKUP", ignoreCase = true)
                || deliveryType.equals("CURBSIDE", ignoreCase = true)
            ) {
                val intent = Intent(this@SplashActivity, OrderHomeActivity::class.java)
                    .putExtra(
                        "fragment_name",
                        "PICKUP_STORE"
                    )
                    .putExtra("DELIVERY_TYPE", deliveryType)
                startActivityForResult(intent, deepLinkRequestCode)
            }
        } else if (referredLink.toString().contains("category")) {
            val storeId = referredLink?.getQueryParameter("storeOid")
            val deliveryType = referredLink?.getQueryParameter("deliveryType")
            val storeName = referredLink?.getQueryParameter("storeName")
            val store = StoreModel2()
            store.storeId = storeId?.toInt()
            store.storeName = storeName

            // As above: DELIVERY opens the category list without store data, PICKUP or CURBSIDE
            // opens it with the store, and any other value opens nothing.
            if (deliveryType.equals("DELIVERY", ignoreCase = true)) {
                val intent = Intent(this@SplashActivity, OrderHomeActivity::class.java)
                    .putExtra(
                        "fragment_name",
                        "categoryList"
                    )
                    .putExtra("DELIVERY_TYPE", deliveryType)
                startActivityForResult(intent, deepLinkRequestCode)
            } else if (deliveryType.equals("PICKUP", ignoreCase = true)
                || deliveryType.equals("CURBSIDE", ignoreCase = true)
            ) {
                val intent = Intent(this@SplashActivity, OrderHomeActivity::class.java)
                    .putExtra(
                        "fragment_name",
                        "categoryList"
                    ).putExtra("store_id", storeId)
                    .putExtra("store_data", store)
                    .putExtra("DELIVERY_TYPE", deliveryType)
                startActivityForResult(intent, deepLinkRequestCode)
            }
        } else if (referredLink.toString()
                .contains("newsDetail")
        ) {
            val pressReleaseOid = referredLink?.getQueryParameter("pressReleaseOid")
            val intent = Intent(this@SplashActivity, OrderHomeActivity::class.java)
                .putExtra(
                    "fragment_name",
                    "news_details"
                )
                .putExtra("pressReleaseOid", pressReleaseOid)
            startActivityForResult(intent, deepLinkRequestCode)
        } else if (referredLink.toString()
                .contains("couponDetail")
        ) {
            // A non-numeric couponId makes toInt throw. The intent carries the id as the original
            // string.
            val couponId = referredLink?.getQueryParameter("couponId")
            val myCouponList =
                Coupons()
            myCouponList.couponId = couponId?.toInt()
            val intent = Intent(this@SplashActivity, OrderHomeActivity::class.java)
                .putExtra("OFFER", true)
                .putExtra("couponId", couponId)
            startActivityForResult(intent, deepLinkRequestCode)
        } else if (referredLink.toString()
                .contains("storeDetail")
        ) {
            val storeId = referredLink?.getQueryParameter("storeOid")
            val intent = Intent(this@SplashActivity, OrderHomeActivity::class.java)
                .putExtra(
                    "fragment_name",
                    "storeDetail"
                )
                .putExtra("store_id", storeId)
            startActivityForResult(intent, deepLinkRequestCode)
        } else if (referredLink.toString().contains("cart")) {
            // Opens the cart only when the database exists and the cart has items for the current
            // language code and user id; otherwise the user goes home with a cleared task.
            if (DatabaseHolder.database != null &&
                DatabaseHolder.database!!.cartDao().getCartItemCount(AppUtil2.getLanguageCode(), AppUtils.getUserId()) != 0) {
                val intent = Intent(this@SplashActivity, OrderHomeActivity::class.java)
                    .putExtra("fragment_name", "cart")
                startActivityForResult(intent, deepLinkRequestCode)
            } else {
                startActivity(
                    Intent(this, BaseHomeActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                finishAffinity()
            }
        } else if (referredLink.toString().contains("productDetail")) {
            val productId = referredLink?.getQueryParameter("productId")
            val intent = Intent(this@SplashActivity, OrderHomeActivity::class.java)
                .putExtra(
                    "fragment_name",
                    "productDetail"
                )
                .putExtra("productId", productId)
            startActivityForResult(intent, deepLinkRequestCode)
        } else if (referredLink.toString()
                .contains("profile")
        ) {
            // A logged-in user gets the profile screen. Otherwise login comes first, and
            // profileLoginRequestCode opens the profile when it succeeds.
            if (AppPreferences.getPrefModel().isLogin) {
                val intent = Intent(this@SplashActivity, ProfileActivity::class.java)
                    .putExtra(
                        "COMING_FROM",
                        "deeplink"
                    )
                startActivityForResult(intent, deepLinkRequestCode)
            } else {
                openLogin(profileLoginRequestCode)
            }
        } else if (referredLink.toString()
                .contains("reward")
        ) {
            if (AppPreferences.getPrefModel().isLogin) {
                startActivity(
                    Intent(this, BaseHomeActivity::class.java)
                        .putExtra(
                            "COMING_FROM",
                            "reward"
                        )
                )
                finishAffinity()
            } else {
                openLogin(rewardLoginRequestCode)
            }
        } else if (referredLink.toString().contains("home")) {
            startActivity(
                Intent(this, BaseHomeActivity::class.java)
            )
            finishAffinity()
        } else if (referredLink.toString().contains("newsList")) {
            startActivity(
                Intent(this, BaseHomeActivity::class.java).putExtra(
                    "COMING_FROM",
                    "newsList"
                )
            )
            finishAffinity()
        }  else if (referredLink.toString().contains("storeList")) {
            startActivity(
                Intent(this, BaseHomeActivity::class.java).putExtra(
                    "COMING_FROM",
                    "storeList"
                )
            )
            finishAffinity()
        } else if (referredLink.toString().contains("referralCode")) {
            // No screen is opened here. The referral flag and the full link are stored in
            // preferences, and onCreate resets the flag to false on each creation.
            isComingFromReferral = true
            deepLinkUrl = referredLink.toString()
            AppPreferences.setBooleanValue(
                "IS_COMING_FROM_REFERRAL",
                isComingFromReferral
            )
            AppPreferences.setStringValue("DEEP_LINK_URL", deepLinkUrl)

        } else if (referredLink?.path.toString()
                .contains("/open")
        ) {
            // A missing featureName becomes an empty string, which handleFeatureName ignores.
            val featureName = referredLink?.getQueryParameter("featureName") ?: ""
            handleFeatureName(featureName)
        } else if (referredLink?.path.toString()
                .contains("past_order_action")
        ) {
            // The "name" query parameter is passed on as the orderId extra, and an empty string is
            // passed when it is missing.
            val favoriteName = referredLink?.getQueryParameter("name") ?: ""
            if (AppPreferences.getPrefModel().isLogin) {
                val rewardsListIntent = Intent(this@SplashActivity, OrderHomeActivity::class.java)
                    .putExtra(
                        "fragment_name",
                        "favorites_action"
                    )
                    .putExtra("orderId", favoriteName)
                startActivityForResult(rewardsListIntent, deepLinkRequestCode)
                finishAffinity()
            } else {
                openLogin(orderLoginRequestCode)
            }
        } else if (referredLink?.path.toString()
                .contains("/currentOrder")
        ) {
            // No screen is started for a logged-in user; only the flag is set. A guest goes to
            // login under rewardLoginRequestCode, so on success the rewards branch of
            // onActivityResult opens home.
            if (AppPreferences.getPrefModel().isLogin) {
                AppPreferences.setBooleanValue("FROM_GA_CURRENT_ORDER", true)
            } else {
                openLogin(rewardLoginRequestCode)
            }
        }

    }

    /**
     * Any exception from the analytics call is swallowed, so the link handling that follows still
     * runs.
     */
    private fun trackCampaignClick(type: String?, campaign_id: String, link_to: String?) {
        try {
            PromoOrderAnalytics.trackCampaignClick(this, type, campaign_id, link_to)
        } catch (e: Exception) {
        }
    }

    /**
     * Matches exact, case-sensitive feature names; "menu" and "categories" open the same screen,
     * and any other value does nothing.
     */
    private fun handleFeatureName(featureName: String) {
        when (featureName)
        {
            "menu", "categories" ->
            {
                startActivity(
                    Intent(this@SplashActivity, OrderHomeActivity::class.java)
                )
                finishAffinity()
            }
            "my profile" ->
            {

                // The profile, orders and rewards features each require login and otherwise use
                // the matching login request code, as in handleDeepLink.
                if (AppPreferences.getPrefModel().isLogin) {
                    val intent =
                        Intent(this@SplashActivity, ProfileActivity::class.java).putExtra(
                            "COMING_FROM",
                            "deeplink"
                        )
                    startActivityForResult(intent, deepLinkRequestCode)
                    finishAffinity()
                } else {
                    openLogin(profileLoginRequestCode)
                }
            }
            "my orders" ->
            {
                if (AppPreferences.getPrefModel().isLogin)
                {
                    val intent = Intent(this@SplashActivity, OrderHomeActivity::class.java)
                        .putExtra(
                            "fragment_name",
                            "past_order_action"
                        )
                    startActivityForResult(intent, deepLinkRequestCode)
                    finishAffinity()
                } else {
                    openLogin(orderLoginRequestCode)
                }
            }
            "my rewards" ->
            {

                if (AppPreferences.getPrefModel().isLogin)
                {
                    startActivity(
                        Intent(
                            this@SplashActivity,
                            BaseHomeActivity::class.java
                        ).putExtra(
                            "COMING_FROM", "reward"
                        )
                    )
                    finishAffinity()
                }
                else
                {
                    openLogin(rewardLoginRequestCode)
                }
            }
            else -> { }
        }
    }

    private fun observeResponse()
    {
        // The observer is tied to this activity's lifecycle, so it is removed when the activity is
        // destroyed.
        viewModel.resultState.observe(this) { response ->
            when (response.status) {
                // Only VERSION_CHECK and GUEST_TOKEN act on success; other successful details,
                // such as the store loads, are ignored.
                PermissionDenial.SUCCESS -> {
                    when (response.detail) {
                        PermissionDenial.VERSION_CHECK -> {
                            AppPreferences.setStringValue(
                                "APPLICATION_ID",
                                "com.example.app.global"
                            )

                            // A successful version check needs non-null data, since the next line
                            // dereferences the stored response before checkForUpdate.
                            versionCheckRes = response.data as VersionCheckRes?
                            checkForUpdate(versionCheckRes!!)
                        }

                        PermissionDenial.GUEST_TOKEN -> {
                            // Assumes the data for a GUEST_TOKEN result is a GuestTokenData, since
                            // the cast throws otherwise.
                            AppPreferences.setStringValue(
                                "guestToken",
                                (response.data as GuestTokenData).guestUserToken
                            )
                        }

                        else -> {}
                    }
                }

                // A failed call moves on only when it was the version check, so a failed store or
                // token call does not leave the splash.
                PermissionDenial.FAIL, PermissionDenial.FAIL_400 -> {
                    if (response.detail == PermissionDenial.VERSION_CHECK) {
                        navigateNext()
                    }
                }

                else -> navigateNext()
            }
        }
    }

    /**
     * Called by permissionUtils for a denied request; under 783 the app moves on without location.
     */
    override fun onPermissionResult(requestCode: Int, denial: PermissionDenial?)
    {
        if (requestCode == 783)
        {
            navigateNext()
        }
    }

    /**
     * Acts only for 783. When all permissions are granted and GPS is on, the session's message is
     * set, location is saved and the app moves on; with GPS off it calls onLocationGranted.
     * stopLocation runs in both cases. On denial, a different message is saved before
     * navigateNext.
     */
    fun requestLocationPermission(requestCode: Int) {
        if (requestCode == 783) {
            permissionUtils.requestLocationPermissions(this, object: ExtendedPermissionCallback() {
                override fun onResult(allGranted: Boolean) {
                    super.onResult(allGranted)

                    val locService = LocationService
                    if (locService.isGpsEnabled())
                    {
                        val userSession = AppPreferences.getPrefModel()
                        userSession.message = getString(R.string.the_componymante_is_taking_place)
                        saveLocation(userSession)
                        navigateNext()
                    }
                    else
                    {
                        onLocationGranted(783)
                    }

                    stopLocation()
                }

                override fun onDenied() {
                    val userSession = AppPreferences.getPrefModel()
                    userSession.message = getString(R.string.if_you_did_not_allow_in_the_next_page)
                    saveLocation(userSession)
                    navigateNext()

                    // The superclass handler runs after navigateNext has already posted its
                    // delayed launch.
                    super.onDenied()
                }
            }, true, 783)
        }
    }

    /**
     * Does nothing when GPS is off; otherwise handleLocationResult saves the location, stops
     * updates and moves on.
     */
    fun onLocationGranted(requestCode: Int)
    {
        val locService = LocationService
        if (locService.isGpsEnabled())
        {
            handleLocationResult(true, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUtil.setup(this)

        // Must run before the ViewModelProvider call below, which reads the injected
        // viewModelFactory.
        CCDApp.appContext.appComponent.injectSplash(this)

        // Resets the referral flag on each creation, so only a "referralCode" link opened in this
        // run sets it.
        AppPreferences.setBooleanValue("IS_COMING_FROM_REFERRAL", false)

        binding = DataBindingUtil.setContentView(this, layoutId())
        viewModel = ViewModelProvider(this, viewModelFactory).get(SignUpViewModel::class.java)
        binding.setData(viewModel)
        // Setting the lifecycle owner lets the layout's bindings to the view model update as its
        // LiveData changes.
        binding.lifecycleOwner = this

        // The posted block runs about 100 ms later on the main thread, after onStart. Its order
        // matters: onNewIntent stores the launch intent's link first, init registers the observer,
        // and fetchDynamicLink may then replace the stored link before opening it.
        Handler(Looper.getMainLooper()).postDelayed({
            // The launch intent goes through the same path as intents delivered later.
            onNewIntent(intent)
            init()
            fetchDynamicLink()
            fetchFcmToken()
            AppUtil.initialize()
        }, 100)

        AppUtil.attachView(this, binding.root)
    }
}
