/*
 * Hosts a four-field PIN entry that must be verified before the profile can be edited.
 * onCreateView inflates the binding, then initializeScreen wires the injected VerifyPinViewModel
 * and the ProfileRes argument, then setupListeners hooks up the fields, so the binding exists
 * before anything touches it. Typing moves focus forward field by field, and a character in the
 * fourth field or Enter calls onNextClick; resultLiveData answers NEXT_CLICK by calling
 * validatePass on the joined digits. A successful VERIFY_PIN status on statusLiveData clears the
 * fields and navigates to the edit-profile screen with the same ProfileRes.
 */
package com.telterio.profile.presentation.view.fragment

import app.util2.AppUtils
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.App
import app.di3.appComponent
import base.BaseFragment
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.profile.data.model.response.ProfileRes
import app.profile.databinding.ProfileBinding4
import app.profile.nav.ProfilePasswordScreenArgs
import app.core.resources.LayoutRes
import app.core.resources.StringRes
import app.core.resources.ViewIds
import app.media.UiEvent
import app.util3.DialogUtils
import app.util3.FocusUtils
import app.util3.DialogUtils as KeyboardUtils
import app.profile.VerifyPinViewModel
import app.profile.VerifyPinViewModelFactory
import javax.inject.Inject

class ProfilePasswordScreen : BaseFragment(), TextWatcher, View.OnKeyListener {
    /**
     * Set from the navigation arguments in initializeScreen and passed on unchanged to the
     * edit-profile destination.
     */
    private lateinit var profileResponse: ProfileRes
    lateinit var profilePassViewModel: VerifyPinViewModel
    lateinit var binding: ProfileBinding4
    /**
     * Kept from onAttach so the observers can hide the keyboard with the host context; it is null
     * before attachment.
     */
    private var attachedContext: Context? = null
    @Inject
    lateinit var profileViewModelFactory: VerifyPinViewModelFactory

