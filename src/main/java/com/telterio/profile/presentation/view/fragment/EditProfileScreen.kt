/*
 * Edits the signed-in user's profile: form fields are bound to ProfileViewModel through data
 * binding, and this fragment reacts to the view model's status events (button clicks, validation
 * errors, button state) and API result events (profile, country, state and city lists, photo
 * upload and removal, profile update). Two profile objects are kept: profileResponse is the
 * working copy that edits are written into, and originalProfile is the baseline that text changes
 * and updateButtonState compare against to decide whether anything changed. A photo goes from the
 * options dialog through camera or gallery, the 1:1 cropper, onActivityResult and a confirmation
 * dialog to onConfirm, which uploads the bytes. pendingAction ties each confirmation dialog to
 * what onConfirm does. The binding outlives a destroyed view, so onCreateView reuses it and
 * initViews then skips the first-time loading.
 */
package com.telterio.profile.presentation.view.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.analytics2.CustomerEvents
import app.analytics2.ErrorAnalytics
import app.App
import app.di3.appComponent
import base.BaseFragment
import app.profile.capture.ProfilePhotoCapture
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.common.AppUtil
import com.telterio.core.utils.dialog.SingleButtonConfirmationDialog
import com.telterio.core.utils.sms.CameraPermissionDelegate
import com.telterio.profile.core.reciproci_utils.others.DateHelper
import com.telterio.profile.data.model.response.CityList
import com.telterio.profile.data.model.response.CityModel
import com.telterio.profile.data.model.response.NewCountryList
import com.telterio.profile.data.model.response.ProfilePicRes
import com.telterio.profile.data.model.response.ProfileRes
import com.telterio.profile.data.model.response.ProfileUpdateRes
import com.telterio.profile.data.model.response.State
import com.telterio.profile.data.model.response.StateListResponse
import com.telterio.profile.presentation.view.Dialog.CityListDialog
import com.telterio.profile.presentation.view.Dialog.StateListDialog
import com.telterio.profile.presentation.view.activity.ProfileActivity
import com.telterio.util.alert_dialog.ConfirmationDialog
import com.telterio.util.cropper.ImageCropper
import com.google.gson.Gson
import app.util2.AppUtils
import app.util2.DateUtil
import databinding.FragmentEditProfileBinding
import app.crypto.CryptoHelper
import com.bumptech.glide.request.RequestOptions as GlideRequestOptions
import app.media.PhotoPicker
import app.media.UiEvent
import app.profile.nav.EditEmailScreenArgs
import app.profile.nav.EditProfileScreenArgs
import app.profile.nav.EmailOtpScreenArgs
import navigation.findNavController
import permission.PermissionHelper
import permission.PermissionResultListener
import resources.ArrayIds
import app.core.resources.ColorIds
import app.core.resources.DrawableIds
import app.core.resources.LayoutRes
import app.core.resources.StringRes
import app.core.resources.ThemeIds
import snackbar.SnackbarHelper
import app.util3.DialogUtils
import app.util2.Logger2 as Logger
import app.profile.ProfileViewModel
import app.profile.VerifyPinViewModelFactory as ProfileViewModelFactory
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject

class EditProfileScreen : BaseFragment(), TextWatcher, ConfirmationDialog.ConfirmationCallcack, SingleButtonConfirmationDialog.ConfirmationCallcack, CityListDialog.CitySelection, StateListDialog.StateSelection, CameraPermissionDelegate {
    /**
     * Working copy of the profile; assigned in initViews, by VIEW_PROFILE_API results and by the
     * MOBILE_OTP navigation result, and changed in place by onTextChanged and onCitySelected.
     */
    private lateinit var profileResponse: ProfileRes
    /**
     * Baseline profile that field values are compared with; the change tracking and button logic
     * dereference it with !!, so it must be assigned in initViews before any text callback fires.
     */
    private var originalProfile: ProfileRes? = null
    /**
     * Set in onAttach and used as the Context for dialogs, adapters, Glide and the permission
     * request, which casts it to Activity.
     */
    private var context: Context? = null
    private lateinit var stateListResponse: StateListResponse
    /**
     * Only assigned in onStateSelected; every read is guarded by isStateFromDialog, which is what
     * keeps this lateinit from being read before it is set.
     */
    private lateinit var stateData: State

    /**
     * True once a state has been picked in StateListDialog; NEXT_CLICK and CITY_CLICK then take
     * the state id from stateData instead of the loaded profile.
     */
    private var isStateFromDialog = false
    /**
     * Per-field change flags computed by trackChangedFields and passed to trackProfileUpdate when
     * an update succeeds or fails.
     */
    private var firstNameChanged = false
    private var lastNameChanged = false
    private var dobChanged = false
    private var anniversaryChanged = false
    private var mobileChanged = false
    private var genderChanged = false
    private var addressChanged = false
    private var nationalityChanged = false
    private var cityChanged = false
    private var profileImage: ProfilePicRes? = null
    private var photoUri: Uri? = null
    private var countryListResponse: NewCountryList? = null
    private lateinit var cityModel: CityModel

    private var isEdited = false
    /**
     * URI of the cropped image, set in the cropper branch of onActivityResult and read by
     * onConfirm for the upload and by the upload-success handler for display.
     */
    private lateinit var mUri: Uri
    @Inject
    lateinit var profileViewModelFactory: ProfileViewModelFactory
    var binding: FragmentEditProfileBinding? = null
        private set
    lateinit var viewModel: ProfileViewModel
    lateinit var imagePickerUtil: PhotoPicker
    lateinit var camera: ProfilePhotoCapture
    private var hasProfileImage = false
    /**
     * Activity soft-input mode captured before this screen switches to adjust-pan, so onDestroy
     * can put it back.
     */
    private var softInputMode: Int? = null
    /**
     * -1 means no city or country was picked on this screen; CITY_CLICK and STATE_CLICK compare
     * countryId with -1 to choose between the picked id and the profile's stored id.
     */
    private var cityId: Int? = -1
    private var countryId: Int? = -1
    /**
     * Tells onConfirm which confirmation was accepted: "Upload_Photo" uploads mUri and
     * "Delete_Photo" removes the photo. showMessage registers the same callback without changing
     * this value, so confirming that alert acts on whatever value was last set.
     */
    private var pendingAction: String = ""


    /**
     * Set to the localized camera-source string before asking for camera permission; the
     * permission callbacks compare it with "camera", ignoring case, and open the gallery picker
     * otherwise.
     */
    private var pickSource = ""


    /**
     * Request codes: the first is handed to PermissionHelper, the other two are matched in
     * onActivityResult.
     */
    private val permissionRequestCode = 606
    private val galleryRequestCode = 300
    private val cameraRequestCode = 301
    private var stateId: Int? = -1
    private var selectedStateName: String = ""

    /**
     * Opens the state picker with one adapter row per state, so a tapped row indexes the same
     * State; the pick comes back through onStateSelected. With an empty list a snackbar is shown
     * instead.
     */
    private fun showStateDialog(states: List<State>) {
        if (states.isNotEmpty() && requireActivity() != null) {
            // Show state list dialog
            StateListDialog(requireActivity(), createStateAdapter(states), this, states).show()
        } else {
            SnackbarHelper.showError(
                view = binding!!.root,
                message = App.context.getString(StringRes.noStateFound)
            )
        }
    }

    /**
     * Marks the pending action as an upload before showing the dialog, so accepting it makes
     * onConfirm read and upload the image at mUri.
     */
    private fun showUploadDialog() {
        pendingAction = "Upload_Photo"
        val confirmationDialog = ConfirmationDialog(
            context,
            App.context.getString(StringRes.uploadPhotoMessage),
            App.context.getString(StringRes.uploadPhotoTitle),
            App.context.getString(StringRes.confirm),
            App.context.getString(StringRes.cancel)
        )
        confirmationDialog.setConfirmationCallback(this)
        // The transparent window background leaves only the dialog's own layout visible.
        confirmationDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        confirmationDialog.show()
    }


    /**
     * Adds names in list order so adapter position i matches states[i], which StateListDialog
     * needs in order to map a tapped row back to its State; a null name is added as a null row.
     */
    private fun createStateAdapter(states: List<State>): ArrayAdapter<String?> {
        val adapter = ArrayAdapter<String?>(context!!, android.R.layout.simple_list_item_1)
        for (state in states) {
            adapter.add(state?.stateName)
        }
        return adapter
    }




