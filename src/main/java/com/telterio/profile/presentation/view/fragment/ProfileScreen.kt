/*
 * Shows the signed-in user's profile and sends taps on its views to other screens. onCreateView
 * inflates the binding, then initBinding injects dependencies, obtains the view model, disables
 * several views and attaches observers. onResume asks the view model for the profile each time the
 * screen becomes active. Results come back on two LiveData streams: apiResult goes to
 * handleProfileResponse, which stores the profile, re-enables the views and handles card and
 * referral events, while statusEvent goes to handleUiEvent for navigation, avatar loading and the
 * offline state. profileRes is the shared state that several click handlers put into the
 * PROFILE_SCREEN extra, so before the first successful profile response they pass null.
 */
package com.telterio.profile.presentation.view.fragment

import app.util3.DialogUtils
import analytics.Analytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.App
import app.di3.appComponent
import base.BaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.profile.data.model.SavedCardsList
import com.telterio.profile.data.model.response.ProfileRes
import com.telterio.profile.data.model.response.ShareReferralResponse
import com.telterio.profile.presentation.view.activity.ProfileActivity
import com.telterio.profile.presentation.view.listeners.CommonClickListener
import com.telterio.util.alert_dialog.ConfirmationDialog
import app.crypto.CryptoHelper
import app.profile.databinding.ProfileFragmentBinding
import app.media.ApiResult
import app.media.DataResult
import app.media.UiEvent
import com.bumptech.glide.request.RequestOptions as GlideRequestOptions
import app.util2.ImageLoader
import javax.inject.Inject
import app.profile.nav.ShareReferralDialogFragment
import app.core.resources.DrawableIds
import app.core.resources.LayoutRes
import app.core.resources.StringRes
import snackbar.SnackbarHelper
import app.util2.AppUtils
import app.profile.ProfileEditViewModel
import app.profile.VerifyPinViewModelFactory

/**
 * Acts as its own ConfirmationDialog callback and CommonClickListener, and onConfirm simply reuses
 * onEditProfile.
 */
class ProfileScreen : BaseFragment(), ConfirmationDialog.ConfirmationCallcack, CommonClickListener {
    private lateinit var binding: ProfileFragmentBinding

    @Inject
    lateinit var profileViewModelFactory: VerifyPinViewModelFactory
    lateinit var viewModel: ProfileEditViewModel

    /**
     * Both are set in onAttach; context is read with !! in several handlers, so those handlers
     * assume the fragment is still attached.
     */
    private lateinit var activity: Activity
    private var context: Context? = null
    /**
     * Latest profile from a successful VIEW_PROFILE_API event; null until then, and read by the
     * click handlers, bindTierImage, loadReferralCode and buildShareDetails.
     */
    private var profileRes: ProfileRes? = null
    /**
     * Both are lateinit, so the card branches check ::isInitialized before reading them.
     */
    private lateinit var cardData: SavedCardsList.PayOptList
    private lateinit var cardList: MutableList<SavedCardsList.PayOptList>

    // Never initialised in this screen.
    private lateinit var adapter: RecyclerView.Adapter<*>

    private var shareReferralResponse: ShareReferralResponse? = null
    private var referralDialog: ShareReferralDialogFragment? = null

    /**
     * Taken from the COMING_FROM argument; when it contains COUPON_SLIDER, initBinding opens the
     * confirmation dialog.
     */
    private var comingFrom: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        this.activity = requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before initBinding, setClickListeners and setupUi run, because
        // all three reach views through it.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)

