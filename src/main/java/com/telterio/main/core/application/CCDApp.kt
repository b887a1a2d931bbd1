package com.telterio.main.core.application

import aboutus.AboutUsInitializer
import address.AddressInitializer
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import app.di8.ContextModule as SignUpApiModule
import appmodule.AppModule
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.presentation.view.LoginActivity
import com.telterio.main.core.application.di.component.AppComponent
import com.telterio.main.core.application.di.component.DaggerAppComponent
import com.google.firebase.FirebaseApp
import config.AppConfig
import contactus.ContactUsInitializer
import io.branch.referral.Branch
import javax.inject.Inject
import login.LoginInitializer
import app.network3.AppInitConfig
import app.network3.ConnectivityChecker
import app3.MainApplication
import notification.NotificationInitializer
import order.OrderInitializer
import payment.PaymentInitializer
import profile.ProfileInitializer
import reservation.ReservationInitializer
import rewards.RewardsInitializer
import signup.SignupInitializer
import stores.StoresInitializer
import app.util2.Logger2

class CCDApp : Application() {
    @Inject
    lateinit var appComponent: AppComponent
    private var connectivityReceiver: AppInitConfig? = null

    @Override
    override fun onCreate() {
        super.onCreate()
        // Firebase is initialized first so later initializers can use it.
        FirebaseApp.initializeApp(this)
        Branch.getAutoInstance(this)
        // Both statics point at this Application; they are lateinit, so reading them before
        // onCreate throws.
        appContext = this
        mainAppContext = this
        ConnectivityChecker.init(this)
        connectivityReceiver = AppInitConfig()
        registerConnectivityReceiver()
        // The base URL setting is read first: this component and the module holders below build their
        // network modules from it.
        AppConfig().initialize(this)
        // The component must exist before inject(this) and before the feature initializers below
        // that may use it.
        appComponent = DaggerAppComponent.builder()
            .signUpApiModule(SignUpApiModule(this))
            .appModule(AppModule())
            .build()
        appComponent.inject(this)
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks())
        LoginInitializer().initialize(this)
        SignupInitializer().initialize(this)
        AddressInitializer().initialize(this)
        OrderInitializer().initialize(this)
        ProfileInitializer().initialize(this)
        // NotificationInitializer takes a second argument, passed as null here.
        NotificationInitializer().initialize(this, null)
        AboutUsInitializer().initialize(this)
        ContactUsInitializer().initialize(this)
        ReservationInitializer().initialize(this)
        MainApplication().initialize(this)
        StoresInitializer().initialize(this)
        PaymentInitializer().initialize(this)
        RewardsInitializer().initialize(this)
    }

    private fun registerConnectivityReceiver() {
        // A failed registration is only logged, so the app keeps starting without the connectivity
        // receiver.
        try {
            registerReceiver(
                connectivityReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        } catch (e: Exception) {
            Logger2.error(CCDApp::class.simpleName, e.message)
        }
    }

    companion object {
        lateinit var appContext: CCDApp
        lateinit var mainAppContext: Context
        var warmLogin = false
        /**
         * Screen name and timestamp live only in memory, so a process restart loses them while
         * WARM_LOGIN survives in preferences.
         */
        private var previousScreen: String? = null
        private var loginTimestamp: Long? = null
        var activityResumed = false

        /**
         * Static accessor for Java callers via JvmStatic.
         */
        @JvmStatic
        fun getContext(): Context = mainAppContext
    }

    /**
     * Enforces the two hour re-login rule across all activities.
     */
    private class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        /**
         * onActivityDestroyed
         *
         * Sets the warm status to false and clears the stored timestamp and previous screen.
         */
        override fun onActivityDestroyed(activity: Activity) {
            // Cleared on every destroyed activity except one recreated for a configuration
            // change, not just the last one, so such a destroy resets the timeout clock.
            if (AppPreferences.getPrefModel().isLogin && !activity.isChangingConfigurations) {
                loginTimestamp = null
                AppPreferences.setBooleanValue("WARM_LOGIN", false)
                warmLogin = false
                previousScreen = ""
            }
        }

        /**
         * onActivityPaused
         *
         * For a warm session outside the login screen, stores the pause timestamp and the screen name;
         * otherwise sets the warm status to true.
         */
        override fun onActivityPaused(activity: Activity) {
            if (AppPreferences.getPrefModel().isLogin) {
                // The first pause after login only marks the session warm; later pauses away from
                // LoginActivity record when and where the user left.
                if (activity !is LoginActivity && warmLogin) {
                    loginTimestamp = System.currentTimeMillis()
                    previousScreen = activity.javaClass.simpleName
                } else {
                    AppPreferences.setBooleanValue("WARM_LOGIN", true)
                    warmLogin = true
                }
            }
            // Set on every pause, whether or not the user is logged in.
            activityResumed = false
        }

        /**
         * onActivityResumed
         *
         * Compare the warm login status value and login timestamp value.
         * If the difference between the current timestamp and the stored timestamp is greater than 2 hours,
         * then open the login screen again.
         */
        override fun onActivityResumed(activity: Activity) {
            if (AppPreferences.getPrefModel().isLogin) {
                // Re-read from preferences on each resume, so the flag set by pause or destroy
                // wins over the in-memory value.
                warmLogin = AppPreferences.getBooleanValue("WARM_LOGIN", false)
                val curTimestamp: Long = System.currentTimeMillis()
                // Only a pause recorded while warm sets loginTimestamp, so the check needs both;
                // 7200000 ms is 2 hours, e.g. paused at 10:00 and resumed at 12:00:01 reopens
                // login.
                if (warmLogin && loginTimestamp != null && curTimestamp - loginTimestamp!! > 7200000) {
                    val intent = Intent(activity, LoginActivity::class.java)
                    // Passes the screen name so login can return there; it is an empty string
                    // after a destroy and null before any warm pause.
                    intent.putExtra("previousScreen", previousScreen)
                    activity.startActivity(intent)
                }
            }
            // Set on every resume, after any relaunch of login has been started.
            activityResumed = true
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
    }
}