    override fun getScreenLayout(): Int = LayoutRes.FRAGMENT_PROFILE_PASSWORD

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context

    }

    /**
     * Must run after binding is inflated, because it assigns the view model and lifecycle owner
     * into binding; onCreateView keeps that order.
     */
    override fun initializeScreen() {
        App.appComponent().inject(this)
        profilePassViewModel =
            ViewModelProvider(this, profileViewModelFactory).get(VerifyPinViewModel::class.java)

        binding.setViewModel(profilePassViewModel)
        binding.setLifecycleOwner(this)
        // Get the data from arguments of the fragment
        profileResponse = ProfilePasswordScreenArgs.fromBundle(requireArguments()).profileRes
        // Each observer is added only when its LiveData has none yet, so that handlers are not
        // stacked to navigate or alert twice.
        if (!profilePassViewModel.resultLiveData.hasObservers()) {
            observeOtpEvents()
        } else {
            profilePassViewModel.resultLiveData.removeObservers(this@ProfilePasswordScreen)
        }
        if (!profilePassViewModel.statusLiveData.hasObservers()) {
            observeVerifyState()
        } else {
            profilePassViewModel.statusLiveData.removeObservers(this@ProfilePasswordScreen)
        }
        // Log entry into this screen
        AppUtils.logScreenView("Profile Pass", ProfilePasswordScreen::class.java.simpleName)
    }

    private fun observeVerifyState() {
        // observeForever keeps this observer active whatever the fragment's lifecycle state is.
        profilePassViewModel.statusLiveData.observeForever( {
           if(it.status == UiEvent.SUCCESS){
            DialogUtils.hideKeyboard(attachedContext)
               // Success for any event other than VERIFY_PIN only hides the keyboard.
               if (it.event == UiEvent.VERIFY_PIN)
               {
                       clearOtpFields()
                       // A non-empty source preference selects actionPaswordEditProfile; an empty
                       // result selects the direct ProfilePasswordScreen-to-EditProfileScreen
                       // action. Both carry profileResponse.
                       val source= AppPreferences.getStringOrEmpty("source")
                       if(source.isNotEmpty())
                           {
                               val action =
                                   PasswordScreenDirections.actionPaswordEditProfile(profileResponse)
                               Navigation.findNavController(binding.countryText).navigate(action)
                           }
                       else
                       {
                           val action =
                               PasswordScreenDirections.actionProfilePasswordScreenToEditProfileScreen(profileResponse)
                           Navigation.findNavController(binding.countryText).navigate(action)
                       }
               }

            }else{
               // Every status other than SUCCESS is treated as a failure: the fields are reset and
               // the status data is shown as the alert message.
               clearOtpFields()
               DialogUtils.showAlert(
                   binding.root,
                   it.data.toString(),
                   App.context.getString(StringRes.alertTitle),
                   App.context.getString(StringRes.alertOk)
               )
           }

        })
    }

    /**
     * Recomputed on each read from the current field contents. For example, fields holding 7, 0, 4
     * and 1 give 7041, and empty fields add nothing, so a partial entry yields a shorter string.
     */
    val otp: String
        get() = buildOtp()

    private fun observeOtpEvents() {
        profilePassViewModel.resultLiveData.observeForever( {
                DialogUtils.hideKeyboard(attachedContext)
                when (it.status) {
                    // otp is read at this moment, so validation uses whatever the fields hold when
                    // the click event arrives.
                    UiEvent.NEXT_CLICK -> profilePassViewModel.validatePass(otp)
                    UiEvent.INVALID_OTP -> {

                        // Invalid PIN: the length indicator drops to 0 and the hint shows the
                        // event data, which must be non-null or the !! throws.
                        profilePassViewModel.pinLengthLiveData.setValue(0)
                        profilePassViewModel.hintLiveData.setValue(it.data!!.toString())
                    }

                    UiEvent.SUCCESS -> {
                        // After success the length indicator returns to 4, the fields are reset
                        // and loading stops.
                        profilePassViewModel.pinLengthLiveData.setValue(4)

                        clearOtpFields()

                        profilePassViewModel.setLoading(false)

                        KeyboardUtils.hideKeyboard(activity)
                    }

                    UiEvent.FORGOT_CLICK -> {
                        // No action on this screen
                    }


                    UiEvent.NO_INTERNET -> {
                        DialogUtils.showAlert(
                            binding.root,
                            getString(StringRes.noInternet),
                            App.context.getString(StringRes.alertTitle),
                            App.context.getString(StringRes.alertOk)
                        )
                    }

                    else -> {
                        // Any status not listed above is shown as an alert built from its data's
                        // text.
                        DialogUtils.showAlert(
                            binding.root,
                            it.data.toString(),
                            App.context.getString(StringRes.alertTitle),
                            App.context.getString(StringRes.alertOk)
                        )
                    }
                }

        })
    }

    /**
     * Joins the text of fields 1 to 4 in order.
     */
    private fun buildOtp(): String {
        return binding.otpLayout.otpField1.text.toString() +
                binding.otpLayout.otpField2.text.toString() +
                binding.otpLayout.otpField3.text.toString() +
                binding.otpLayout.otpField4.text.toString()
    }

    /**
     * Empties the OTP fields and puts focus back on the first, so the next entry starts from the
     * beginning. Each setText also fires onTextChanged with count 0, which only sets the length
     * back to 4.
     */
    fun clearOtpFields() {
        binding.otpLayout.otpField1.setText("")
        binding.otpLayout.otpField2.setText("")
        binding.otpLayout.otpField3.setText("")
        binding.otpLayout.otpField4.setText("")
        binding.otpLayout.otpField5.setText("")

        binding.otpLayout.otpField1.requestFocus()
    }

    /**
     * Only fields 1 to 4 get the text watcher and key listener, so focus stepping covers four
     * digits.
     */
    override fun setupListeners() {
        binding.otpLayout.otpField1.addTextChangedListener(this)
        binding.otpLayout.otpField2.addTextChangedListener(this)
        binding.otpLayout.otpField3.addTextChangedListener(this)
        binding.otpLayout.otpField4.addTextChangedListener(this)

        binding.otpLayout.otpField1.setOnKeyListener(this)
        binding.otpLayout.otpField2.setOnKeyListener(this)
        binding.otpLayout.otpField3.setOnKeyListener(this)
        binding.otpLayout.otpField4.setOnKeyListener(this)
        binding.toolbarLayout.backButton.setOnClickListener {
            Navigation.findNavController(binding.toolbarLayout.backButton).navigateUp()
        }


    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // binding must be assigned before initializeScreen and setupListeners run, because both
        // dereference it.
        binding = DataBindingUtil.inflate(inflater, getScreenLayout(), container, false)
        initializeScreen()
        setupListeners()
        return binding.root
    }

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only key-down events count, so the matching key-up does not move focus or submit a
        // second time.
        if (event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            // On delete, move focus back to the previous field
            when (view!!.id) {
                // Delete on fields 2 to 4 moves focus back one field; delete on field 1 has no
                // branch, so focus stays there.
                ViewIds.otpField2 -> {
                    FocusUtils.focusAndSelectEnd(binding.otpLayout.otpField1)
                }

                ViewIds.otpField3 -> {
                    FocusUtils.focusAndSelectEnd(binding.otpLayout.otpField2)
                }

                ViewIds.otpField4 -> {
                    FocusUtils.focusAndSelectEnd(binding.otpLayout.otpField3)
                }
            }
        }
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            profilePassViewModel.onNextClick()
        }

        // Returning false leaves the key unconsumed, so the field still applies the deletion or
        // Enter itself.
        return false
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        // When text was entered, move focus to the next field; the last one submits
        if (count != 0) {
            // The changed field is found by comparing hash codes of s and each field's text. The
            // checks are separate ifs, so every match acts: typing 5 into field 3, for instance,
            // moves focus to field 4.
            if (s.hashCode() == binding.otpLayout.otpField1.text.hashCode()) {
                FocusUtils.focusAndSelectEnd(binding.otpLayout.otpField2)
            }
            if (s.hashCode() == binding.otpLayout.otpField2.text.hashCode()) {
                FocusUtils.focusAndSelectEnd(binding.otpLayout.otpField3)
            }
            if (s.hashCode() == binding.otpLayout.otpField3.text.hashCode()) {
                FocusUtils.focusAndSelectEnd(binding.otpLayout.otpField4)
            }
            if (s.hashCode() == binding.otpLayout.otpField4.text.hashCode()) {
                // A character in the fourth field submits at once, without waiting for Enter.
                profilePassViewModel.onNextClick()
            }
        }
        // This runs on every change, including deletions where count is 0, so the length indicator
        // is always reset to 4.
        profilePassViewModel.pinLengthLiveData.setValue(4)
    }
}
