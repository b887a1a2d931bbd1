/*
 * Hosts the login flow. On creation it clears cold-login preferences, reads COMING_FROM and
 * previousScreen from the launching intent, and starts the login navigation graph at the welcome
 * screen with those values as arguments. Fragments call startSmsConsent with a delegate: a
 * receiver is registered for SMS retrieval broadcasts, the consent intent it delivers is launched
 * with request code 109, and onActivityResult pulls a five-digit code from the approved message
 * for the delegate. On destroy, a preference flag decides whether a global callback fires.
 */
package com.telterio.login.presentation.view

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.analytics.ErrorLogger
import app.login.databinding.FragmentContainerBindingBase as ActivityLoginBinding
import app2.MainApplication
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.common.AppUtil
import com.telterio.core.utils.sms.SmsBroadcastReceiver
import com.telterio.core.utils.sms.SmsReceiverDelegate
import com.telterio.login.presentation.view.fragments.WelcomeScreenFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import res.IdRes2
import res.LayoutRes
import res.NavigationRes

class LoginActivity : AppCompatActivity() {

    /**
     * Assigned by startSmsConsent; while null, onActivityResult reads the message but passes
     * nothing on.
     */
    private var smsReceiverDelegate: SmsReceiverDelegate? = null

    /**
     * Created anew on each registerSmsReceiver call; reading it before the first call throws.
     */
    lateinit var smsBroadcastReceiver: SmsBroadcastReceiver

    private lateinit var navController: NavController

    private lateinit var binding: ActivityLoginBinding

    private var previousScreen: String? = null

    private var comingFrom: String = ""

    private var initialValue: Int = 625

    /**
     * Returns the first run of five digits, for example "Code 12345 expires" gives "12345"; text
     * with no such run gives "".
     */
    private fun extractOtp(sms: String): String = "(\\d{5})".toRegex().find(sms)?.value ?: ""

    private fun registerSmsReceiver() {
        smsBroadcastReceiver = SmsBroadcastReceiver()
        smsBroadcastReceiver.smsBroadcastReceiverListener = object : SmsBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onConsentIntentReceived(intent: Intent?) {
                intent?.let {
                    // This request code must match the check in onActivityResult, or the approved
                    // message is ignored.
                    startActivityForResult(it, 109)
                }
            }

            override fun onTimeout() { }
        }

        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Only senders holding SmsRetriever.SEND_PERMISSION can deliver to it; it is exported
        // because the broadcast comes from outside the app.
        registerReceiver(
            smsBroadcastReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null,
            Context.RECEIVER_EXPORTED
        )
    }

    /**
     * Runs on every onCreate, so stored cold-login data and its terms entry are removed before any
     * login screen is shown.
     */
    private fun clearColdLoginPrefs() {
        AppPreferences.removeValue("COLD_LOGIN_DATA")
        AppPreferences.removeValue("COLD_LOGIN_TNC")
    }

    /**
     * The receiver is registered before the consent request starts, so the first broadcast has
     * somewhere to arrive.
     */
    fun startSmsConsent(smsReceiverDelegate: SmsReceiverDelegate) {
        registerSmsReceiver()
        this.smsReceiverDelegate = smsReceiverDelegate
        // A null sender means the consent prompt is not limited to messages from one phone number.
        val task = SmsRetriever.getClient(this).startSmsUserConsent(null)

        task.addOnSuccessListener {
        }.addOnFailureListener {
        }
    }

    fun unregisterSmsReceiver() {
        try {
            // If startSmsConsent never ran, the uninitialized property throws here and the catch
            // absorbs it.
            unregisterReceiver(smsBroadcastReceiver)
        } catch (e: Exception) {
            // Already unregistered or not registered
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled prompts leave the delegate uncalled.
        if (requestCode == 109 && resultCode == RESULT_OK) {
            try {
                if (data != null) {
                    val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    // A null message is not passed on; an SMS without five consecutive digits
                    // yields an empty string, which is still passed to the delegate.
                    message?.let { smsReceiverDelegate?.onOtpReceived(extractOtp(it)) }
                }
            } catch (ex: java.lang.Exception) { }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first so that code reached from the setup steps below already sees this activity in
        // the global.
        MainApplication.globals.activityContext = this
        clearColdLoginPrefs()
        AppUtil.setup(this)
        DataBindingUtil.setContentView<ActivityLoginBinding>(this, LayoutRes.activity_login).also {
            binding = it
        }


        val rootView = binding.root // your root container in XML

        AppUtil.applyEdgeToEdge(this, rootView)

        intent?.run {
            // Without the extra, comingFrom keeps its empty default rather than becoming null.
            if (getStringExtra("COMING_FROM") != null) {
                comingFrom = getStringExtra("COMING_FROM")!!
            }
            previousScreen = getStringExtra("previousScreen")
        }
        // The cast throws if the container does not hold a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as NavHostFragment
        navController = navHostFragment.navController

        navController.apply {
            // Changing start destination
            val inflater = navInflater
            val navGraph = inflater.inflate(NavigationRes.login_nav_graph)

            WelcomeScreenFragment()
            val startDestination = IdRes2.welcome_screen_fragment
            // The start destination is set before the graph is assigned, and navigate then replaces
            // it with a copy carrying the arguments.
            navGraph.setStartDestination(startDestination)

            navController.graph = navGraph

            // The welcome screen receives comingFrom under the key "source" and previousScreen,
            // which may be null, under its own name.
            val bundle = Bundle()
            bundle.putString("previousScreen", previousScreen)
            bundle.putString("source", comingFrom)
            navController.navigate(
                startDestination,
                bundle,
                NavOptions.Builder().setPopUpTo(startDestination, true).build()
            )
        }
        ErrorLogger.reset()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            val className = com.telterio.core.utils.apppref.AppPreferences.getString("CLASS_NAME")
            // The callback fires only when the flag is true and the stored class name is this
            // activity's; the flag is cleared first so a later destroy does not fire it again.
            if (com.telterio.core.utils.apppref.AppPreferences.getBooleanValue("COMING_FROM_MORE", false).and(
                    className == LoginActivity::class.java.name
                )
            ) {
                com.telterio.core.utils.apppref.AppPreferences.setBooleanValue(
                    "COMING_FROM_MORE",
                    false
                )
                MainApplication.globals.moreBottomSheetCallback?.onAction()
            }
        } catch (ex: Exception) {
        }
    }

    companion object {
        const val DEFAULT_RESULT = 0
    }

}
