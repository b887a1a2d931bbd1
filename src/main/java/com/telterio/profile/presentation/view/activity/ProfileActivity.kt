/*
 * Hosts the profile screens inside a navigation host and, in onCreate, picks the start destination
 * or first navigation from the launching intent's extras. It also carries out SMS one-time-code
 * consent: requestSmsConsent registers a broadcast receiver, stores the delegate and starts the
 * consent request. The receiver's consent intent is launched under request code 109, and
 * onActivityResult pulls a five-digit code from the message and hands it to the stored
 * SmsReceiverDelegate. Camera permission results for request code 606 go to whichever delegate was
 * last passed to registerCameraPermissionDelegate.
 */
package com.telterio.profile.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.core.resources.LayoutRes
import app.core.resources.StringIds
import app.core.resources.ViewIds
import app.profile.databinding.FragmentContainerBinding
import app.profile.nav.EditProfileScreenArgs
import config.AppConfig
import app2.MainApplication
import com.telterio.core.utils.common.AppUtil
import com.telterio.core.utils.location.LocationService
import com.telterio.core.utils.sms.CameraPermissionDelegate
import com.telterio.core.utils.sms.SmsBroadcastReceiver
import com.telterio.core.utils.sms.SmsReceiverDelegate
import com.telterio.profile.data.model.response.ProfileRes
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson

class ProfileActivity : AppCompatActivity() {
    private lateinit var binding: FragmentContainerBinding
    private lateinit var navController: NavController
    private var cameraPermissionDelegate: CameraPermissionDelegate? = null
    private var smsReceiverDelegate: SmsReceiverDelegate? = null
    /**
     * Assigned only in registerSmsReceiver; unregisterSmsReceiver relies on its catch when this
     * was never set.
     */
    lateinit var smsBroadcastReceiver: SmsBroadcastReceiver

    /**
     * Returns the first run of five consecutive digits, or "" if there is none; for "Code 1234567"
     * the match is "12345", because the pattern has no word boundaries.
     */
    private fun extractOtpCode(oneTimeCode: String): String {
        val pattern = "(\\d{5})"
        val matchResult = Regex(pattern).find(oneTimeCode)
        return matchResult?.value ?: ""
    }

    /**
     * Each call builds a new receiver and replaces the field, so unregisterSmsReceiver can only
     * reach the most recent one.
     */
    private fun registerSmsReceiver() {
        smsBroadcastReceiver = SmsBroadcastReceiver().apply {
            smsBroadcastReceiverListener = object : SmsBroadcastReceiver.SmsBroadcastReceiverListener {
                override fun onConsentIntentReceived(intent: Intent?) {
                    // The same code 109 is checked in onActivityResult, which is where the user's
                    // consent result and the message arrive.
                    intent?.let { startActivityForResult(it, 109) }
                }

                override fun onTimeout() {

                }
            }
        }
        // The permission argument means only senders holding SmsRetriever.SEND_PERMISSION are
        // delivered. RECEIVER_EXPORTED is needed because the broadcast comes from outside this
        // app.
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        registerReceiver(
            smsBroadcastReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null,
            Context.RECEIVER_EXPORTED
        )
    }

    /**
     * Registers the receiver and stores the delegate before starting the request, so a consent
     * broadcast that arrives quickly still has a listener and a target for the code. A null sender
     * argument accepts a message from any number.
     */
    fun requestSmsConsent(smsReceiverDelegate: SmsReceiverDelegate) {
        registerSmsReceiver() // Register receiver

        this.smsReceiverDelegate = smsReceiverDelegate

        val client = SmsRetriever.getClient(this)
        val task = client.startSmsUserConsent(null) // Request user consent

        task.addOnSuccessListener {

        }.addOnFailureListener {

        }
    }