        initBinding()
        setClickListeners()
        setupUi()
        return binding.root
    }

    private fun setupUi() {
    }

    private fun onPersonalDetailsClick(view: View) {
        // Analytics failures are swallowed so that the navigation below still happens.
        try {
            Analytics.trackEventClick(
                context!!,
                "personal_details_click",
                "profile_infomation_screen",
                ProfileScreen::class.simpleName,
                null
            )
        } catch (e: Exception) {
        }

        val intent = Intent(context, ProfileActivity::class.java).putExtra("PROFILE_SCREEN", profileRes)
        startActivity(intent)
    }

    private fun bindTierImage() {
        // Uses the most recent profile; before any profile arrives, the path passed is null.
        ImageLoader.loadImageQuietly(binding.badgeImage, profileRes?.tierImagePath)
    }

    private fun onSubmitClick(view: View) {

        // The trigger stays disabled until a SHARE_REFERRAL result arrives; both the success and
        // failure branches of handleProfileResponse enable it again.
        binding.locationText.isEnabled=false
        viewModel.refreshProfile()
    }

    private fun closeScreen(view: View) {

         getActivity()?.finish()
    }

    private fun openPastOrders(view: View) {

        val intent = Intent(context, OrderHomeActivity::class.java).apply {
            putExtra("fragment_name", "past_order_action")
        }
        context!!.startActivity(intent)
    }

    private fun openHome(view: View) {

        // Records the home activity's class name under CLASS_NAME before launching it with
        // COMING_FROM set to SETTINGS.
        AppPreferences.setStringValue(
            "CLASS_NAME",
            "com.telterio.home.presentation.view.BaseHomeActivity"
        )
        startActivity(
            Intent(App.context, BaseHomeActivity::class.java)
                .putExtra("COMING_FROM", "SETTINGS")
        )
    }

    private fun openProfileEdit(view: View) {
        val intent = Intent(this.context, ProfileActivity::class.java)
            .putExtra("PROFILE_SCREEN", profileRes)
        startActivity(intent)
    }

    /**
     * initBinding disables personalDetails, dividerTop and dividerBottom, so their handlers here
     * only respond after a successful VIEW_PROFILE_API response enables them.
     */
    protected fun setClickListeners() {
        binding.apply {

            personalDetails.root.setOnClickListener { onPersonalDetailsClick(it) }
            locationText.setOnClickListener { onSubmitClick(it) }
            avatarImage.setOnClickListener { closeScreen(it) }
            dividerTop.setOnClickListener { openPastOrders(it) }
            dividerBottom.setOnClickListener { openHome(it) }
            coverImage.setOnClickListener { openProfileEdit(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so each return to this screen sends a new
        // profile request whose result reaches handleProfileResponse.
        viewModel.fetchProfile()
    }

    private fun showConfirmationDialog() {

        val dialog = ConfirmationDialog(
            getContext(),
            App.context.getString(StringRes.confirmMessage),
            App.context.getString(StringRes.confirmTitle),
            App.context.getString(StringRes.confirmPositive),
            App.context.getString(StringRes.confirmNegative)
        )
        // This fragment receives the result: onConfirm opens the profile editor and onCancel does
        // nothing.
        dialog.setCallback(this)

        // Set the background drawable for the dialog window
        val window = dialog.window
        // A transparent window background lets the dialog's own layout show without the default
        // window frame behind it.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
    }

    override fun onEditProfile() {
        startActivity(
            Intent(context, ProfileActivity::class.java)
                .putExtra("PROFILE_SCREEN", profileRes)
        )
    }

    override fun onConfirm() = onEditProfile()

    override fun onCancel() {

    }

    protected fun initBinding() {
        // Injection must come before the ViewModelProvider call, because that call reads
        // profileViewModelFactory.
        App.appComponent().inject(this)

        viewModel = ViewModelProvider(this, profileViewModelFactory)[ProfileEditViewModel::class.java]

        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        // These views stay disabled until handleProfileResponse enables them on VIEW_PROFILE_API
        // success, so none of them responds before profileRes has been set.
        binding.personalDetails.root.isClickable = false
        binding.personalDetails.root.isEnabled = false
        binding.dividerTop.isClickable = false
        binding.dividerTop.isEnabled = false
        binding.dividerBottom.isClickable = false
        binding.dividerBottom.isEnabled = false
        binding.joinedText.isClickable = false
        binding.joinedText.isEnabled = false
        binding.loadingBar.isClickable = false
        binding.loadingBar.isEnabled = false

        // observeProfile and observeUiState each run only when their stream has no observers yet.
        if (viewModel.apiResult.hasObservers()){
            viewModel.apiResult.removeObservers(this)
        }else {
            observeProfile()
        }

        if (viewModel.statusEvent.hasObservers()) {
            viewModel.statusEvent.removeObservers(this)
        } else {
            observeUiState()
        }

        if (arguments != null) {
            comingFrom = arguments?.getString("COMING_FROM")

        }
        // A null COMING_FROM, or one without the marker, skips the dialog; any value containing
        // COUPON_SLIDER, such as HOME_COUPON_SLIDER, opens it.
        if (comingFrom != null && comingFrom!!.contains("COUPON_SLIDER")) {
            showConfirmationDialog()

        }
        AppUtils.logScreenView("Profile", ProfileScreen::class.java.simpleName)
        // Adds the underline by OR-ing the flag into the existing paint flags, so flags already
        // set are kept.
        binding.joinedText.paintFlags = binding.joinedText.paintFlags or Paint.UNDERLINE_TEXT_FLAG

    }

    private fun observeProfile() {
        // Uses observeForever, so delivery to the handler does not depend on this fragment's
        // lifecycle state.
        viewModel.apiResult.observeForever {  apiResult: ApiResult ->
            handleProfileResponse(apiResult)
        }

    }

    private fun handleProfileResponse(response: ApiResult) {
        // A non-SUCCESS status shows response.data as the alert message; SUCCESS branches on
        // response.event.
        if (response.status == UiEvent.SUCCESS) {

            // Hides the phone and email rows on every success; the NO_INTERNET case in
            // handleUiEvent makes them visible again.
            binding.phoneText.visibility = View.GONE
            binding.emailText.visibility = View.GONE
            when (response.event) {
                UiEvent.VIEW_PROFILE_API -> {
                    profileRes = response.data as ProfileRes
                    loadReferralCode()

                    bindTierImage()
                    binding.personalDetails.root.isClickable = true
                    binding.personalDetails.root.isEnabled = true
                    binding.dividerTop.isClickable = true
                    binding.dividerTop.isEnabled = true
                    binding.dividerBottom.isClickable = true
                    binding.dividerBottom.isEnabled = true
                    binding.loadingBar.isClickable = true
                    binding.loadingBar.isEnabled = true
                    binding.joinedText.isClickable = true
                    binding.joinedText.isEnabled = true

                    profileRes?.let {
                        AppPreferences.setStringValue("Email_Id", it.emailId)

                        // A null profileCompleted or any value other than 100 underlines the name
                        // and makes it open ProfileActivity; for example, 80 underlines it and 100
                        // makes it unclickable.
                        if (it.profileCompleted == null || it.profileCompleted != 100) {
                           binding.nameText.paintFlags = binding.nameText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                            binding.nameText.setOnClickListener { openProfileActivity(it) }
                        } else {
                            binding.nameText.isClickable = false
                        }

                    }
                }
                UiEvent.SAVED_CARD -> {
                        val savedCardsList = response.data as SavedCardsList
                        // Only a non-empty payOptList replaces cardList; a null or empty list
                        // keeps the previous cards.
                        if (savedCardsList.payOptList != null && savedCardsList.payOptList.size > 0) {
                            cardList = savedCardsList.payOptList
                            if (::adapter.isInitialized) adapter.notifyDataSetChanged()
                        }

                }

                UiEvent.DELETE_CARD -> {
                    // This removes the first entry equal to cardData. Nothing is removed when
                    // cardData is unset or missing from the list.
                    if (::cardData.isInitialized && ::cardList.isInitialized) {
                        val index = cardList.indexOf(cardData)
                        if (index >= 0) cardList.removeAt(index)
                    }
                    if (::adapter.isInitialized) adapter.notifyDataSetChanged()

                }
                UiEvent.SHARE_REFERRAL -> {
                    // Clears the view model's error state and enables the trigger that
                    // onSubmitClick disabled.
                    viewModel.setErrorState(false)

                    binding.locationText.isEnabled = true
                    val res = response.data as ShareReferralResponse?
                    shareReferralResponse = res
                    // The dialog opens only when referralContent is present and not empty.
                    if (res!!.referralContent != null && !shareReferralResponse!!.referralContent!!.isEmpty()) {
                        showReferralDialog()
                    }
                }
                else -> {
                }
            }


        } else {
            // A failed referral request also enables the trigger again, so the button is usable
            // after an error alert.
            if (response.event == UiEvent.SHARE_REFERRAL) {
                binding.locationText.isEnabled = true
                viewModel.setErrorState(false)
            }
            DialogUtils.showAlert(
                binding.root, response.data.toString(),
                App.context.getString(StringRes.errorTitle),
                App.context.getString(StringRes.okButton)
            )
        }

    }

    private fun observeUiState() {
        viewModel.statusEvent.observeForever { result: DataResult ->
            handleUiEvent(result)
        }
    }

    private fun handleUiEvent(result: DataResult) {
        when (result.status) {
            UiEvent.WRITE_TO_US->{
                // WRITE_TO_US passes the name, the optional mobile number and the email to the
                // navigation action as a string array.
                val listProfile = buildShareDetails(profileRes)
                val action = ProfileScreenDirections.actionProfileScreenToNavWrite(listProfile.toTypedArray())
                (Navigation.findNavController(binding.joinedText).navigate(action))

            }
            UiEvent.PROFILE_PIC -> {
                var string = result.data as String
                loadAvatarImage(binding.hexAvatar, string)
            }

            // When offline, shows the placeholder avatar, reveals the phone and email rows and
            // displays a snackbar message.
            UiEvent.NO_INTERNET -> {

                binding.hexAvatar.setBackgroundResource(DrawableIds.profilePlaceholder)
                binding.phoneText.visibility = View.VISIBLE
                binding.emailText.visibility = View.VISIBLE

                val noInternetMessage =
                    App.context.getString(StringRes.noInternetMessage)
                SnackbarHelper.showSnackbar(view = binding.root, message = noInternetMessage)
            }

            else -> {}
        }
    }

    /**
     * Builds two or three entries in fixed order: name, mobile number when present, then email.
     * First and last name are joined with a space and trimmed, so a null last name yields the
     * first name alone with no trailing space.
     */
    private fun buildShareDetails(profileResponse: ProfileRes?): ArrayList<String> {
        val list = ArrayList<String>()

        list.add("${profileResponse!!.firstName} ${profileResponse.lastName ?: ""}".trim())

        if (profileResponse.mobileNumber != null && profileResponse.mobileNumber!!.isNotEmpty()) {
            val decryptedMobile = CryptoHelper.decrypt(profileResponse.mobileNumber)!!
            // A decrypted number starting with 00 has that prefix replaced by +, so 00123456
            // becomes +123456; any other number is added exactly as decrypted.
            if (decryptedMobile.startsWith("00")) {
                val trimmedMobile = decryptedMobile.substring(2)
                list.add("+$trimmedMobile")
            } else {
                list.add(decryptedMobile)
            }
        }

        // The email is added without an empty check, so it is always the last entry.
        val decryptedEmail = CryptoHelper.decrypt(profileResponse.emailId)
        list.add(decryptedEmail)

        return list
    }

    private fun showReferralDialog() {
        // Any exception while creating or showing the dialog is swallowed, so the screen stays as
        // it was.
        try {
            referralDialog = createReferralDialog(shareReferralResponse)
            if (!referralDialog!!.isVisible) {
                // Shown through the hosting activity's fragment manager; nothing is shown when the
                // fragment has no activity.
                getActivity()?.supportFragmentManager?.let { fragmentManager ->
                    referralDialog?.show(fragmentManager, referralDialog?.tag)
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun createReferralDialog(shareReferralResponse: ShareReferralResponse?): ShareReferralDialogFragment {
        val bundle = Bundle().apply {
            // The response is passed as a parcelable argument under SHARE_REFERRAL_RESPONSE for
            // the dialog to read.
            putParcelable("SHARE_REFERRAL_RESPONSE", shareReferralResponse)
        }

        return ShareReferralDialogFragment().apply {
            arguments = bundle
        }
    }

    private fun openProfileActivity(view: View) {
        startActivity(
            Intent(context, ProfileActivity::class.java)
                .putExtra("PROFILE_SCREEN", profileRes)
        )
    }

    private fun loadReferralCode() {
        // Pushes the code into messageText only when it is non-null and non-empty; otherwise the
        // earlier value stays.
        profileRes?.referralCode?.takeIf { it.isNotEmpty() }?.let {
            viewModel.messageText.setValue(it)
        }
    }

    /**
     * Glide shows the placeholder while loading and on error, and DiskCacheStrategy.ALL caches
     * both source and transformed images. Any exception, including one raised by the !! on a null
     * context or view, is swallowed and leaves the view unchanged.
     */
    fun loadAvatarImage(imageView: ImageView?, avatarUrl: String?) {
        try {
            Glide.with(context!!)
                .load(avatarUrl)
                .apply(
                    GlideRequestOptions()
                        .placeholder(DrawableIds.profilePlaceholder)
                        .error(DrawableIds.profilePlaceholder)
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .into(imageView!!)
        } catch (e: Exception) {
        }
    }

    /**
     * onCreateView inflates the layout returned here.
     */
    override fun getLayoutId(): Int = LayoutRes.PROFILE_FRAGMENT_LAYOUT

}
