/*
 * Settings screen that shows the user's email, SMS, push, location and biometric choices and
 * routes login, logout, change-password and delete-account actions. Each preference toggle reads
 * the stored UserSession into userPrefs, records the target in prefStatus and sends an
 * UpdatePreferencesRequest through ProfileSettingsViewModel. The result comes back on the view
 * model's api-response LiveData into handleEvent, which either flips the preference or rewrites
 * its stored value. Biometric enabling checks BiometricManager, then shows a BiometricPrompt bound
 * to an AES/CBC cipher over an Android Keystore key, or launches enrollment or security settings
 * through activity-result launchers. Injection must run in onCreateView before onViewCreated
 * builds the view model, the observers and the first refreshState.
 */
package com.telterio.home.presentation.view.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.common.AppUtil
import com.telterio.core.utils.common.callbacks.GPSEnableCallback
import com.telterio.core.utils.common.callbacks.LocationPermissionDelegate
import com.telterio.core.utils.device_security.BiometricListener
import com.telterio.core.utils.dialog.DeleteAccountConfirmationDialog
import com.telterio.core.utils.dialog.SingleButtonConfirmationDialog
import com.telterio.core.utils.location.LocationService
import com.telterio.core.utils.network.authrefresh.AuthLogoutManager
import com.telterio.home.data.model.request.UpdatePreferencesRequest
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.login.presentation.view.LoginActivity
import com.telterio.profile.presentation.view.activity.ProfileActivity
import com.telterio.util.alert_dialog.ConfirmationDialog
import model2.ClickType
import model2.ApiResult
import model2.MessageNotifyStatus
import app.model2.UserSession
import app.notification.ProfileSettingsViewModel
import app.notification.ViewModelFactory
import app.ui.binding.ProfileBinding
import app.crypto.CryptoHelper
import app.analytics2.CustomerEvents
import app.analytics2.ErrorReporter
import common.CommonStrings
import app.resources5.LayoutIds
import app.resources5.StringResources
import app2.MainApplication
import navigation.findNavController
import snackbar.SnackbarHelper
import app.di.injection.App
import base.BaseFragment
import biometric.BiometricAvailabilityHelper
import biometric.BiometricPromptHelper
import core.permission.PermissionUtils
import java.security.InvalidKeyException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.inject.Inject
import javax.inject.Named

/**
 * The fragment is the single click listener for every row and also receives biometric prompt
 * outcomes, GPS state changes, confirmation-dialog buttons and location-permission results through
 * the implemented interfaces.
 */