    /**
     * Same ordering rule as createStateAdapter: row i shows cityList[i].cityName.
     */
    private fun createCityAdapter(cityList: List<CityList>): ArrayAdapter<String> {
        val adapter = ArrayAdapter<String>(
            context!!,
            android.R.layout.simple_list_item_1
        )
        for (city in cityList) {
            adapter.add(city.cityName)

        }
        return adapter
    }


   /**
    * The root view must be focusable and focused to receive key events; back is forwarded on key
    * up only, so a single press triggers one onBackPressed. onResume calls this each time so focus
    * is requested again after returning.
    */
   private fun setupBackKey() {
        binding!!.root.isFocusableInTouchMode = true
        binding!!.root.requestFocus()
        binding!!.root.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                requireActivity().onBackPressed()
                true
            } else {
                false
            }
        }
    }

    /**
     * Dispatches the view model's UI events. observeForever is not tied to a lifecycle, so the
     * observer stays registered until removed explicitly; initViews installs it only when the
     * event has no active observers.
     */
    private fun observeProfileEvents() {
        viewModel.getStatusEvent().observeForever { state ->
            when (state.status) {
                UiEvent.NEXT_CLICK -> {

                    // A state picked in the dialog overrides the profile's stored state id for the
                    // submit.
                    if (!isStateFromDialog) {
                        stateId = profileResponse.stateOid
                    } else {
                        stateId = stateData.stateId
                    }
                    viewModel.errorVisibility.value = View.GONE
                    // Submits the current text of every field, not the working copy, plus the
                    // chosen state id; the error visibility is cleared first so a previous failure
                    // message disappears.
                    viewModel.onSubmit(
                        binding!!.firstNameInput.text.toString(),
                        binding!!.lastNameInput.text.toString(),
                        binding!!.dobText.text.toString(),
                        binding!!.genderText.text.toString(),
                        binding!!.emailText.text.toString(),
                        binding!!.mobileText.text.toString(),
                        binding!!.cityText.text.toString(),
                        binding!!.addressInput.text.toString(),
                        binding!!.anniversaryText.text.toString(),
                        stateId
                    )
                }

                UiEvent.ON_SHOW_ERROR -> {
                    viewModel.errorVisibility.value = View.VISIBLE
                    viewModel.errorMessage.value = state.data.toString()
                }

                UiEvent.ON_FN_ERROR -> {
                    viewModel.getNameVisibility().value = View.VISIBLE
                    viewModel.getFirstNameError().value = state.data.toString()
                }

                UiEvent.ON_LN_ERROR -> {
                    viewModel.lastNameErrorVisibility.value = View.VISIBLE
                    viewModel.lastNameError.value = state.data.toString()
                }

                UiEvent.DOB_ERROR -> {
                    viewModel.getDobVisibility().value = View.VISIBLE
                    viewModel.dobError.value = state.data.toString()
                }

                // Gender errors are shown through the date-of-birth visibility and message fields.
                UiEvent.GEN_ERROR -> {
                    viewModel.getDobVisibility().value = View.VISIBLE
                    viewModel.dobError.value = state.data.toString()
                }

                UiEvent.EMAIL_ERROR -> {
                    viewModel.getEmailVisibility().value = View.VISIBLE
                }

                UiEvent.MOBILE_ERROR -> {
                    viewModel.getMobileVisibility().value = View.VISIBLE
                }

                UiEvent.NATIONALITY_ERROR -> {
                    viewModel.nationalityErrorVisibility.value = View.VISIBLE
                }

                UiEvent.COUNTRY_ERROR -> {
                    viewModel.getCountryVisibility().value = View.VISIBLE
                }

                UiEvent.CITY_ERROR -> {
                    viewModel.getCityVisibility().value = View.VISIBLE
                }

                UiEvent.SUCCESS -> {
                    resetVisibilities()
                }

                // getIsLoading() is set true together with the enabled drawable throughout this
                // class, so it acts as the update button's enabled flag. A true event enables it
                // and asks the view model to check that the first name is filled.
                UiEvent.BTN_ENABLE -> {
                    if (state.data == true) {
                        viewModel.getIsLoading().value = true
                        observeFirstName()
                    } else {
                        viewModel.getIsLoading().value = false
                        binding!!.updateButton.background = ContextCompat.getDrawable(
                            App.context,
                            DrawableIds.buttonDisabled
                        )
                    }
                }

                // Enables the button only when the event is true and date of birth, gender, email,
                // mobile and city all have text; for example a true event with an empty city still
                // leaves the button disabled.
                UiEvent.BUTTON_ENABLE -> {
                    if (state.data == true) {
                        if (binding!!.dobText.text.isNullOrEmpty() ||
                            binding!!.genderText.text.isNullOrEmpty() ||
                            binding!!.emailText.text.isNullOrEmpty() ||
                            binding!!.mobileText.text.isNullOrEmpty() ||
                            binding!!.cityText.text.isNullOrEmpty()
                        ) {
                            viewModel.getIsLoading().value = false
                            binding!!.updateButton.background = ContextCompat.getDrawable(
                                App.context,
                                DrawableIds.buttonDisabled
                            )
                        } else {
                            viewModel.getIsLoading().value = true
                            binding!!.updateButton.background = ContextCompat.getDrawable(
                                App.context,
                                DrawableIds.buttonEnabled
                            )
                        }
                    } else {
                        viewModel.getIsLoading().value = false
                        binding!!.updateButton.background = ContextCompat.getDrawable(
                            App.context,
                            DrawableIds.buttonDisabled
                        )
                    }
                }

                // Uses the cached country list when there is one; otherwise it requests the list,
                // and the COUNTRY_NATIONALITY result opens the dialog if the view model's
                // shouldShowList() is true.
                UiEvent.COUNTRY_CLICK -> {
                    DialogUtils.hideKeyboard(context)
                    if (countryListResponse != null) {
                        showCountryDialog(countryListResponse!!, true)
                    } else {
                        viewModel.loadCountryList(true, true)
                    }
                }

                UiEvent.CITY_CLICK -> {
                    AppUtil.hideKeyboard(requireActivity())

                    // The state id is refreshed here as well as on submit, because it is the
                    // fallback key for loading cities.
                    if (!isStateFromDialog) {
                        stateId = profileResponse.stateOid
                    } else {
                        stateId = stateData.stateId
                    }
                    DialogUtils.hideKeyboard(context)
                    viewModel.setShowList(true)
                    // A country picked on this screen wins: with countryId 5, cities load for 5
                    // whatever the state. Only when no country was picked is stateId used, and
                    // with neither the loader is hidden and an error snackbar asks for a state
                    // first.
                    if (countryId != -1) {
                        viewModel.loadCitiesForCountry(countryId!!)
                    } else {
                        if (stateId != null) {
                            viewModel.loadCitiesForCountry(stateId!!)
                        } else {
                            AppUtil.hideLoader()
                            SnackbarHelper.showError(
                                view = binding!!.root,
                                message = App.context.getString(StringRes.selectStateFirst)
                            )
                        }
                    }
                }

                UiEvent.NATIONALITY_CLICK -> {
                    DialogUtils.hideKeyboard(context)
                    if (countryListResponse != null) {
                        showCountryDialog(countryListResponse!!, false)
                    } else {
                        viewModel.loadCountryList(true, false)
                    }
                }

                // The view model reports an existing photo path; marking hasProfileImage makes the
                // photo options include removal.
                UiEvent.PROFILE_PIC -> {
                    hasProfileImage = true
                    showProfileImage(binding!!.profileAvatar, state.data as String)
                }

                UiEvent.MOBILE_CLICK -> {
                    resetVisibilities()
                    // Analytics is wrapped so that a tracking failure cannot stop the navigation
                    // below.
                    try {
                        ErrorAnalytics.INSTANCE.trackError(
                            context!!,
                            "change_mobile_number_click",
                            "update_profile_page",
                            EditProfileScreen::class.simpleName,
                            null
                        )
                    } catch (e: java.lang.Exception) {
                    }
                    // Passes the working copy and the current image model on to the mobile edit
                    // screen.
                    val action =
                        EditProfileScreenDirections
                            .toEditMobile(profileResponse)
                            .setImageModel(profileImage)

                    Navigation.findNavController(binding!!.mobileLayout).navigate(action)
                }

                UiEvent.EMAIL_CLICK -> {
                    resetVisibilities()

                    binding!!.emailText.text.toString()
                    try {
                        ErrorAnalytics.INSTANCE.trackError(
                            context!!,
                            "email_address_change",
                            "update_profile_page",
                            EditProfileScreen::class.simpleName,
                            null
                        )
                    } catch (e: java.lang.Exception) {
                    }
                    // Navigation is wrapped so that a failed navigate does nothing instead of
                    // crashing.
                    try {
                        val action =
                            EditProfileScreenDirections.toEditEmail(profileResponse)
                                .setImageModel(profileImage)
                        Navigation.findNavController(binding!!.emailLayout).navigate(action)
                    } catch (e: java.lang.Exception) {
                    }
                }

                // The meaning is inverted here: true disables the button and false enables it.
                UiEvent.BTN_BG -> {
                    if (state.data == true) {
                        viewModel.getIsLoading().value = false
                        binding!!.updateButton.setBackgroundColor(
                            ContextCompat.getColor(
                                App.context,
                                ColorIds.disabledButton
                            )
                        )
                    }
                    if (state.data == false) {
                        viewModel.getIsLoading().value = true
                        binding!!.updateButton.background =
                            ContextCompat.getDrawable(
                                App.context,
                                DrawableIds.buttonEnabled
                            )
                    }
                }

                UiEvent.STATE_CLICK -> {
                    DialogUtils.hideKeyboard(context)
                    viewModel.setShowList(true)
                    // States load for the country picked on this screen, else for the profile's
                    // stored country id, else an alert asks for a country first.
                    if (countryId != -1) {
                        viewModel.loadStateListFor(countryId!!)
                    } else {
                        if (profileResponse.countryOid != null) {
                            viewModel.loadStateListFor(profileResponse.countryOid!!.toInt())
                        } else {
                            showMessage(App.context.getString(StringRes.selectCountryFirst))
                        }
                    }
                }

                UiEvent.NO_INTERNET -> {
                    SnackbarHelper.showError(
                        view = binding!!.root,
                        message = App.context.getString(StringRes.noInternet)
                    )
                }

                else -> {}
            }
        }


    }

    private fun observeFirstName() {
        viewModel.checkFieldsFilled(arrayOf(binding!!.firstNameInput))
    }

    private fun filterName(
        source: CharSequence,
        start: Int, end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {

        if (source == "") return source

        return if (source.toString().matches("[a-zA-Z\' ]+".toRegex())) {
            source
        } else if (source.toString()
                .matches("[[\u0600-\u065f\u066a-\u06ef\u06fa-\u06ff'] ]+".toRegex())
        ) {
            source
        } else if ("[\u0660-\u06690-9]+".toRegex().containsMatchIn(source.toString())) {
            source.toString()
                .replace("[\u0660-\u06690-9 ]".toRegex(), "")

        } else ""
    }

    /**
     * Handles API results; unlike the status observer this one is bound to viewLifecycleOwner, so
     * it stops when the view is destroyed. The keyboard is hidden for every result, success or
     * not.
     */
    private fun observeApiResults() {
        viewModel.getApiResultEvent().observe(viewLifecycleOwner) { state ->
            DialogUtils.hideKeyboard(context)
            when (state.status) {
                UiEvent.SUCCESS -> {
                    when (state.event) {
                        UiEvent.UPLOAD_PROFILE_IMAGE -> {
                            // The server's path is stored in the view model and working copy, but
                            // the avatar shows the local cropped URI, so no download is needed to
                            // display the new photo.
                            profileImage = state.data as ProfilePicRes
                            viewModel.setLoaderState(false, false)
                            viewModel.getProfileImage().value = profileImage?.imagePath
                            profileResponse.imagePath = profileImage?.imagePath
                            showProfileImage(binding!!.profileAvatar, mUri.toString())
                            hasProfileImage = true
                            SnackbarHelper.showSuccess(
                                view = binding!!.root,
                                message = App.context.getString(StringRes.photoUploaded)
                            )
                        }

                        UiEvent.COUNTRY_NATIONALITY -> {
                            // Caching the list lets later country and nationality clicks open the
                            // dialog without another request.
                            countryListResponse = state.data as NewCountryList
                            viewModel.setLoaderState(false, false)

                            if (viewModel.shouldShowList()) {
                                if (countryListResponse != null) {
                                    showCountryDialog(
                                        countryListResponse!!,
                                        viewModel.isCountrySelection()
                                    )
                                }

                            }
                        }

                        UiEvent.CITY_LIST -> {
                            AppUtil.hideLoader()

                            cityModel = state.data as CityModel
                            viewModel.setLoaderState(false, false)

                            if (viewModel.shouldShowList()) {
                                // Clearing the show flag means a later city load opens the dialog
                                // only after another city click.
                                viewModel.setShowList(false)
                                showCityList(cityModel.cityList!!)

                            }
                        }
                        UiEvent.UPDATE_PROFILE_API -> {

                            try {

                                // Reports which fields changed; passing null as the last argument
                                // means no error text.
                                CustomerEvents.INSTANCE.trackProfileUpdate(
                                    App.context,
                                    "update_profile_click",
                                    "update_profile_page",
                                    EditProfileScreen::class.simpleName,
                                    firstNameChanged,
                                    lastNameChanged,
                                    dobChanged,
                                    anniversaryChanged,
                                    mobileChanged,
                                    genderChanged,
                                    addressChanged,
                                    nationalityChanged,
                                    cityChanged,
                                    null,
                                    null
                                )

                            } catch (e: java.lang.Exception) {
                            }

                            val model = state.data as ProfileUpdateRes
                            viewModel.setLoaderState(false, false)
                            SnackbarHelper.showSuccess(view = binding!!.root, message = model.message)
                            // Goes back after 3000 ms; the isAdded check skips this if the
                            // fragment has already left.
                            Handler().postDelayed({
                                if (isAdded) requireActivity().onBackPressed()
                            }, 3000)
                            pendingAction = "Update_Profile"
                            // New tokens are stored only when the response carries a non-empty
                            // access token; otherwise the saved ones stay.
                            if (!model.accesstoken.isNullOrEmpty()) {
                                val pref = AppPreferences.getPrefModel()
                                pref.accessToken = model.accesstoken
                                pref.tokenType = model.tokenType
                                pref.refreshToken = model.refreshToken
                                AppPreferences.savePrefModel(pref)
                            }
                            AppPreferences.setStringValue(
                                "profileCompleted",
                                model.profileCompleted
                            )
                            val prefs = AppPreferences.getPrefModel()
                            // The stored profile JSON is replaced by the serialized update
                            // response.
                            prefs.profileJson = Gson().toJson(model)
                            AppPreferences.savePrefModel(prefs)


                        }
                        UiEvent.VIEW_PROFILE_API -> {

                            profileResponse =
                                state.data as ProfileRes
                            viewModel.setLoaderState(false, false)

                            // A profile without a mobile number is kept but not bound to the form.
                            if (profileResponse.mobileNumber != null) {
                                viewModel.bindProfile(profileResponse)
                            }
                        }

                        UiEvent.REMOVE_IMAGE -> {
                            val model = state.data as ProfileUpdateRes
                            viewModel.setLoaderState(false, false)
                            // After removal the photo options no longer offer removal and the
                            // avatar falls back to the default drawable.
                            hasProfileImage = false
                            binding!!.profileAvatar.setImageDrawable(
                                App.context.resources.getDrawable(
                                    DrawableIds.defaultAvatar
                                )
                            )
                            viewModel.getProfileImage().value = ""

                        }

                        UiEvent.STATE_LIST -> {

                            stateListResponse = state.data as StateListResponse
                            viewModel.setLoaderState(false, false)
                            if (viewModel.shouldShowList()) {
                                viewModel.setShowList(false)
                                if (stateListResponse.stateList != null && stateListResponse.stateList!!.isNotEmpty()) {
                                    // Null entries are dropped before the dialog is built, so
                                    // adapter rows and states stay aligned.
                                    showStateDialog(stateListResponse.stateList!!.filterNotNull())

                                }

                            }
                        }

                        else -> {}
                    }

                }

                UiEvent.FAIL -> {

                    try {
                        viewModel.setLoaderState(false, false)
                        // Only failures of the profile update are sent to analytics, with the
                        // error text as the last argument.
                        if (state.event == UiEvent.UPDATE_PROFILE_API) {
                            try {
                                CustomerEvents.INSTANCE.trackProfileUpdate(
                                    App.context,
                                    "update_profile_click",
                                    "update_profile_page",
                                    EditProfileScreen::class.simpleName,
                                    firstNameChanged,
                                    lastNameChanged,
                                    dobChanged,
                                    anniversaryChanged,
                                    mobileChanged,
                                    genderChanged,
                                    addressChanged,
                                    nationalityChanged,
                                    cityChanged,
                                    null,
                                    state.data.toString()
                                )


                            } catch (e: java.lang.Exception) {
                            }

                        }
                        // A null error renders as an empty snackbar message instead of "null".
                        SnackbarHelper.showError(view = binding!!.root, message = "${state.data ?: ""}")
                    } catch (e: java.lang.Exception) {
                    }
                }

                UiEvent.AUTH_FAIL -> {
                    viewModel.setLoaderState(false, false)
                    SnackbarHelper.showError(view = binding!!.root, message = state.data.toString())
                }

                UiEvent.FAIL_400 -> {
                    viewModel.setLoaderState(false, false)
                    if (state.event == UiEvent.UPDATE_PROFILE_API) {
                        try {

                            CustomerEvents.INSTANCE.trackProfileUpdate(
                                App.context,
                                "update_profile_click",
                                "update_profile_page",
                                EditProfileScreen::class.simpleName,
                                firstNameChanged,
                                lastNameChanged,
                                dobChanged,
                                anniversaryChanged,
                                mobileChanged,
                                genderChanged,
                                addressChanged,
                                nationalityChanged,
                                cityChanged,
                                null,
                                state.data.toString()
                            )

                        } catch (e: java.lang.Exception) {
                        }
                    }
                    SnackbarHelper.showError(view = binding!!.root, message = state.data.toString())
                }

                else -> {}
            }
        }
    }

    /**
     * Shows one list for both country and nationality; isCountry decides the title and which view
     * model fields the pick fills. Arabic uses the RTL dialog theme.
     */
    private fun showCountryDialog(
        response: NewCountryList,
        isCountry: Boolean
    ) {


        val ad: AlertDialog.Builder = if (AppUtils.getLanguageCode().equals("ar", true)) {
            AlertDialog.Builder(context!!, ThemeIds.rtlDialog)
        } else {
            AlertDialog.Builder(context!!)
        }
        if (isCountry) {
            ad.setTitle(App.context.getString(StringRes.selectCountry))
        } else {
            ad.setTitle(App.context.getString(StringRes.selectNationality))

        }
        val countryAdapter = createCountryAdapter(response)
        ad.setAdapter(countryAdapter) { dialog, which ->
            try {
                isEdited = true

                // Picking a country clears the city, because the city list depends on the country.
                if (isCountry) {
                    (viewModel.getCountryName() as MutableLiveData<String?>).value = countryAdapter.getItem(which)
                    viewModel.getCityName().value = ""
                    // The id normally comes from the list entry at the tapped index; if that
                    // entry's name differs from the shown name, the list is searched by name and
                    // the last matching entry's id is used.
                    val model = response.countryList!!.get(which)
                    if (viewModel.getCountryName().value == model.countryName) {
                        countryId = model.countryId
                        viewModel.getCountryOid().value = countryId
                    } else {
                        for (models in response.countryList!!) {
                            if (viewModel.getCountryName().value == models.countryName) {
                                countryId = models.countryId
                                viewModel.getCountryOid().value = countryId
                            }
                        }
                    }


                } else {
                    (viewModel.getNationalityName() as MutableLiveData<String?>).value = countryAdapter.getItem(which)
                    // Nationality uses the same index-then-name lookup but writes only the view
                    // model's nationality id, not countryId.
                    val model = response.countryList!!.get(which)
                    if (viewModel.getNationalityName().value == model.countryName) {
                        viewModel.getNationalityOid().value = model.countryId
                    } else {
                        for (models in response.countryList!!) {
                            if (viewModel.getNationalityName().value == models.countryName) {
                                viewModel.getNationalityOid().value = models.countryId
                            }
                        }
                    }

                }


            } catch (e: Exception) {
                Logger.logError("EditProfile", e.message)
            }
        }
        ad.show() // Showing the country list dialog

    }

    /**
     * Rows follow countryList order, which the dialog callback relies on when it indexes the list
     * by the tapped position.
     */
    private fun createCountryAdapter(response: NewCountryList): ArrayAdapter<String> {
        val adapter = ArrayAdapter<String>(
            context!!,
            android.R.layout.select_dialog_item
        )
        // Collect the country names from the response
        for (country in response.countryList!!) adapter.add(country.countryName)
        return adapter
    }

    /**
     * Plain alert built on ConfirmationDialog; this fragment is the callback, so OK goes through
     * onConfirm.
     */
    private fun showMessage(msg: String) {
        val confirmationDialog = ConfirmationDialog(
            context,
            msg,
            App.context.getString(StringRes.alertTitle),
            App.context.getString(StringRes.ok),
            App.context.getString(StringRes.cancel)
        )
        confirmationDialog.setConfirmationCallback(this)
        confirmationDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        confirmationDialog.show()
    }

    /**
     * Marks the button disabled both in the view model flag and in its background.
     */
    private fun disableUpdateButton() {
        viewModel.getIsLoading().value = false
        binding!!.updateButton.background = ContextCompat.getDrawable(
            App.context,
            DrawableIds.buttonDisabled
        )
    }

    private fun enableUpdateButton() {
        viewModel.getIsLoading().value = true
        binding!!.updateButton.background = ContextCompat.getDrawable(
            App.context,
            DrawableIds.buttonEnabled
        )
    }

    /**
     * Opens the city picker, whose selection returns through onCitySelected; an empty list shows a
     * snackbar instead.
     */
    private fun showCityList(cityList: List<CityList>) {
        if (cityList.size > 0) {
            val adapter = createCityAdapter(cityList)
            CityListDialog(activity!!, adapter, this, cityList).show()
        }else{
            SnackbarHelper.showError(
                view = binding!!.root,
                message = App.context.getString(StringRes.noCityFound)
            )
        }
    }

    /**
     * Loads either a remote URL or a local URI string into the avatar, with the default avatar as
     * placeholder and on error. Any exception, including a null view or context, is swallowed, so
     * a failed load leaves the view as it was.
     */
    fun showProfileImage(imageView: ImageView?, pUrl: String) {
        try {
            val requestBuilder = Glide.with(context!!)
                .load(pUrl)
            val options = GlideRequestOptions()
                .placeholder(DrawableIds.defaultAvatar)
                .error(DrawableIds.defaultAvatar)
                .priority(Priority.IMMEDIATE)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
            requestBuilder.apply(options).into(imageView!!)
        } catch (e: Exception) {
        }
    }

    /**
     * The remove option is offered only when hasProfileImage is true. Taps are matched by
     * comparing the item text with the string resources, not by index, so both item arrays can
     * differ in length. The dialog cannot be cancelled, so an entry must be chosen.
     */
    private fun showPhotoOptions() {
        val items = arrayOf<CharSequence>(
            App.context.getString(StringRes.takePhoto),
            App.context.getString(StringRes.chooseFromGallery),
            App.context.getString(StringRes.removePhoto),
            App.context.getString(StringRes.cancelOption)
        )

        val builder = AlertDialog.Builder(context!!)
        if (hasProfileImage) {
            builder.setCancelable(false)
            builder.setItems(items) { dialog, which ->
                val item = items[which]
                if (item == App.context.getString(StringRes.takePhoto)) {
                    // The camera opens at once when permission is held; otherwise the source is
                    // remembered so the permission callback opens the camera after a grant.
                    if (PermissionHelper.hasPermission(context)) {
                        camera.launchCamera(context!!)
                    } else {
                        pickSource = App.context.getString(StringRes.cameraSource)
                        requestCameraPermission()
                    }
                    dialog.dismiss()
                } else if (items[which] == App.context.getString(StringRes.chooseFromGallery)) {

                    pickImage()
                    dialog.dismiss()
                } else if (items[which] == App.context.getString(StringRes.removePhoto)) {
                    showDeleteDialog()
                    dialog.dismiss()
                } else if (items[which] == App.context.getString(StringRes.cancelOption)) {
                    dialog.dismiss()
                }
            }
        } else {
            val items2 = arrayOf<CharSequence>(
                App.context.getString(StringRes.takePhoto),
                App.context.getString(StringRes.chooseFromGallery),
                App.context.getString(StringRes.cancelOption)
            )
            builder.setCancelable(false)
            builder.setItems(items2) { dialog, which ->
                val item = items2[which]
                if (item == App.context.getString(StringRes.takePhoto)) {
                    if (PermissionHelper.hasPermission(context)) {
                        camera.launchCamera(context!!)
                    } else {
                        pickSource = App.context.getString(StringRes.cameraSource)
                        requestCameraPermission()
                    }
                    dialog.dismiss()
                } else if (items2[which] == App.context.getString(StringRes.chooseFromGallery)) {
                    pickImage()
                    dialog.dismiss()
                } else if (items2[which] == App.context.getString(StringRes.cancelOption)) {
                    dialog.dismiss()
                }
            }
        }
        builder.show()
    }

    /**
     * Sets the pending action so that accepting this dialog makes onConfirm delete the photo.
     */
    private fun showDeleteDialog() {
        pendingAction = "Delete_Photo"
        val confirmationDialog = ConfirmationDialog(
            context,
            App.context.getString(StringRes.removePhoto),
            App.context.getString(StringRes.deletePhotoTitle),
            App.context.getString(StringRes.confirm),
            App.context.getString(StringRes.cancel)
        )
        confirmationDialog.setConfirmationCallback(this)
        confirmationDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        confirmationDialog.show()
    }


    /**
     * Hides every field error; onTextChanged calls it on each keystroke so errors clear as soon as
     * the user types.
     */
    fun resetVisibilities() {
        viewModel.errorVisibility.value = View.GONE
        viewModel.getNameVisibility().value = View.GONE
        viewModel.lastNameErrorVisibility.value = View.GONE
        viewModel.getDobVisibility().value = View.GONE
        viewModel.getEmailVisibility().value = View.GONE
        viewModel.getMobileVisibility().value = View.GONE
        viewModel.getCountryVisibility().value = View.GONE
        viewModel.nationalityErrorVisibility.value = View.GONE
        viewModel.getCityVisibility().value = View.GONE

    }

    /**
     * A grant opens the camera or the gallery depending on pickSource; a denial does nothing. The
     * result can also arrive through onPermissionResult, registered with ProfileActivity.
     */
    private fun requestCameraPermission() {
        PermissionHelper().requestPermission(
            context as Activity,
            object : PermissionResultListener() {
                override fun onRequestStarted() {
                    super.onRequestStarted()
                }

                override fun onPermissionChecked(granted: Boolean) {
                    if (granted) {
                        if (pickSource.equals("camera", ignoreCase = true)) {
                            camera.launchCamera((context)!!)
                        } else {
                            pickImage()
                        }
                    }
                }
            },
            true,
            permissionRequestCode
        )
    }

    override fun getLayoutId(): Int {
        return LayoutRes.FRAGMENT_EDIT_PROFILE_SCREEN
    }

    /**
     * The picked URI is kept, a persistable read grant is attempted (not every URI supports it,
     * hence the ignored failure), and the image is decoded once only to prove it is readable. A
     * readable image goes to a 1:1 crop whose result returns through onActivityResult; otherwise
     * an alert is shown.
     */
    fun pickImage() {
        try {
            imagePickerUtil.pickMedia({ uri ->
                this.photoUri = uri
                try {
                    activity?.contentResolver?.takePersistableUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                } catch (e: Exception) {
                }

                if (getBitmap(this.photoUri) != null) {
                    ImageCropper.of(uri)
                        .withAspectRatio(1, 1)
                        .start(requireActivity(), this)
                } else {
                    DialogUtils.showAlertWithDefaultButton(
                        binding!!.root,
                        App.context.resources.getString(StringRes.imageLoadFailed),
                        App.context.resources.getString(StringRes.alertTitle)
                    )
                }
            }, {

            })
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Receives the profile returned by the mobile OTP flow through the previous back stack entry's
     * SavedStateHandle and binds it as the new working copy. The key is removed after use so that
     * re-observing does not apply the same result twice.
     */
    private fun observeNavResult() {
        val nav = findNavController(this)
        nav.previousBackStackEntry?.savedStateHandle
            ?.getLiveData<ProfileRes>("MOBILE_OTP")
            ?.observe(viewLifecycleOwner) { result ->
                if (result != null) {
                    profileResponse = result
                    viewModel.bindProfile(result)

                    // clear the result once it has been consumed
                    findNavController(this)
                        .previousBackStackEntry!!
                        .savedStateHandle
                        .remove<ProfileRes>("MOBILE_OTP")
                }
            }
    }


    /**
     * Runs on every onCreateView, including when the binding is reused. Order matters: injection
     * before the view model, the view model before observers, and the profile before anything
     * reads profileResponse.
     */
    protected fun initViews() {
        App.appComponent().inject(this)

        viewModel = ViewModelProvider(this, profileViewModelFactory)[ProfileViewModel::class.java]
        binding!!.viewModel = viewModel

        binding!!.lifecycleOwner = this

        setupFilters()

        camera = ProfilePhotoCapture(this)

        // removeObservers(this) drops only observers registered with this fragment as owner, so an
        // earlier observeForever registration stays in place; a new one is added only when no
        // active observer exists.
        if (viewModel.getStatusEvent().hasActiveObservers()) {
            viewModel.getStatusEvent().removeObservers(this)
        } else {
            observeProfileEvents()
        }


        if (viewModel.getApiResultEvent().hasActiveObservers()) {
            viewModel.getApiResultEvent().removeObservers(this)
        } else {
            observeApiResults()
        }
        // Only the first inflation reads the profile from arguments. With the static flag set, the
        // working copy comes from EditEmailScreenArgs and the baseline from the stored JSON;
        // otherwise both come from EditProfileScreenArgs, the working copy as a copy, and the
        // baseline is also saved as JSON for later.
        if (viewInflated.not()) {
            if (storedProfileFlag) {

                profileResponse =
                    EditEmailScreenArgs.fromBundle(requireArguments()).model.copy()

                originalProfile = Gson().fromJson(
                    AppPreferences.getPrefModel().profileJson,
                    ProfileRes::class.java
                )


            } else {


                profileResponse =
                    EditProfileScreenArgs.fromBundle(requireArguments()).model.copy()

                originalProfile =
                    EditProfileScreenArgs.fromBundle(requireArguments()).model

                val profileJson = Gson().toJson(originalProfile)
                val preferences = AppPreferences.getPrefModel()
                preferences.profileJson = profileJson.toString()
                AppPreferences.savePrefModel(preferences)
            }
        }
        // An image model passed in the arguments replaces the current one.
        if (EmailOtpScreenArgs.fromBundle(requireArguments()).imageModel != null) {
            profileImage =
                EmailOtpScreenArgs.fromBundle(requireArguments()).imageModel!!
        }

        // A profile with a mobile number is treated as loaded and its photo is shown; without one
        // the full profile is requested and bound from VIEW_PROFILE_API.
        if (profileResponse.mobileNumber != null) {
            if (profileImage != null) {
                if (profileImage!!.imagePath != null) {
                    viewModel.getProfileImage().value = profileImage!!.imagePath
                    showProfileImage(binding!!.profileAvatar, profileImage!!.imagePath.toString())
                    hasProfileImage = true
                }
            }
        } else {
            viewModel.loadProfileDetails()
        }


        // First inflation only: the country list is prefetched without opening the dialog and the
        // form is bound.
        if (!viewInflated) {
            viewModel.loadCountryList(false, false)
            viewModel.bindProfile(profileResponse)
        }

        AppUtils.logScreenView(
            "Edit Profile",
            EditProfileScreen::class.java.simpleName
        )
        // Registering lets the activity pass camera permission results to onPermissionResult.
        if (activity != null && activity is ProfileActivity) {
            (activity as ProfileActivity).registerCameraPermissionDelegate(this)
        }
        // Date of birth stays editable unless the baseline or the working copy has dobUpdate set
        // to false; null counts as editable. The early return skips the locking below.
        if (originalProfile?.dobUpdate != false && profileResponse.dobUpdate != false) {
            binding!!.dobRow.isEnabled = true
            binding!!.dobText.isEnabled = true
            binding!!.dobLabel.isEnabled = true
            binding!!.dobIcon.visibility = View.VISIBLE
            viewModel.dobLockedVisibility.value = View.GONE
            viewModel.dobNote.value = App.context.getString(StringRes.dobEditable)
            return
        }
        binding!!.dobRow.isEnabled = false
        binding!!.dobText.isEnabled = false
        binding!!.dobLabel.isEnabled = false
        binding!!.dobIcon.visibility = View.GONE
        viewModel.dobLockedVisibility.value = View.VISIBLE
        viewModel.dobNote.value = App.context.getString(StringRes.dobLocked)


    }

    /**
     * The flag is static, so it is shared by every instance and keeps its value until setFlag is
     * called again; initViews reads it on first inflation.
     */
    companion object {
        private var storedProfileFlag = false

        fun setFlag(flag: Boolean) {
            storedProfileFlag = flag
        }
    }

    /**
     * Camera permission result forwarded from ProfileActivity; this acts like the PermissionHelper
     * callback.
     */
    override fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            if (pickSource.equals("camera", ignoreCase = true)) {
                camera.launchCamera(context!!)

            } else {
                pickImage()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

  /**
   * Records the picked state and its id for submit and city loading. Choosing the state already in
   * the profile keeps the city; any other state clears the city, since cities depend on the state.
   */
  override fun onStateSelected(name: String?, state: State?) {
        if (state != null) {
            this.isStateFromDialog = true
            this.stateData = state
            this.stateId = state.stateId
            if (profileResponse.stateName == this.stateData.stateName) {
                viewModel.getStateNameValue().value = this.stateData.stateName
            } else {
                viewModel.getStateNameValue().value = this.stateData.stateName
                viewModel.getCityName().value = ""
            }
        }


    }

    override fun onConfirm() {

        // The whole image is read into memory and uploaded; use closes the stream afterwards, and
        // open or read errors are only logged.
        if (pendingAction == "Upload_Photo") {
            try {
                val input = context!!.contentResolver.openInputStream(mUri)
                viewModel.uploadProfileImage(input!!.use { readStream(it) })

            } catch (e: FileNotFoundException) {
                Logger.logError("EditProfile", e.message)

            } catch (e: IOException) {
                Logger.logError("EditProfile", e.message)

            }
        } else if (pendingAction == "Delete_Photo") {
          viewModel.onDeleteImageClick()

        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Setting filters replaces any existing ones. Name fields run filterName and then a
     * 50-character limit; the address is limited to 100 characters.
     */
    private fun setupFilters() {
        binding!!.firstNameInput.filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                filterName(
                    source, start, end, dest, dstart, dend
                )
            },
            InputFilter.LengthFilter(50)
        )

        binding!!.lastNameInput.filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                filterName(
                    source, start, end, dest, dstart, dend
                )
            },
            InputFilter.LengthFilter(50)
        )
        binding!!.addressInput.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(100)
        )
    }

    // Builds a letters, "_" and "-" only filter; it is not attached to any field
    private fun setupUsernameFilter() {
        // Rejects the whole inserted chunk if any character is not a letter, "_" or "-"; returning
        // null keeps it. For example "ab-c" is kept and "ab c" is dropped.
        val filter = InputFilter { source, start, end, _, _, _ ->
            for (index in start until end) {
                if (!Character.isLetter(source[index]) &&
                    Character.toString(source[index]) != "_" &&
                    Character.toString(source[index]) != "-"
                ) {
                    return@InputFilter ""
                }
            }
            null
        }
    }

    override fun onCancel() {

    }

    /**
     * Shows the picked city name and stores the city id in the view model and the working copy.
     * The name-based fallback reads cityModel, which the CITY_LIST result has set before the
     * dialog can open; any exception is ignored.
     */
    override fun onCitySelected(cityName: String?, cityList: CityList) {
        try {
            viewModel.getCityName().value = cityName
            isEdited = true
              if(viewModel.getCityName().value == cityList.cityName){
                  this.cityId = cityList.cityId
                  viewModel.getCityOid().value = cityId
                 profileResponse.cityOid = cityId


              }else{

                  for(list in cityModel.cityList){
                    if(viewModel.getCityName().value == list.cityName ){
                        this.cityId = cityList.cityId
                        viewModel.getCityOid().value = cityId
                        profileResponse.cityOid = cityId
                    }

                }
              }
        } catch (e: Exception) {

        }
    }


    /**
     * Every branch needs RESULT_OK. Gallery and camera results go to a 1:1 crop; the camera branch
     * uses the capture's URI, or the photo file stored in preferences when there is neither a URI
     * nor data. The branch for request code 203 reads the crop result and, after 500 ms, keeps its
     * URI and asks to confirm the upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == galleryRequestCode) {
                if (data != null) {
                    ImageCropper.of(data.data)
                        .withAspectRatio(1, 1)
                        .start(requireActivity(), this)
                }
            } else if (requestCode == cameraRequestCode) {
                if (camera.photoUri() != null) {
                    ImageCropper.of(camera.photoUri())
                        .withAspectRatio(1, 1)
                        .start(requireActivity(), this)
                } else if (data == null) {
                    if (AppPreferences.getPrefModel().photoFile != null) {
                        ImageCropper.of(
                            FileProvider.getUriForFile(
                                App.context,
                                "com.telterio.profile.com.ccd.th.provider",
                                AppPreferences.getPrefModel().photoFile!!

                            )
                        )
                            .withAspectRatio(1, 1)
                            .start(requireActivity(), this)
                    }
                }
            } else if (requestCode == 203) {
                val result = ImageCropper.getResult(data)
                if (resultCode == Activity.RESULT_OK) {
                    Handler().postDelayed({
                        mUri = result.uri
                        showUploadDialog()
                    }, 500)
                }
            }
        }
    }

    // Records which profile fields differ from the original profile, for analytics
    private fun trackChangedFields(sequence: CharSequence) {
        if (binding!!.firstNameInput.text.hashCode() == sequence.hashCode()) {
            if (originalProfile!!.firstName != null && !originalProfile!!.firstName.equals(sequence.toString())) {
                firstNameChanged = true
            } else {
                firstNameChanged = originalProfile!!.firstName == null
            }
        }
        if (binding!!.lastNameInput.text.hashCode() == sequence.hashCode()) {
            if (originalProfile!!.lastName != null && !originalProfile!!.lastName.equals(sequence.toString())) {
                lastNameChanged = true
            } else {
                lastNameChanged = originalProfile!!.lastName == null
            }
        }
        if (binding!!.genderText.text.hashCode() == sequence.hashCode()) {
            if (originalProfile!!.gender != null && !originalProfile!!.gender.equals(sequence.toString())) {
                genderChanged = true
            } else {
                genderChanged = originalProfile!!.gender == null
            }
        }
        if (binding!!.dobText.text.hashCode() == sequence.hashCode()) {
            // Dates are normalised before comparing: whitespace is removed and "/" becomes "-", so
            // "12 / 05 / 1990" compares as "12-05-1990".
            val dob = if (!binding!!.dobText.text.isNullOrEmpty()) {
                sequence.toString().replace("\\s".toRegex(), "").replace("/", "-")
            } else ""
            if (originalProfile!!.dateOfBirth != null && !originalProfile!!.dateOfBirth.equals(dob)) {
                dobChanged = true
            } else {
                dobChanged = originalProfile!!.dateOfBirth == null
            }
        }
        // The state field's change is recorded in nationalityChanged, and only when the baseline
        // nationality name is non-null and differs from the text.
        if (binding!!.stateText.text.hashCode() == sequence.hashCode()) {
            if (originalProfile!!.nationalityName != null && !originalProfile!!.nationalityName.equals(sequence.toString())) {
                if (originalProfile!!.stateName != null && !originalProfile!!.stateName.equals(sequence.toString())) {
                    nationalityChanged = true
                } else {
                    nationalityChanged = originalProfile!!.stateName == null
                }
            }
        }
        if (binding!!.cityText.text.hashCode() == sequence.hashCode()) {
            if (originalProfile!!.cityName != null && !originalProfile!!.cityName.equals(sequence.toString())) {
                cityChanged = true
            } else {
                cityChanged = originalProfile!!.cityName == null
            }
        }
        if (binding!!.addressInput.text.hashCode() == sequence.hashCode()) {
            if (originalProfile!!.address != null && !originalProfile!!.address.equals(sequence.toString())) {
                addressChanged = true
            } else {
                addressChanged = originalProfile!!.address == null
            }
        }
        if (binding!!.anniversaryText.text.hashCode() == sequence.hashCode()) {
            val anniversary = sequence.toString().replace("\\s".toRegex(), "").replace("/", "-")
            if (originalProfile!!.userAnniversaryDate != null && !originalProfile!!.userAnniversaryDate.equals(anniversary)) {
                anniversaryChanged = true
                return
            }
            anniversaryChanged = originalProfile!!.userAnniversaryDate == null
        }
    }

    /**
     * Every change to a watched field marks the form edited, clears the errors and updates the
     * analytics flags. The matching field's value is then written into the working copy and the
     * button state is recalculated.
     */
    override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
        isEdited = true
        resetVisibilities()
        if (sequence != null) trackChangedFields(sequence)

            // A changed first name returns early; an unchanged one falls through the chain below
            // to its final else, which only recalculates the button.
            if (binding!!.firstNameInput.text.hashCode() == sequence.hashCode()) {
                if (!originalProfile!!.firstName.equals(sequence.toString())) {
                    profileResponse.firstName = sequence.toString()
                    updateButtonState()
                    return
                }
            }

            if (binding!!.lastNameInput.text.hashCode() == sequence.hashCode()) {



                // The working copy is updated when the value differs from a non-null baseline or
                // when the baseline is null; an unchanged value only recalculates the button.
                if (originalProfile!!.lastName!=null &&
                    !originalProfile!!.lastName.equals(sequence.toString())
                ) {
                    profileResponse.lastName = sequence.toString()
                    updateButtonState()
                } else {
                    if (originalProfile!!.lastName==null){
                        profileResponse.lastName= sequence.toString()
                        updateButtonState()
                    }else{
                        updateButtonState()
                    }
                }


            } else if (binding!!.genderText.text.hashCode() == sequence.hashCode()) {
                if (originalProfile!!.gender!=null && !originalProfile!!.gender.equals(sequence.toString())
                ) {
                    // Gender is written to the working copy whether or not it matches the
                    // baseline.
                    profileResponse.gender = sequence.toString()
                    updateButtonState()
                } else {
                    if (originalProfile!!.gender==null){
                        profileResponse.gender= sequence.toString()
                        updateButtonState()
                    }else{
                        profileResponse.gender= sequence.toString()
                        updateButtonState()
                    }

                }
            } else if (binding!!.dobText.text.hashCode() == sequence.hashCode()) {
                if ( originalProfile!!.dateOfBirth!=null && !originalProfile!!.dateOfBirth.equals(sequence.toString())
                ) {
                    // The raw text, slashes included, is stored in the working copy; the
                    // normalised form is used only for comparisons.
                    profileResponse.dateOfBirth = sequence.toString()
                    updateButtonState()
                } else {
                    if (originalProfile!!.dateOfBirth==null){
                        profileResponse.dateOfBirth= sequence.toString()
                        updateButtonState()
                    }else{
                        updateButtonState()
                    }
                }
            }   else if (binding!!.stateText.text.hashCode() == sequence.hashCode()) {
                if (originalProfile!!.stateName!=null && !originalProfile!!.stateName.equals(sequence.toString())
                ) {
                    profileResponse.stateName = sequence.toString()
                    updateButtonState()
                } else {
                    if (originalProfile!!.stateName==null){
                        profileResponse.stateName= sequence.toString()
                        updateButtonState()
                    }else{
                        updateButtonState()
                    }
                }
            } else if (binding!!.cityText.text.hashCode() == sequence.hashCode()) {
                if (  originalProfile!!.cityName!=null && !originalProfile!!.cityName.equals(sequence.toString())
                ) {
                    profileResponse.cityName  = sequence.toString()
                    updateButtonState()
                } else {
                    if (originalProfile!!.cityName==null){
                        profileResponse.cityName= sequence.toString()
                        updateButtonState()
                    }else{
                        updateButtonState()
                    }
                }
            } else if (binding!!.addressInput.text.hashCode() == sequence.hashCode()) {
                if ( originalProfile!!.address!=null && !originalProfile!!.address.equals(sequence.toString())
                ) {
                    profileResponse.address   = sequence.toString()
                    updateButtonState()
                } else {
                    if (originalProfile!!.address==null){
                        profileResponse.address= sequence.toString()
                        updateButtonState()
                    }else{
                        updateButtonState()
                    }
                }
            } else if (binding!!.anniversaryText.text.hashCode() == sequence.hashCode()) {
                if ( originalProfile!!.userAnniversaryDate!=null && !originalProfile!!.userAnniversaryDate.equals(sequence.toString())
                ) {
                    profileResponse.userAnniversaryDate   = sequence.toString()
                    updateButtonState()
                } else {
                    if (originalProfile!!.userAnniversaryDate==null){
                        profileResponse.userAnniversaryDate= sequence.toString()
                        updateButtonState()
                    }else{
                        updateButtonState()
                    }
                }
            }   else {
                // Email, mobile and nationality changes, and any other watched text, reach this
                // branch and only recalculate the button.
                updateButtonState()
            }

    }

    // Enables the update button only when required fields are filled and something differs from the original profile
    fun updateButtonState() {
        // Normalised date of birth, as in trackChangedFields, so the baseline date compares equal
        // to the displayed text.
        val dobStripped =
            if (!binding!!.dobText.text.isNullOrEmpty()) binding!!.dobText.text.replace(
                "\\s".toRegex(),
                ""
            ).replace("/", "-") else ""
        // Without date of birth, gender, email, mobile, city, first name and state the button
        // stays disabled.
        if (!binding!!.dobText.text.isNullOrEmpty() &&
            !binding!!.genderText.text.isNullOrEmpty() &&
            !binding!!.emailText.text.isNullOrEmpty() &&
            !binding!!.mobileText.text.isNullOrEmpty() &&
            !binding!!.cityText.text.isNullOrEmpty() &&
            !binding!!.firstNameInput.text.isNullOrEmpty() &&
            !binding!!.stateText.text.isNullOrEmpty()
        ) {
            // This branch is taken when every required field equals the baseline; stored email and
            // mobile are decrypted first, and the mobile text loses its leading "+" and spaces, so
            // "+91 98" compares as "9198". The optional fields then decide.
            if (originalProfile!!.dateOfBirth != null &&
                originalProfile!!.stateName.equals(binding!!.stateText.text.toString()) &&
                originalProfile!!.dateOfBirth!!.equals(dobStripped) &&
                originalProfile!!.gender.equals(binding!!.genderText.text.toString()) &&
                CryptoHelper.decrypt(originalProfile!!.emailId).equals(binding!!.emailText.text.toString()) &&
                CryptoHelper.decrypt(originalProfile!!.mobileNumber).equals(
                    binding!!.mobileText.text.toString().trimStart('+').replace(" ", "")
                ) &&
                originalProfile!!.cityName.equals(binding!!.cityText.text.toString()) &&
                originalProfile!!.firstName.equals(binding!!.firstNameInput.text.toString())
            ) {
                val firstName = binding!!.firstNameInput.text.toString().trim()
                val lastName = binding!!.lastNameInput.text.toString().trim()
                val anniversary = binding!!.anniversaryText.text.toString().trim().replace("/", "-")
                val address = binding!!.addressInput.text.toString().trim()
                // The first name needs at least two characters; otherwise the length error shows
                // and the button is disabled.
                if (firstName.length > 0 && firstName.length > 1) {
                    viewModel.nameLengthErrorVisibility.value = View.GONE
                    // A non-empty anniversary that differs from the baseline, or any anniversary
                    // when the baseline has none, enables the button and returns; otherwise it is
                    // disabled and last name and address decide.
                    if (anniversary.length > 0) {
                        val formattedAnniversary = DateUtil.reformatDate(
                            "dd-MM-yyyy",
                            "dd-MM-yyyy",
                            anniversary.replace("\\s".toRegex(), "")
                        )
                        if (originalProfile!!.userAnniversaryDate.isNullOrEmpty()) {
                            enableUpdateButton()
                            return
                        }
                        if (originalProfile!!.userAnniversaryDate != formattedAnniversary) {
                            enableUpdateButton()
                            return
                        }
                        disableUpdateButton()
                    } else {
                        disableUpdateButton()
                    }
                    // An unchanged last name keeps the button disabled unless the address differs;
                    // a changed last name, or no baseline last name, enables it.
                    if (originalProfile!!.lastName != null) {
                        if (originalProfile!!.lastName?.trim() == lastName) {
                            disableUpdateButton()
                            if (originalProfile!!.address != null) {
                                if (originalProfile!!.address?.trim() == address) {
                                    disableUpdateButton()
                                    return
                                }
                            }
                            enableUpdateButton()
                            return
                        }
                    }
                    enableUpdateButton()
                    return
                }
                viewModel.nameLengthErrorVisibility.value = View.VISIBLE
                disableUpdateButton()
                return
            }
            // A required field differs from the baseline, so a first name of two or more
            // characters is enough to enable the button.
            if (!binding!!.firstNameInput.text.isNullOrEmpty() && binding!!.firstNameInput.text.length > 1) {
                viewModel.nameLengthErrorVisibility.value = View.GONE
                viewModel.getIsLoading().value = true
                binding!!.updateButton.background = ContextCompat.getDrawable(
                    App.context,
                    DrawableIds.buttonEnabled
                )
                viewModel.getIsLoading().value = true
                return
            }
            viewModel.getIsLoading().value = false
            viewModel.nameLengthErrorVisibility.value = View.VISIBLE
            binding!!.updateButton.background = ContextCompat.getDrawable(
                App.context,
                DrawableIds.buttonDisabled
            )
            viewModel.getIsLoading().value = false
            return
        }
        viewModel.getIsLoading().value = false
        binding!!.updateButton.background = ContextCompat.getDrawable(
            App.context,
            DrawableIds.buttonDisabled
        )
        viewModel.getIsLoading().value = false
    }

    /**
     * The navigation result observer is tied to the view lifecycle, so it is registered again each
     * time the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavResult()

        try {
            imagePickerUtil = PhotoPicker(activity!!, 10)
        } catch (e: Exception) {

        }


    }




    /**
     * Copies the stream into memory in 1024-byte chunks until read returns -1; the stream is not
     * closed here, so the caller's use block closes it.
     */
    @Throws(IOException::class)
    fun readStream(input: InputStream): ByteArray? {
        val stream = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var length = 0
        while (input.read(buffer).also { length = it } != -1) {
            stream.write(buffer, 0, length)
        }
        return stream.toByteArray()
    }

    /**
     * Fully decodes the image only to prove it is readable; any failure, including a null URI,
     * gives null.
     */
    fun getBitmap(uri: Uri?): Bitmap? {
        try {
            return MediaStore.Images.Media.getBitmap(
                App.context.getContentResolver(),
                uri
            )
        } catch (e: Exception) {

        }
        return null
    }

    /**
     * True when onCreateView found the binding from an earlier view; initViews then skips reading
     * arguments and the first-time loads.
     */
    private var viewInflated = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding is kept when the view is destroyed, so coming back reuses it: only initViews
        // runs again, and text listeners and click handlers are not added twice.
        if (binding != null) {
            viewInflated = true
            initViews()
            return binding!!.root
        }
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)

        // The current soft-input mode is saved before switching to adjust-pan, so onDestroy can
        // restore it.
        softInputMode =
            activity?.window?.attributes?.softInputMode

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        initViews()
        setupClickListeners()
        return binding!!.root
    }

    override fun setupClickListeners() {
        // This fragment is the TextWatcher for every field; onTextChanged works out which field
        // changed by comparing hash codes of the texts.
        binding!!.firstNameInput.addTextChangedListener(this)
        binding!!.lastNameInput.addTextChangedListener(this)
        binding!!.dobText.addTextChangedListener(this)
        binding!!.anniversaryText.addTextChangedListener(this)
        binding!!.genderText.addTextChangedListener(this)
        binding!!.emailText.addTextChangedListener(this)
        binding!!.addressInput.addTextChangedListener(this)
        binding!!.mobileText.addTextChangedListener(this)
        binding!!.stateText.addTextChangedListener(this)
        binding!!.nationalityText.addTextChangedListener(this)
        binding!!.cityText.addTextChangedListener(this)
        binding!!.anniversaryText.addTextChangedListener(this)

        setupUsernameFilter()

        binding!!.profileAvatar.setOnClickListener { showPhotoOptions() }

        binding!!.changePhotoText.setOnClickListener { showPhotoOptions() }

        binding!!.photoEditIcon.setOnClickListener {  showPhotoOptions() }

        binding!!.backButton.setOnClickListener { requireActivity().onBackPressed() }

        // The row, its icon and the text all open the same date-of-birth picker.
        binding!!.dobRow.setOnClickListener { showDatePickerForDob(it) }

        binding!!.dobIcon.setOnClickListener { showDatePickerForDob(it) }

        binding!!.dobText.setOnClickListener { showDatePickerForDob(it) }

        binding!!.anniversaryLayout.setOnClickListener {showAnniDatePickerForDob(it) }

        binding!!.anniversaryText.setOnClickListener {showAnniDatePickerForDob(it) }

        binding!!.anniversaryIcon.setOnClickListener {
            showAnniDatePickerForDob(it)
        }


        binding!!.relLayGender.setOnClickListener {   showGenderDialog(binding!!.relLayGender) }



    }


    private fun showDatePickerForDob(view: View) {
        // Setting the text fires onTextChanged, which updates the working copy and the button; the
        // view model value is set as well for binding.
        DateHelper.showDatePicker(context, { dob ->
            binding!!.dobText.setText(dob)
            viewModel.getDateOfBirth().value = dob
        }, false)
    }

    private fun showAnniDatePickerForDob(view: View) {
        DateHelper.showDatePicker(context, { anniversary ->
            binding!!.anniversaryText.setText(anniversary)
            viewModel.getAnniversaryDate().value = anniversary

        }, true)
    }

    /**
     * Only positions 0 and 1 of the genders array are handled; any other choice closes the dialog
     * without a change. Setting the text fires onTextChanged like a typed edit.
     */
    fun showGenderDialog(view: View) {
        val builder = android.app.AlertDialog.Builder(context)
        builder.setTitle(context?.getString(StringRes.selectGender))
        builder.setItems(context?.resources?.getStringArray(ArrayIds.genders)) {
                dialog, which ->
            dialog.dismiss()
            when (which) {
                1 -> {
                    viewModel.getGenderDisplay().value = context?.resources?.getStringArray(ArrayIds.genders)?.get(which)
                    binding!!.genderText.text = context?.resources?.getStringArray(ArrayIds.genders)?.get(which)
                }
                0 -> {
                    viewModel.getGenderDisplay().value = context?.resources?.getStringArray(ArrayIds.genders)?.get(which)
                    binding!!.genderText.text = context?.resources?.getStringArray(ArrayIds.genders)?.get(which)
                }
            }
        }

        builder.show()
    }

    override fun onResume() {
        super.onResume()
        setupBackKey()
        // The email status view is shown only when there is an email to show it for.
        if(binding!!.emailText.text.isEmpty()){
            binding!!.emailStatusView.visibility = View.GONE
        }else{
            binding!!.emailStatusView.visibility = View.VISIBLE

        }
        AppUtils.getLanguageCode().equals("ar", true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the mode saved in onCreateView; if none was captured, nothing is restored.
        softInputMode?.let {
            activity?.window?.setSoftInputMode(it)

        }
    }


}