    /**
     * Unregistering a receiver that is not registered, or reading the field before it is set,
     * throws; both cases are swallowed here.
     */
    fun unregisterSmsReceiver() {
        try {
            unregisterReceiver(smsBroadcastReceiver)
        } catch (_: Exception) {

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A denied consent gives a result code other than RESULT_OK, so the delegate hears nothing
        // in that case.
        if (requestCode == 109 && resultCode == RESULT_OK && data != null) {
            try {
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                val otp = if (message != null) extractOtpCode(message) else null
                // A message with no 5-digit run yields "", which is still passed on; nothing is
                // sent when the extra itself is missing.
                otp?.let { smsReceiverDelegate?.onOtpReceived(it) }
            } catch (_: Exception) {

            }
        }
    }

    /**
     * Extras are checked in this order: PROFILE, then COMING_FROM (deeplink, CHANGE_PIN or
     * DELETE_ACCOUNT, COUPON_SLIDER), then PROFILE_SCREEN. When none of them match, the graph that
     * the host fragment loaded from the layout stays as it is.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtil.setupActivity(this)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activityProfile)
        AppUtil.setupRootView(this,binding.root)
        // Makes this activity the global activity context used elsewhere in the app.
        MainApplication.globals.activityContext = this
        AppConfig().initialize(this)
        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as NavHostFragment
        navController = navHostFragment.navController
        val inflater = navHostFragment.navController.navInflater


        var fragmentValue = intent?.getStringExtra("PROFILE")
        // Calling equals on a null String? gives false here, so a missing extra falls through to
        // the COMING_FROM checks.
        if (fragmentValue.equals("PROFILE")) {
            val navGraph = inflater.inflate(StringIds.stringId)
            navGraph.setStartDestination(ViewIds.profileFragment)
            navHostFragment.navController.graph = navGraph
        } else {

            fragmentValue = intent?.getStringExtra("COMING_FROM")
            if (fragmentValue.equals("deeplink")) {
                val navGraph = inflater.inflate(StringIds.stringId)
                navGraph.setStartDestination(ViewIds.profileFragment)
                navHostFragment.navController.graph = navGraph
            } else {
                // popUpTo with inclusive=true removes any existing update-mobile screen and
                // everything above it before the new one is pushed, so only one copy stays on the
                // stack. The COMING_FROM value goes to that screen as its "source" argument.
                if (fragmentValue.equals("CHANGE_PIN") || fragmentValue.equals("DELETE_ACCOUNT")) {
                    val navOptions = NavOptions.Builder()
                        .setPopUpTo(ViewIds.updateMobileNoFragment, true)
                        .build()
                    navController.popBackStack()
                    val bundle = Bundle()
                    fragmentValue?.let { source ->
                        bundle.putString("source", source)
                    }
                    navHostFragment.navController.navigate(ViewIds.updateMobileNoFragment, bundle, navOptions)
                } else if (fragmentValue.equals("COUPON_SLIDER")) {
                    val mBundle = Bundle().apply {
                        putString(
                            "COMING_FROM",
                            "COUPON_SLIDER"
                        )
                    }
                    // Navigates on the graph already loaded from the layout, because no graph is
                    // set on this path.
                    navController.navigate(ViewIds.profileFragment, mBundle)
                } else {
                    when (intent.extras?.get("PROFILE_SCREEN")) {
                        // With no PROFILE_SCREEN extra, onCreate ends here and the default graph
                        // is left unchanged.
                        null -> return
                        else -> {
                            var data: ProfileRes? = null
                            var isDeserilized = false
                            val value = intent.extras?.getString("source")
                            value?.let {
                                when (value) {
                                    // These sources pass the profile as JSON
                                    "REWARDS_FRAGMENT", "WRITE_TO_US" -> {
                                        val json = Gson()
                                        data = json.fromJson(
                                            intent.extras?.getString("PROFILE_SCREEN"),
                                            ProfileRes::class.java
                                        )
                                        isDeserilized = true
                                    }
                                }

                            }

                            // Sources other than the two JSON ones, or a missing source, pass the
                            // profile as a Parcelable under the same key.
                            if (!isDeserilized) {
                                data = intent.extras?.getParcelable<ProfileRes>("PROFILE_SCREEN")
                            }


                            val navGraph = inflater.inflate(StringIds.stringId)
                            // The edit-profile arguments require a non-null profile; the bundle
                            // becomes the start destination's arguments through setGraph.
                            val bundle =
                                EditProfileScreenArgs.EditProfileScreenArgsBuilder(data!!).build()
                                    .toBundle()
                            navGraph.setStartDestination(ViewIds.editProfileFragment)
                            navHostFragment.navController.setGraph(navGraph, bundle)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports this activity's class name to AppUtil as destroyed.
        AppUtil.onActivityDestroyed(this::class.java.name)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The result counts as granted whenever the first entry is granted, whatever the second
        // one holds. An empty results array gives false.
        if (requestCode == 606) {
            cameraPermissionDelegate?.let {
                when {
                    (grantResults.isNotEmpty() && grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) -> {
                        it.onPermissionResult(true)
                    }

                    (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) -> {
                        it.onPermissionResult(true)
                    }

                    else -> {
                        it.onPermissionResult(false)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so location is fetched again each time the user returns to this
        // screen.
        LocationService.fetchLocation(this)
    }

    /**
     * Only the latest delegate is kept; an earlier one stops receiving results.
     */
    fun registerCameraPermissionDelegate(cameraPermissionDelegate: CameraPermissionDelegate) {
        this.cameraPermissionDelegate = cameraPermissionDelegate
    }

    companion object {
        const val defaultCode = 0
    }


}