class SettingsFragment :
    BaseFragment(),
    View.OnClickListener,
    BiometricListener,
    GPSEnableCallback,
    ConfirmationDialog.ConfirmationCallcack,
    LocationPermissionDelegate {

    /**
     * Assigned in onCreateView, so every method that touches views must run after it.
     */
    private lateinit var binding: ProfileBinding
    private lateinit var viewModel: ProfileSettingsViewModel
    /**
     * Remembers which preference the last request targeted; both response handlers read it to pick
     * the LiveData and session field to change. It is lateinit, so a preferences response that
     * arrives before any toggle is checked with isInitialized and changes nothing.
     */
    private lateinit var prefStatus: ClickType
    /**
     * Set when account deletion is confirmed and consumed by the SEND_OTP success branch, which
     * resets it and picks "DELETE_ACCOUNT" instead of "CHANGE_PIN".
     */
    private var deletingAccount: Boolean = false
    /**
     * onCancel and onConfirm act only when this is non-null.
     */
    private var activeDialog: ConfirmationDialog? = null
    /**
     * Cached session copy, reloaded from AppPreferences before each toggle; the response handlers
     * dereference it with !!, so it must be non-null by the time a preferences response arrives.
     */
    private var userPrefs: UserSession? = null

    /**
     * Filled by the home component's inject call in onCreateView, and read by setupViewModel.
     */
    @Inject
    @field:Named
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Rebuilt on every enable attempt in attemptEnableBiometric.
     */
    private var biometricPrompt: BiometricPrompt? = null
    /**
     * Reset to false at the start of each biometric enable attempt.
     */
    private var isBiometricLoginCancelled: Boolean = false
    /**
     * Read from the "source" argument; "FROM_NAVIGATION" makes goBack pop the navigation stack,
     * and any other value finishes the host activity.
     */
    private var source: String = ""


    /**
     * Used when biometrics cannot be enrolled; coming back with RESULT_CANCELED switches the
     * biometric LiveData off, so the switch does not stay on after a settings visit that changed
     * nothing.
     */
    private val deviceSecuritySettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_CANCELED) {
            viewModel.getMobileVisible().setValue(false)
        }
    }


    /**
     * RESULT_OK after enrollment sends the biometric-enable request; RESULT_CANCELED turns the
     * switch off; any other code leaves state unchanged.
     */
    private val biometricEnrollLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            updatePreferences(true)
        }

        if (result.resultCode == Activity.RESULT_CANCELED) {
            viewModel.getMobileVisible().setValue(false)
        }
    }

    /**
     * A successful login reloads the whole screen so the login/logout label, row visibility and
     * preferences match the new session.
     */
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            refreshState()
        }
    }

    /**
     * On RESULT_CANCELED from the app details screen, the location switch state is derived again
     * from the actual permission through updateHomeState.
     */
    private val appSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_CANCELED) {
            updateHomeState()
        }
    }

    override fun getLayoutId(): Int = LayoutIds.fragmentSettings


    /**
     * Order matters: prepareCipher makes sure the keystore key exists before any prompt,
     * setupViewModel needs the binding and the injected factory, and setupKeyListener needs the
     * created view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareCipher()
        setupViewModel()
        setupKeyListener()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Safe call: the bottom navigation is hidden only when that callback has been set.
        MainApplication.hideBottomNavigation?.onClose()
        // Injection has to happen before onViewCreated, where setupViewModel uses
        // viewModelFactory.
        App.appContext.appComponent.homeComponent().inject(this)
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The keyboard is hidden using this class's name as the key.
        AppUtil.hideKeyboard(SettingsFragment::class.java.name)
    }

    private fun goBack() {
        if (source == "FROM_NAVIGATION") {
            findNavController().navigateUp()
        } else {
            activity?.finish()
        }
    }

    override fun setupToolbar() {
        binding.profileToolbar.labelText.setText(
            App.mainAppContext.getString(StringResources.settings)
        )
    }

    /**
     * The cast throws ClassCastException unless the host activity is a BaseHomeActivity.
     */
    override fun setupViewModel() {
        (activity as BaseHomeActivity).registerInstallListener(this)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(
                ProfileSettingsViewModel::class.java
            )
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        // A missing "source" argument or key leaves source as the empty string, so goBack finishes
        // the activity.
        if (arguments != null) {
            source = arguments?.getString("source") ?: ""
        }
        setupToolbar()
        // When hasObservers() is true, existing observers are removed and none are attached; otherwise an
        // observer is attached.
        if (viewModel.getApiResponse().hasObservers()) {
            viewModel.getApiResponse().removeObservers(this)
        } else {
            observeEvents()
        }

        // Same pattern as the api-response LiveData: the profile observer is attached only when
        // none is present yet.
        if (viewModel.getProgressState().hasObservers()) {
            viewModel.getProgressState().removeObservers(this)
        } else {
            observeProfile()
        }
        setupClickListeners()
        // Runs last because it may trigger network calls whose responses need the observers
        // attached above.
        refreshState()
    }

    /**
     * Observe profile api
     */
    private fun observeProfile() {
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        viewModel.getProgressState().observe(viewLifecycleOwner) { response ->
            handleProfile(response)
        }
    }

    /**
     * Handle profile api response
     */
    private fun handleProfile(apiResponse: MessageNotifyStatus) {
        // 如果是进度条相关通知
        if (apiResponse.status == ClickType.SHOW_PROGRESS) {
            // Only SHOW_PROGRESS is handled: data true shows the loader; data false or null
            // dismisses it. Every other status is ignored here.
            if (apiResponse.data != null) {
                if (apiResponse.data as Boolean) {
                    AppUtil.showLoader(requireActivity())
                } else {
                    AppUtil.dismissLoader()
                }
            } else {
                AppUtil.dismissLoader()
            }
        }
    }


    private fun observeEvents() {
        viewModel.getApiResponse().observe(viewLifecycleOwner) { event ->
            handleEvent(event)
        }
    }

    private fun handleEvent(event: ApiResult) {
        // Only SUCCESS goes to handlePreferenceResponse; FAIL, FAIL_400 and every other status go
        // to handleApiEvent.
        when (event.status) {
            ClickType.SUCCESS -> {
                handlePreferenceResponse(event)
            }
            ClickType.FAIL, ClickType.FAIL_400 -> {
                handleApiEvent(event)
            }
            else -> {
                handleApiEvent(event)
            }
        }
    }

    /**
     * Non-success path. LOGOUT still clears the local session. For UPDATE_PREFERENCES the targeted
     * preference is written back with its unchanged stored value, which resets a switch the user
     * already flipped on screen. Every branch ends with a snackbar of event.data.
     */
    private fun handleApiEvent(event: ApiResult) {
        val detail = event.detail
        if (detail == ClickType.LOGOUT) {
            AuthLogoutManager.logout()
            viewModel.setViewVisibility(false)
        } else if (detail == ClickType.UPDATE_PREFERENCES) {

            if (::prefStatus.isInitialized) {

                when (prefStatus) {
                    ClickType.EMAIL -> {
                        // The !! calls throw if userPrefs or the stored flag is null.
                        updateEmailPref(userPrefs?.isEmail!!, userPrefs!!)
                    }

                    ClickType.SMS -> {
                        updateSmsPref(userPrefs?.isSms!!, userPrefs!!)
                    }

                    ClickType.PUSH -> {
                        updatePushPref(userPrefs?.isPush!!, userPrefs!!)
                    }

                    ClickType.BIOMETRIC -> {
                        updateBiometricPref(userPrefs?.isBiometric!!, userPrefs!!)
                    }

                    else -> {}
                }
            }
            SnackbarHelper.showLocalizedSnackbar(
                view = binding.root,
                message = event.data.toString()
            )
        } else {
            SnackbarHelper.showLocalizedSnackbar(
                view = binding.root,
                message = event.data.toString()
            )
        }
    }


    /**
     * Success path for every request detail this screen sends: logout, preference update, OTP send
     * and preference fetch.
     */
    private fun handlePreferenceResponse(event: ApiResult) {

        val detail = event.detail
        if (detail == ClickType.LOGOUT) {

            // The logout is reported before the session is cleared.
            ErrorReporter.reportError("logout", 1005, "Logout API", "Logout API", 0)

            AuthLogoutManager.logout()
            viewModel.setViewVisibility(false)
        } else if (detail == ClickType.UPDATE_PREFERENCES) {

            // On success the stored flag is negated and saved. Example: stored isEmail false →
            // updateEmailPref(true) sets the email LiveData to true and persists true.
            if (::prefStatus.isInitialized) {

                when (prefStatus) {
                    ClickType.EMAIL -> {
                        updateEmailPref(!userPrefs?.isEmail!!, userPrefs!!)
                    }

                    ClickType.SMS -> {
                        updateSmsPref(!userPrefs?.isSms!!, userPrefs!!)
                    }

                    ClickType.PUSH -> {
                        updatePushPref(!userPrefs?.isPush!!, userPrefs!!)
                    }

                    ClickType.BIOMETRIC -> {
                        updateBiometricPref(!userPrefs?.isBiometric!!, userPrefs!!)
                    }

                    else -> {}
                }
            }

        } else if (detail == ClickType.SEND_OTP) {
            // The same OTP success opens ProfileActivity for both flows; deletingAccount alone
            // tells them apart, and change-password leaves it false.
            val comingFrom: String
            if (deletingAccount) {
                deletingAccount = false
                comingFrom = "DELETE_ACCOUNT"
            } else {
                comingFrom = "CHANGE_PIN"
            }

            startActivity(
                Intent(App.mainAppContext, ProfileActivity::class.java).putExtra(
                    "COMING_FROM",
                    comingFrom
                )
            )
        } else if (detail == ClickType.GET_PREFERENCES) {
            // The cast throws ClassCastException if data is not an UpdatePreferencesRequest.
            val response = event.data as UpdatePreferencesRequest
            userPrefs = AppPreferences.getPrefModel()
            viewModel.getOtpVisible().setValue(response.emailSubscribed)
            // Server values overwrite both the LiveData and the stored session. A null email, SMS
            // or biometric value throws at !!, while a null push value becomes false.
            userPrefs!!.setEmail(response.emailSubscribed!!)
            viewModel.getContactVisible().setValue(response.smsSubscribed)
            userPrefs!!.setSms(response.smsSubscribed!!)
            viewModel.getEmailVisible().setValue(response.pushSubscribed)
            userPrefs!!.setPush(response.pushSubscribed ?: false)
            viewModel.getMobileVisible().setValue(response.biomatric)
            userPrefs!!.setBiometric(response.biomatric!!)
            AppPreferences.savePrefModel(userPrefs!!)
        }
    }

    /**
     * Every listed view shares this fragment as listener; onClick tells them apart by view id.
     */
    override fun setupClickListeners() {
        binding.apply {
            profileSettingsPreferences.darkModeSwitch.setOnClickListener(this@SettingsFragment)
            profileSettingsPreferences.newsSwitch.setOnClickListener(this@SettingsFragment)
            profileSettingsPreferences.emailSwitch.setOnClickListener(this@SettingsFragment)
            profileSettingsPreferences.smsSwitch.setOnClickListener(this@SettingsFragment)
            profileSettingsPreferences.pushSwitch.setOnClickListener(this@SettingsFragment)
            profileToolbar.iconImage.setOnClickListener(this@SettingsFragment)
            profileSettingsPreferencesTitle.setOnClickListener(this@SettingsFragment)
            iconTxtBckg.setOnClickListener(this@SettingsFragment)
            actionText.setOnClickListener(this@SettingsFragment)
            iconUser.setOnClickListener(this@SettingsFragment)
            iconBckg.setOnClickListener(this@SettingsFragment)
            nameText.setOnClickListener(this@SettingsFragment)
            iconHelp.setOnClickListener(this@SettingsFragment)
            iconOptions.setOnClickListener(this@SettingsFragment)
            iconTheme.setOnClickListener(this@SettingsFragment)
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        val id: Int? = v?.id
        if (id != null && id == binding.profileSettingsPreferences.darkModeSwitch.id) {

            // Handle location toggle
            handleLocationToggle()
        } else if (id != null && id == binding.profileSettingsPreferences.newsSwitch.id) {

            // Handle biometric toggle
            handleBiometricToggle()
        } else if (id != null && id == binding.profileSettingsPreferences.emailSwitch.id) {

            // Handle email toggle
            handleEmailToggle()
        } else if (id != null && id == binding.profileSettingsPreferences.smsSwitch.id) {

            // Handle SMS toggle
            handleSmsToggle()
        } else if (id != null && id == binding.profileSettingsPreferences.pushSwitch.id) {

            // Handle push notifications toggle
            handlePushToggle()
        } else if (id != null && id == binding.profileToolbar.iconImage.id) {

            // Handle back navigation
            goBack()
        } else if (id != null && id == binding.profileSettingsPreferencesTitle.id) {

            // Log out when logged in, otherwise open the login screen
            if (AppPreferences.getPrefModel().isLogin) {
                // The existing comment calls this a logout; the logout itself is handled in the
                // response branches whose detail is LOGOUT.
                viewModel.checkConnectivityForOtp()
            } else {
                handleNavigateToLogin()
            }
        } else if (id != null && (id == binding.actionText.id ||
                    id == binding.iconUser.id ||
                    id == binding.iconBckg.id)
        ) {

            // Handle change password
            handleChangePassword()
        } else if (id != null && (id == binding.iconTxtBckg.id ||
                    id == binding.nameText.id ||
                    id == binding.iconHelp.id ||
                    id == binding.iconOptions.id ||
                    id == binding.iconTheme.id)
        ) {

            // Handle delete account
            handleDeleteAccount()
        }
    }

    /**
     * The check reads the switch's state after the tap. Turning it on asks LocationService for
     * location with this fragment as GPS callback; turning it off opens the system app details
     * screen, and the switch is set again from the real permission on return.
     */
    private fun handleLocationToggle() {
        if (binding.profileSettingsPreferences.darkModeSwitch.isChecked) {
            LocationService.requestLocation(requireActivity(), this)
        } else {
            openAppSettings()
        }
    }

    /**
     * Reads the stored flag, not the switch. When it is off, enabling must pass through a prompt
     * or enrollment first; when it is on, the disable request is sent and the switch is turned off
     * at once.
     */
    private fun handleBiometricToggle() {
        userPrefs = AppPreferences.getPrefModel()
        if (!userPrefs?.isBiometric!!) {
            isBiometricLoginCancelled = false
            attemptEnableBiometric(
                App.mainAppContext.getString(StringResources.confirm)
            )
        } else {
            updatePreferences(false)
            viewModel.getMobileVisible().setValue(false)
        }
    }

    /**
     * Only the email flag is negated and the rest is copied as stored. Example: stored (email
     * true, sms false) → request (false, false, push, biometric, false).
     */
    private fun handleEmailToggle() {
        userPrefs = AppPreferences.getPrefModel()
        prefStatus = ClickType.EMAIL
        viewModel.checkAndUpdatePreferences(
            UpdatePreferencesRequest(
                !userPrefs?.isEmail!!,
                userPrefs?.isSms,
                userPrefs?.isPush,
                userPrefs?.isBiometric,
                false
            )
        )
    }

    private fun handleSmsToggle() {
        userPrefs = AppPreferences.getPrefModel()
        prefStatus = ClickType.SMS
        viewModel.checkAndUpdatePreferences(
            UpdatePreferencesRequest(
                userPrefs?.isEmail,
                !userPrefs?.isSms!!,
                userPrefs?.isPush,
                userPrefs?.isBiometric,
                false
            )
        )
    }

    /**
     * Here the SMS value goes through !!, so a null stored SMS flag throws, unlike in the email
     * and SMS toggles.
     */
    private fun handlePushToggle() {
        userPrefs = AppPreferences.getPrefModel()
        prefStatus = ClickType.PUSH
        viewModel.checkAndUpdatePreferences(
            UpdatePreferencesRequest(
                userPrefs?.isEmail,
                userPrefs?.isSms!!,
                !userPrefs?.isPush!!,
                userPrefs?.isBiometric,
                false
            )
        )
    }

    private fun handleChangePassword() {
        // Tracking failures are swallowed so analytics cannot block the action.
        try {
            CustomerEvents.INSTANCE.trackEvent(
                App.mainAppContext,
                "change_password_click",
                "settings",
                SettingsFragment::class.simpleName
            )
        } catch (_: Exception) {
        }
        // Its SEND_OTP success opens ProfileActivity with "CHANGE_PIN", because deletingAccount is
        // false here.
        viewModel.checkConnectivityAndSend(false, true)
    }

    private fun handleDeleteAccount() {
        // Format the stored phone number as "+CC rest"
        var formattedPhone = ""
        // Decrypts the stored phone and removes spaces, then splits off the first two digits.
        // Example: "44 1234567" → "441234567" → "+44 1234567". A null session or a failed decrypt
        // gives "", and fewer than two digits leaves formattedPhone empty.
        val phone = CryptoHelper.decrypt(userPrefs?.phone ?: "")
            ?.replace(" ", "") ?: ""
        if (phone.length >= 2) {
            formattedPhone = "+" + phone.substring(0, 2) + " " + phone.substring(2)
        }
        val dialog = DeleteAccountConfirmationDialog(
            requireActivity(),
            App.mainAppContext.getString(StringResources.deleteAccountMessage),
            App.mainAppContext.getString(StringResources.deleteAccountTitle),
            App.mainAppContext.getString(StringResources.confirm),
            App.mainAppContext.getString(StringResources.deleteAccountCancel),
            formattedPhone
        )
        dialog.setCallback(object :
            DeleteAccountConfirmationDialog.DeleteAccountConfirmationCallcack {
            override fun onYesClick() {
                dialog.dismiss()
                // Set before the OTP request so that its SEND_OTP success routes to
                // "DELETE_ACCOUNT".
                deletingAccount = true

                try {
                    CustomerEvents.INSTANCE.trackEvent(
                        App.mainAppContext,
                        "delete_account_initiation",
                        "settings",
                        SettingsFragment::class.simpleName
                    )
                } catch (_: Exception) {
                }

                viewModel.checkConnectivityAndSend(false)
            }

            override fun onCancelClick() {
                dialog.dismiss()
            }
        })
        // ColorDrawable(0) is fully transparent, so only the dialog's own layout is drawn, and the
        // user must pick a button because cancelling is turned off.
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog.show()
    }

    private fun handleNavigateToLogin() {
        val pref = AppPreferences.getPrefModel()
        // The flag is saved before launching so it is already stored when the login screen starts;
        // the result is handled by loginLauncher.
        pref.isLoginFromHome = true
        AppPreferences.savePrefModel(pref)

        loginLauncher.launch(
            Intent(
                activity as Context,
                LoginActivity::class.java
            ).putExtra("COMING_FROM", "HomeLogin")
        )
    }

    private fun openAppSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package URI opens this app's own details page.
            data = Uri.fromParts("package", requireActivity().packageName, null)
        }
        appSettingsLauncher.launch(intent)
    }


    private fun attemptEnableBiometric(promptTitle: String) {

        // Check if biometric authentication is available
        val biometricManager = BiometricManager.from(requireActivity())
        // Availability is checked against weak biometrics, so weak sensors also count as
        // available.
        val canAuthenticate =
            biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)

        when (canAuthenticate) {
            // The prompt is bound to a cipher initialised for encryption with the keystore key,
            // which is created first if it is missing.
            BiometricManager.BIOMETRIC_SUCCESS -> {
                // Biometric authentication is available
                biometricPrompt = BiometricPromptHelper.createBiometricPrompt(requireActivity(), promptTitle)
                val callback =
                    BiometricPromptHelper.createPromptInfo(App.mainAppContext, this)
                try {
                    val cipher: Cipher = createCipher()
                    var secretKey: SecretKey? = getSecretKey()
                    if (secretKey == null) {
                        createSecretKey()
                        secretKey = getSecretKey()
                    }

                    try {
                        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
                        biometricPrompt!!.authenticate(
                            callback,
                            BiometricPrompt.CryptoObject(cipher)
                        )
                    } catch (e: KeyPermanentlyInvalidatedException) {
                        createSecretKey()
                    } catch (e: InvalidKeyException) {
                        createSecretKey()
                    }
                } catch (_: Exception) {
                }
            }

            // No enrolled biometrics or no hardware: enrollment is offered when the helper allows
            // it; otherwise the general security settings screen is opened.
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED,
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {

                if (BiometricAvailabilityHelper.canEnrollBiometric(requireActivity())) {
                    val enrollIntent = BiometricAvailabilityHelper.getEnrollIntent(requireActivity())
                    if (enrollIntent != null) {
                        biometricEnrollLauncher.launch(enrollIntent)
                    }
                } else {
                    val fallbackIntent = Intent(Settings.ACTION_SECURITY_SETTINGS)
                    // A failed launch is swallowed, leaving the switch as it is.
                    try {
                        deviceSecuritySettingsLauncher.launch(fallbackIntent)
                    } catch (e: Exception) {
                    }
                }
            }

            else -> {
                // Any other status, such as hardware unavailable, turns the switch off.
                viewModel.getMobileVisible().setValue(false)
            }
        }
    }

    /**
     * The switch is turned off first; it turns on only when the SUCCESS response flips the
     * BIOMETRIC preference in handlePreferenceResponse.
     */
    override fun onAuthenticationSucceeded() {
        viewModel.getMobileVisible().setValue(false)
        updatePreferences(true)


        val singleButtonConfirmationDialog = SingleButtonConfirmationDialog(
            activity,
            App.mainAppContext
                .getString(StringResources.authenticationSuccess),
            App.mainAppContext.getString(CommonStrings.cancel),
            getString(CommonStrings.ok)
        )
        singleButtonConfirmationDialog.setConfirmationCallback {
            singleButtonConfirmationDialog.dismiss()
        }
        singleButtonConfirmationDialog.setCancelable(false)
        singleButtonConfirmationDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        singleButtonConfirmationDialog.show()
    }

    /**
     * Error and failure are handled the same way: the switch is turned off and a one-button dialog
     * with the matching message is shown.
     */
    override fun onAuthenticationError() {

        viewModel.getMobileVisible().setValue(false)


        val singleButtonConfirmationDialog = SingleButtonConfirmationDialog(
            activity,
            App.mainAppContext
                .getString(StringResources.authenticationError),
            App.mainAppContext.getString(CommonStrings.cancel),
            getString(CommonStrings.ok)
        )
        singleButtonConfirmationDialog.setConfirmationCallback {
            singleButtonConfirmationDialog.dismiss()
        }
        singleButtonConfirmationDialog.setCancelable(false)
        singleButtonConfirmationDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        singleButtonConfirmationDialog.show()
    }

    override fun onAuthenticationFailed() {
        viewModel.getMobileVisible().setValue(false)

        val singleButtonConfirmationDialog = SingleButtonConfirmationDialog(
            activity,
            App.mainAppContext
                .getString(StringResources.authenticationFailed),
            App.mainAppContext.getString(CommonStrings.cancel),
            getString(CommonStrings.ok)
        )
        singleButtonConfirmationDialog.setConfirmationCallback {
            singleButtonConfirmationDialog.dismiss()
        }
        singleButtonConfirmationDialog.setCancelable(false)
        singleButtonConfirmationDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        singleButtonConfirmationDialog.show()
    }

    /**
     * Reset and unavailable both just turn the switch off, with no request sent.
     */
    override fun onBiometricReset() {
        viewModel.getMobileVisible().setValue(false)
    }

    override fun onBiometricUnavailable() {
        viewModel.getMobileVisible().setValue(false)
    }

    /**
     * While the prompt opens and closes, the switch shows the stored flag rather than the state of
     * the tap.
     */
    override fun onPromptShown() {
        syncBiometricState()
    }

    override fun onPromptDismissed() {
        syncBiometricState()
    }

    /**
     * The result is ignored; updateHomeState reads the real permission instead.
     */
    override fun onPermissionResult(granted: Boolean) {
        updateHomeState()
    }

    override fun onGpsEnableChanged(isGpsEnabled: Boolean) {
        // The request code is passed to the host only when GPS was turned on.
        if (isGpsEnabled) {
            (activity as BaseHomeActivity).handleRequestCode(783)
        }
    }

    /**
     * Device-credential success sends the same enable request as a biometric success, but shows no
     * dialog and does not reset the switch first.
     */
    override fun onDeviceCredentialUsed() {
        updatePreferences(true)
    }

    override fun onCancel() {
        if (activeDialog != null) {
            activeDialog!!.dismiss()
        }
    }

    /**
     * The OTP connectivity check starts only when a dialog was active.
     */
    override fun onConfirm() {
        if (activeDialog != null) {
            activeDialog!!.dismiss()
            viewModel.checkConnectivityForOtp()
        }
    }

    /**
     * Makes sure a usable keystore key exists before any prompt is shown.
     * KeyPermanentlyInvalidatedException is a subclass of InvalidKeyException, so it must be
     * caught first; here it is ignored, while other InvalidKeyException cases regenerate the key.
     */
    private fun prepareCipher() {
        val cipher: Cipher = createCipher()
        var secretKey: SecretKey? = getSecretKey()
        if (secretKey == null) {
            createSecretKey()
            secretKey = getSecretKey()
        }

        try {
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        } catch (e: KeyPermanentlyInvalidatedException) {

        } catch (e: InvalidKeyException) {
            createSecretKey()
        } catch (_: Exception) {
        }
    }

    /**
     * Builds "AES/CBC/PKCS7Padding"; this must match the block mode and padding declared in
     * createSecretKey, or cipher.init fails.
     */
    fun createCipher(): Cipher =
        Cipher.getInstance(
            KeyProperties.KEY_ALGORITHM_AES + "/" +
                    KeyProperties.BLOCK_MODE_CBC + "/" +
                    KeyProperties.ENCRYPTION_PADDING_PKCS7
        )

    /**
     * The key under the "SECURITY" alias needs user authentication for each use and is invalidated
     * when a new biometric is enrolled, which later shows up as
     * KeyPermanentlyInvalidatedException. Generating again under the same alias replaces the
     * existing key.
     */
    private fun createSecretKey() {
        try {
            val keyGenParameterSpec = KeyGenParameterSpec.Builder(
                "SECURITY", KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes("CBC")
                .setEncryptionPaddings("PKCS7Padding")
                .setUserAuthenticationRequired(true)
                .setUserAuthenticationValidWhileOnBody(false)
                .setInvalidatedByBiometricEnrollment(true)
                .build()

            generateKey(keyGenParameterSpec)
        } catch (_: Exception) {
        }
    }

    /**
     * Failures are swallowed, so getSecretKey then finds no key and returns null.
     */
    fun generateKey(keyGenParameterSpec: KeyGenParameterSpec) {
        try {
            val keygen: KeyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore"
            )

            keygen.init(keyGenParameterSpec)
            keygen.generateKey()
        } catch (_: Exception) {
        }
    }

    fun getSecretKey(): SecretKey? {
        try {
            val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")

            // load(null) initialises the Android keystore, which needs no stream or password.
            keyStore.load(null)
            // A missing alias makes getKey return null, and casting null to the non-null SecretKey
            // throws; the catch turns that into a null return.
            return keyStore.getKey("SECURITY", null) as SecretKey
        } catch (e: Exception) {

        }
        return null
    }

    fun setupKeyListener() {
        // The view must be focusable and focused, or it receives no key events.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { v, keyCode, event ->
            handleBackKey(v, keyCode, event)
        }
    }

    private fun handleBackKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-up of BACK is consumed, so one press navigates once; every other key falls
        // through.
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            goBack()
            return true
        }
        return false
    }

    private fun syncBiometricState() {
        // With no cached session the switch shows off.
        viewModel.getMobileVisible().setValue(userPrefs?.isBiometric ?: false)
    }

    /**
     * Each of these four helpers sets one LiveData, updates the matching session field and
     * persists the session. The pairing is biometric → getMobileVisible, email → getOtpVisible,
     * SMS → getContactVisible, push → getEmailVisible.
     */
    private fun updateBiometricPref(biomatric: Boolean, userData: UserSession) {
        viewModel.getMobileVisible().setValue(biomatric)
        userData.setBiometric(biomatric)
        AppPreferences.savePrefModel(userData)
    }

    private fun updateEmailPref(email: Boolean, userData: UserSession) {
        viewModel.getOtpVisible().setValue(email)
        userData.setEmail(email)
        AppPreferences.savePrefModel(userData)
    }

    private fun updateSmsPref(sms: Boolean, userData: UserSession) {
        viewModel.getContactVisible().setValue(sms)
        userData.setSms(sms)
        AppPreferences.savePrefModel(userData)
    }

    private fun updatePushPref(push: Boolean, userData: UserSession) {
        viewModel.getEmailVisible().setValue(push)
        userData.setPush(push)
        AppPreferences.savePrefModel(userData)
    }

    /**
     * Copies the cached session into the switch LiveData using the same pairing as the update
     * helpers, then sets the location switch from the actual permission.
     */
    private fun syncPreferences() {
        viewModel.getEmailVisible().setValue(userPrefs?.isPush)
        viewModel.getContactVisible().setValue(userPrefs?.isSms)
        viewModel.getOtpVisible().setValue(userPrefs?.isEmail)
        syncBiometricState()
        updateHomeState()
    }

    private fun updateHomeState() {
        // Skipped when the fragment is detached; the cast requires a BaseHomeActivity host.
        if (activity != null) viewModel.getButtonEnabled().setValue(
            PermissionUtils.hasLocationPermissions(activity as BaseHomeActivity)
        )
    }

    private fun refreshState() {
        // If the user is logged in, this starts the connectivity check; the version text is then
        // always set.
        viewModel.setViewVisibility(false)
        if (AppPreferences.getPrefModel().isLogin) {
            viewModel.checkConnectivity()
        }
        binding.detailText.setText(AppUtil.getAppVersion())

        // The also block stores the fetched model in userPrefs while the same expression tests it
        // for null.
        if (AppPreferences.getPrefModel().also { userPrefs = it } != null) {
            syncPreferences()
            // Logged in shows the settings rows and the logout label; logged out hides them and
            // shows the login label.
            if (userPrefs!!.isLogin) {
                updateBiometricRow(false)
            } else {
                updateBiometricRow(true)
            }
        }
    }

    private fun updateBiometricRow(hide: Boolean) {
        if (hide) {
            binding.profileSettingsPreferencesTitle.text = App.mainAppContext
                .getString(StringResources.login)
            // INVISIBLE keeps the icon column's space in the layout, while GONE removes the
            // settings group entirely.
            binding.iconColumn.visibility = View.INVISIBLE
            binding.profileSettingsPreferences.settingsGroup.visibility = View.GONE
        } else {
            binding.profileSettingsPreferencesTitle.text = App.mainAppContext
                .getString(StringResources.logout)
            binding.iconColumn.visibility = View.VISIBLE
            binding.profileSettingsPreferences.settingsGroup.visibility = View.VISIBLE
        }
    }

    /**
     * Sends a request that negates the stored biometric flag and keeps the other flags. Example:
     * stored false → request biometric true; on SUCCESS handlePreferenceResponse calls
     * updateBiometricPref(!false), which is true.
     */
    private fun updatePreferences(fromPin: Boolean) {
        prefStatus = ClickType.BIOMETRIC
        viewModel.checkAndUpdatePreferences(
            UpdatePreferencesRequest(
                userPrefs?.isEmail!!,
                userPrefs?.isSms,
                userPrefs?.isPush,
                !userPrefs?.isBiometric!!,
                false
            )
        )
    }
}
