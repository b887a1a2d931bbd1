/*
 * Shows one coupon in an expandable bottom sheet. It reads the coupon, store and entry route from
 * the arguments and asks the view model for the coupon detail. When the coupon has no code, it
 * redeems the coupon to get one and draws that code as a QR image. All results arrive as typed
 * messages on one LiveData observed in observeMessages, which updates the shared coupon field and
 * opens the code dialog or the delivery-type dialog. Setup runs once per view and must follow
 * injection, because the view model is built from the injected factory. Buttons go through one
 * onClick, which also sends analytics events and can share the coupon as an image plus text.
 */
package com.telterio.loyalty.offer.presentation.view.fragment

import loyaltycore.LoyaltyApp
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.common.AppUtil
import com.telterio.core.utils.database.entity.order.StoreModel2 as StoreModel
import com.telterio.core.utils.dialog.SingleButtonConfirmationDialog
import com.telterio.loyalty.core.util.common.callbacks.CommonCallBackListner
import com.telterio.loyalty.reward.data.datamodel.model.CouponProductsModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import analytics.PromoOrderAnalytics
import app.ui.binding3.OfferFragmentBinding
import app.dialog.CouponDialogFragment
import app.util2.ActionType
import app.util2.AppUtils
import app.util2.DateUtil
import app.util2.Logger2 as Logger
import app.injection2.AppContextHolder
import app.analytics2.EngagementEvents
import app.factory.RewardViewModelFactory
import imagedialog.OfferImageDialog
import coupon.model.Coupon
import navigation.findNavController
import model.parcel.ParcelData
import app.qrcode.QrBitmapFactory
import app.ids2.DrawableIds
import app.ids2.LayoutIds
import app.ids2.ResourceIds
import app.ids2.StringIds
import app.ids2.StyleResourceIds
import snackbar.SnackbarHelper
import helper.StringUtils
import app.di.factories.CouponViewModel
import ui.navigation.NavigationViewIds
import kotlin.jvm.JvmStatic
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject

/**
 * Acts as the click listener for every sheet button. It is also the result callback handed to
 * OfferDeliveryTypeDialog, and showDeliveryTypeDialog registers it there before showing.
 */
class OfferDetailsFragment : BottomSheetDialogFragment(), View.OnClickListener, CommonCallBackListner,
    OfferDeliveryTypeDialog.OnDeliveryTypeClick {

    /**
     * Filled by the component injection at the start of initialize; it must be set before the
     * ViewModelProvider call that follows it.
     */
    @Inject
    lateinit var viewModelFactory: RewardViewModelFactory
    /**
     * Assigned in initialize. Any method touching it before the first initialize call would throw
     * an uninitialized-property error.
     */
    lateinit var viewModel: CouponViewModel

    /**
     * Null until onCreateView inflates the layout. Kept across views, so a non-null value on a
     * later onCreateView means the old binding is reused.
     */
    private var binding: OfferFragmentBinding? = null
    /**
     * Read from the "couponId" argument in initialize; an empty string is sent to loadCouponDetail
     * if the argument turns out null.
     */
    private var couponId: String? = ""
    /**
     * Read from the "from" argument only when a "store_id" argument is present.
     */
    private var source = 0
    /**
     * Filled from preferences on each onCreateView. isDeliveryOptionAvailable reads the same
     * preference keys directly instead.
     */
    private var isDeliveryComingSoon: Boolean? = null
    private var isPickupEnabled: Boolean? = null
    private var isCurbsideEnabled: Boolean? = null
    /**
     * Taken from the "FROM_NAVIGATION" argument. closeFragment checks it first to decide whether
     * to navigate up.
     */
    private var fromNavigation = false
    /**
     * Holds the code dialog between showings, so the previous one is dismissed before a new one is
     * created.
     */
    private var loadingDialog: CouponDialogFragment? = null
    /**
     * Any value containing "COUPON_SLIDER", ignoring case, marks entry from the home slider. It
     * changes the analytics path, the claim tracking and how closeFragment leaves.
     */
    private var comingFrom: String? = null
    private val tag = OfferDetailsFragment::class.java.simpleName

    /**
     * Captured in onAttach; showErrorDialog builds its dialog on this context.
     */
    private var context: Context? = null
    private var activity: Activity? = null
    /**
     * Set to true when onCreateView reuses an existing binding and runs setup itself, so
     * onViewCreated skips running it a second time.
     */
    private var isBindingInitialized = false

    private var bottomSheetDialog: BottomSheetDialog? = null
    private var storeId: String? = null
    /**
     * Shared coupon state: set from arguments in initialize, replaced by the detail result, and
     * given a code by the redeem result. The share, order and claim paths read it with !!, so they
     * depend on it being set.
     */
    private var coupon: Coupon? = null
    /**
     * Store parcel from the "store_data" argument, passed on unchanged to the delivery-type
     * dialog.
     */
    private var storeData: StoreModel? = null
    private var imageBitmap: Bitmap? = null
    /**
     * Filled asynchronously by the Glide load in bindCoupon. It stays null until that load
     * finishes, and shareCoupon reads it.
     */
    private var sharedBitmap: Bitmap? = null

    /**
     * Writes the bitmap as a PNG into the app's external pictures directory and returns a content
     * URI for it. A timestamp makes each file name unique. Any failure, including a null bitmap
     * hitting !!, is logged, and the method returns null.
     */
    private fun saveBitmapToUri(bitmap: Bitmap?): Uri? {
        val file = File(
            requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "share_image_" + System.currentTimeMillis() + ".png"
        )
        var uri: Uri? = null
        try {
            val out = FileOutputStream(file)
            // PNG is lossless, so the quality argument of 90 has no effect on the output.
            bitmap!!.compress(Bitmap.CompressFormat.PNG, 90, out)
            try {
                out.close()
            } catch (e: IOException) {
                Logger.logError(OfferDetailsFragment::class.java.simpleName, e.message)
            }
            // The authority is the package name plus ".provider"; a FileProvider must be declared
            // under exactly that authority or this call throws, and the method returns null.
            uri = FileProvider.getUriForFile(
                requireActivity(),
                requireActivity().getPackageName() + ".provider",
                file
            )
        } catch (e: Exception) {
            Logger.logError(OfferDetailsFragment::class.java.simpleName, e.message)
        }
        return uri
    }

    /**
     * Does nothing when the view does not exist yet. Making the root focusable in touch mode and
     * requesting focus lets it receive key events at all.
     */
    private fun setupBackKeyListener() {
        if (getView() != null) {
            requireView().setFocusableInTouchMode(true)
            requireView().requestFocus()
            requireView().setOnKeyListener({ v: View?, keyCode: Int, event: KeyEvent? ->
                if (event!!.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss()
                    return@setOnKeyListener true
                }
                false
            })
        }
    }

    /**
     * Runs injection, view model creation and binding setup in that order, then takes two argument
     * paths. With "HIDE_CLAIM" and a "couponId", it loads that coupon's detail. With a "store_id",
     * it reads store data, logs a view event, loads the detail and may redeem the coupon for a
     * code.
     */
    private fun initialize() {
        LoyaltyApp.container.component().injectOfferDetailsFragment(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get<CouponViewModel>(
            CouponViewModel::class.java
        )
        binding!!.setOfferData(viewModel)
        binding!!.setLifecycleOwner(this)
        binding!!.logoImage.setOnClickListener(this)
        // Both the "HIDE_CLAIM" flag and a non-null "couponId" are needed here; the coupon JSON is
        // parsed from "COUPON_DATA" alongside.
        if (getArguments() != null && requireArguments().getBoolean("HIDE_CLAIM") && requireArguments().getString(
                "couponId"
            ) != null
        ) {
            couponId = requireArguments().getString("couponId")
            coupon = Gson().fromJson(
                requireArguments().getString("COUPON_DATA"),
                Coupon::class.java
            )
            viewModel.loadCouponDetail(if (couponId == null) "" else couponId!!)
        }

        // Decides whether the later block may call redeemCoupon. It becomes true when a "couponId"
        // argument exists, when the passed coupon already has a code, or when no coupon JSON was
        // passed at all.
        var shouldFetchCode = false

        if (getArguments() != null && requireArguments().getString("store_id") != null) {
            storeId = requireArguments().getString("store_id")
            storeData = requireArguments().getParcelable("store_data")
            source = requireArguments().getInt("from")
            if (requireArguments().getString("COMING_FROM") != null) {
                comingFrom = requireArguments().getString("COMING_FROM")
            }

            try {
                // Analytics path: "Home" for slider entry, "My_Offers" otherwise. The status is
                // "Claimed" only when the coupon already carries a non-empty code.
                val navPath = when {
                    comingFrom?.contains("COUPON_SLIDER", ignoreCase = true) == true -> "Home"
                    else -> "My_Offers"
                }
                val status = if (coupon?.couponCode?.let { !TextUtils.isEmpty(it) } == true) "Claimed" else "Viewed"
                // With no coupon parsed, the !! throws here, and the empty catch skips tracking
                // without stopping setup.
                PromoOrderAnalytics.trackCouponStatus(getActivity(), "Coupon_Viewed", coupon!!.couponId.toString(), coupon!!.couponTitle.toString(), navPath, status)
            } catch (_: Exception) { }

            if (requireArguments().getString("couponId") != null) {
                couponId = requireArguments().getString("couponId")
                if (couponId != null) {
                    viewModel.loadCouponDetail(couponId!!)
                }
                shouldFetchCode = true
            } else {
                // Without a couponId, the store path sets the no-internet view visible and hides
                // the button, progress and retry views before working from the passed coupon.
                hideLoadingViews()

                // Use the coupon passed in the arguments
                val couponFromArgs = requireArguments().getString("COUPON_DATA")?.let {
                    Gson().fromJson(it, Coupon::class.java)
                }
                if (couponFromArgs != null) {
                    coupon = couponFromArgs
                    viewModel.loadCouponDetail(couponFromArgs.couponId.toString())

                    // Example: a passed coupon with code "X1" draws its QR at once and sets
                    // shouldFetchCode. A passed coupon with an empty code leaves shouldFetchCode
                    // false, so redeeming is left to the detail result in observeMessages.
                    if (!TextUtils.isEmpty(couponFromArgs.couponCode)) {
                        loadCouponImage(couponFromArgs.couponCode)
                        shouldFetchCode = true
                    }
                } else {
                    shouldFetchCode = true
                }
            }

            // Gson returns null for a null JSON string, so this block runs only when "COUPON_DATA"
            // was given. It re-parses that JSON into coupon.
            if (getArguments() != null && Gson().fromJson(
                    requireArguments().getString("COUPON_DATA"),
                    Coupon::class.java
                ) != null
            ) {
                coupon = Gson().fromJson(
                    requireArguments().getString("COUPON_DATA"),
                    Coupon::class.java
                )
                coupon?.let {
                    when {
                        !TextUtils.isEmpty(it.couponCode) && it.couponCode != null -> {
                            // Coupon already carries a code
                        }
                        shouldFetchCode -> {
                            // Asks for a code only for a coupon without one, and only when
                            // shouldFetchCode allows it. The result arrives as SUCCESS_COUPONS.
                            viewModel.redeemCoupon(it.couponId!!, it.expiryDate)
                        }
                    }
                }
            }
        }

        fromNavigation = getArguments()?.getBoolean("FROM_NAVIGATION") ?: false
        AppUtils.logScreenView("Offer Details", OfferDetailsFragment::class.java.name)
    }

    /**
     * Checks the coupon's channel list against the feature flags in preferences, in this order:
     * delivery, pickup, curbside, dine-in. Example: ["PICKUP"] with "pickupFlag" false gives
     * false, and ["PICKUP","DINE_IN"] gives true through dine-in. A null or empty list gives
     * false.
     */
    private fun isDeliveryOptionAvailable(): Boolean {
        val channels = coupon?.couponChannelTypes
        if (channels.isNullOrEmpty()) return false

        return when {
            channels.contains("DELIVERY") && AppPreferences.getBooleanValue("isDeliveryComingsoon", false) -> true
            channels.contains("PICKUP") && AppPreferences.getBooleanValue("pickupFlag", false) -> true
            channels.contains("CURBSIDE") && AppPreferences.getBooleanValue("curbsideFlag", false) -> true
            channels.contains("DINE_IN") -> true
            else -> false
        }
    }

    /**
     * Checked in priority order: a navigation entry navigates up, a slider entry finishes the
     * hosting activity, and any other entry pops the fragment back stack.
     */
    private fun closeFragment(view: View?) {
        when {
            fromNavigation -> findNavController(this).navigateUp()
            comingFrom?.contains("COUPON_SLIDER", ignoreCase = true) == true -> {
                (getContext() as Activity).finish()
            }
            else -> requireFragmentManager().popBackStack()
        }
    }

    /**
     * Sets the no-internet view to visible and hides the button, progress and retry views through
     * the view model's LiveData.
     */
    private fun hideLoadingViews() {
        viewModel.noInternetVisibility.setValue(View.VISIBLE)
        viewModel.buttonVisibility.setValue(View.GONE)
        viewModel.progressVisibility.setValue(View.GONE)
        viewModel.retryVisibility.setValue(View.GONE)
    }

    /**
     * The dialog cannot be cancelled by Back or an outside tap, so it closes only through its
     * single button.
     */
    private fun showErrorDialog(error: String) {
        val title = AppContextHolder.getContext().getString(StringIds.errorTitle)
        val buttonText = AppContextHolder.getContext().getString(StringIds.okButtonText)

        val dialog = SingleButtonConfirmationDialog(context, error, title, buttonText)
        dialog.setConfirmationCallback { dialog.dismiss() }
        dialog.setCancelable(false)
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Dismisses any earlier code dialog first, so two copies are never stacked. A new one is built
     * only when the coupon has a non-empty code; exceptions from showing are swallowed.
     */
    private fun showCodeDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog!!.dismiss()
                loadingDialog = null
            }
            if (coupon != null && coupon!!.couponCode != null && !coupon!!.couponCode!!.isEmpty()) {
                loadingDialog = CouponDialogFragment(coupon!!.couponCode!!)
            }

            loadingDialog!!.setStyle(STYLE_NORMAL, StyleResourceIds.styleResourceId)
            loadingDialog!!.setCancelable(true)
            loadingDialog!!.show(getChildFragmentManager(),"")
        } catch (e: Exception) {
        }
    }

    /**
     * Makes the content visible, then replaces the logo image with a QR bitmap of the code. If the
     * QR cannot be built, the error goes to Crashlytics and the image stays as it was.
     */
    private fun loadCouponImage(couponCode: String?) {
        binding!!.contentLayout.setVisibility(View.VISIBLE)
        if (StringUtils.isNotEmpty(couponCode)) {
            try {
                val logoBitmap = QrBitmapFactory.createQrBitmap(couponCode!!)
                binding!!.logoImage.setImageBitmap(logoBitmap)
            } catch (ex: Exception) {
                val message = ex.message
                if (message != null) {
                    FirebaseCrashlytics.getInstance().log(message)
                }
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

    /**
     * Fills the sheet from a coupon: the terms text, the data-binding variable, the expiry date in
     * ordinal form and the QR when a code is present. It also starts loading the coupon image as a
     * bitmap for sharing.
     */
    private fun bindCoupon(coupon: Coupon?) {
        if (coupon == null) return
        binding!!.priceText.setText(coupon.termsAndCondition)
        binding!!.setDetailsData(coupon)
        binding!!.labelFour.setText(DateUtil.formatOrdinalDate(coupon.expiryDate))
        if (coupon.couponCode != null) {
            if (!TextUtils.isEmpty(coupon.couponCode)) {
                loadCouponImage(coupon.couponCode)
            }
        }
        if (coupon.imagePath != null) {
            // Loaded at immediate priority with all disk caching. The finished bitmap lands in
            // sharedBitmap, so a share tapped before the load completes goes out as text only.
            Glide.with(requireActivity())
                .asBitmap()
                .load(coupon.imagePath)
                .dontAnimate()
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        BitmapDrawable(getResources(), resource)
                        sharedBitmap = resource
                    }
                })
        }
        binding!!.contentLayout.setVisibility(View.VISIBLE)
    }

    /**
     * Registers this fragment for each listed id that exists in the inflated layout; ids missing
     * from the layout are skipped by the safe call.
     */
    private fun setupListeners() {
        binding!!.logoImage.setOnClickListener(this)
        // The sheet's buttons, which onClick tells apart by their ids.
        listOf(ResourceIds.orderNowButton, ResourceIds.viewCodeButton, ResourceIds.claimButton, ResourceIds.closeButton, ResourceIds.shareButton)
            .forEach { binding!!.root.findViewById<View>(it)?.setOnClickListener(this) }
        setupBackKeyListener()
    }

    /**
     * The observer is tied to the view's lifecycle, so it stops with the view and is added again
     * each time setup runs for a new view.
     */
    private fun observeMessages() {
        viewModel.getResult().observe(getViewLifecycleOwner()) { messageNotify ->
            when (messageNotify.type) {
                // NO_INTERNET_CONNECTION resets the view model state, while
                // NO_INTERNET_CONNECTION_ shows progress and hides the no-internet view.
                ActionType.NO_INTERNET_CONNECTION -> viewModel.resetState()
                ActionType.FAIL -> showErrorDialog(messageNotify.value as String)
                ActionType.NO_INTERNET_CONNECTION_ -> viewModel.progressVisibility.setValue(View.VISIBLE)
                    .also { viewModel.noInternetVisibility.setValue(View.GONE) }

                // The detail result replaces the shared coupon and binds it. If the detail carries
                // no code, a redeem is started, which leads to SUCCESS_COUPONS.
                ActionType.SUCCESS_COUPONS_DETAIL -> if (messageNotify.value is Coupon) {
                    coupon = messageNotify.value as Coupon
                    bindCoupon(coupon)
                    if (TextUtils.isEmpty(coupon!!.couponCode) || coupon!!.couponCode == null) {
                        viewModel.redeemCoupon(
                            coupon!!.couponId!!,
                            coupon!!.expiryDate
                        )
                    }
                }

                // The message value is the new code: it is drawn as a QR and stored on the coupon,
                // so later code and share actions see it.
                ActionType.SUCCESS_COUPONS -> {
                    loadCouponImage(messageNotify.value.toString())
                    binding!!.logoImage.setVisibility(View.VISIBLE)
                    coupon!!.couponCode = messageNotify.value.toString()
                }

                // Reached after Order Now calls loadCouponProducts. The product model gets the
                // coupon's eligible stores and is saved as JSON under the "COUPON_PRODUCTS"
                // preference.
                ActionType.COUPON_PRODUCTS -> {
                    showDeliveryTypeDialog()
                    val couponProductsModel = messageNotify.value as CouponProductsModel
                    couponProductsModel.eligibleStoreOids = coupon!!.eligibleStoreOids
                    val gson = Gson()
                    val json = gson.toJson(couponProductsModel)
                    AppPreferences.setStringValue("COUPON_PRODUCTS", json)
                }

                else -> SnackbarHelper.showMessageSnackbar(binding!!.root, messageNotify.value.toString())
            }
        }
    }

    /**
     * Builds a send intent whose subject is the title. The text is the title, a newline, the
     * description, then a store link built from the package name. Any failure is swallowed.
     */
    private fun shareCoupon(view: View?) {
        try {
            if (isAdded()) {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.setType("text/plain")
                val imageUri = saveBitmapToUri(sharedBitmap)
                if (imageUri != null) {
                    sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
                    sharingIntent.setType("image/*")
                    sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                sharingIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    coupon!!.couponTitle
                )
                sharingIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    ((if (coupon!!.couponTitle != null) coupon!!.couponTitle else "") +
                            "\n" + (if (coupon!!.couponDescription != null) coupon!!.couponDescription else ""))
                            + " https://play.google.com/store/apps/details?id=" +
                            requireContext().getPackageName()
                )
                startActivity(Intent.createChooser(sharingIntent, getString(StringIds.shareChooserTitle)))
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Passes the coupon code and the BOGO flag, with imageBitmap under "IMAGE_URL", and shows the
     * dialog on the activity's fragment manager.
     */
    private fun showImageDialog() {
        val imageDialog = OfferImageDialog()
        imageDialog.setStyle(STYLE_NORMAL, StyleResourceIds.styleResourceId)

        val bundle = Bundle()
        bundle.putParcelable("IMAGE_URL", imageBitmap)
        bundle.putString("COUPON_CODE",this.coupon?.couponCode)
        bundle.putBoolean("IS_BOGO_COUPON",this.coupon?.isBogoCoupon == true)
        imageDialog.setArguments(bundle)
        imageDialog.show(requireActivity().getSupportFragmentManager(), "")
    }

    /**
     * Hands the dialog the store, the coupon, its code and id (0 when the id is null), the BOGO
     * flag and a copy of the channel list under "categoryList". This fragment receives the chosen
     * delivery type.
     */
    private fun showDeliveryTypeDialog() {
        val imageDialog = OfferDeliveryTypeDialog()

        val bundle = Bundle()
        bundle.putParcelable("IMAGE_URL", imageBitmap)
        imageDialog.setArguments(bundle)
        bundle.putParcelable("store_data", storeData)
        bundle.putParcelable("coupon", coupon)
        bundle.putString("COUPON_CODE", coupon!!.couponCode)
        bundle.putInt("couponId", coupon!!.couponId?:0)
        bundle.putBoolean("IS_BOGO_COUPON",coupon?.isBogoCoupon == true)
        val channels: List<String>? = coupon!!.couponChannelTypes
        val channelList = ArrayList<String>()
        channelList.addAll(channels?.toList() ?: emptyList())

        bundle.putStringArrayList("categoryList",channelList)
        imageDialog.setOnDeliveryTypeClick(this)
        imageDialog.setStyle(STYLE_NORMAL, StyleResourceIds.styleResourceId)
        imageDialog.show(
            requireActivity().getSupportFragmentManager(), "categoryDialog"
        )
    }

    private fun onClaimClick(view: View?) {
    }

    override fun onResult(data: ParcelData?) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        activity = getActivity()
    }

    /**
     * Dispatches on the clicked view's id. Close and share act directly, claim first sends
     * analytics for slider entries, logo opens the image dialog and view-code tracks then shows
     * the code dialog.
     */
    override fun onClick(v: View) {
        val itemId = v.getId()
        if (itemId == ResourceIds.closeButton) {
            closeFragment(v)
        } else if (itemId == ResourceIds.shareButton) {
            shareCoupon(v)
        } else if (itemId == ResourceIds.claimButton) {
            if (comingFrom?.contains("COUPON_SLIDER", ignoreCase = true) == true) {
                try {
                    PromoOrderAnalytics.trackCouponUsage(
                        getActivity(),
                        "Coupon_Cliam_T2",
                        coupon!!.couponId.toString()
                    )
                } catch (ignored: Exception) {
                }
            }
            onClaimClick(v)
        } else if (itemId == ResourceIds.noActionView) {
        } else if (itemId == ResourceIds.orderNowButton) {
            // When no channel is available, a snackbar is shown instead of loading products. The
            // Order Now analytics event is sent either way, with an id of 0 when the coupon id is
            // null.
            if (isDeliveryOptionAvailable()){
                viewModel.loadCouponProducts(coupon!!.couponId.toString())
            }else{
                SnackbarHelper.showMessageSnackbar(binding!!.root, getString(StringIds.deliveryUnavailableMessage))
            }
            try {
                PromoOrderAnalytics.trackCouponViewed(
                    getActivity(),
                    "Coupon_OrderNowButton", coupon!!.couponId?:0
                )
            } catch (ignored: Exception) {
            }
        } else if (itemId == ResourceIds.logoImage) {
            showImageDialog()
        } else if (itemId == ResourceIds.viewCodeButton) {
            try {
                EngagementEvents.INSTANCE.trackCouponClick(
                    AppContextHolder.getContext(),
                    "view_code_offers_click",
                    "offer_bottom_sheet_detail_screen",
                    OfferDetailsFragment::class.simpleName,
                    coupon?.couponId.toString(),
                    coupon?.couponTitle ?: ""
                )
            } catch (ignored: Exception) {
            }
            showCodeDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, for it to apply.
        setStyle(
            STYLE_NORMAL,
            StyleResourceIds.styleResourceIdAlt
        )
    }

    /**
     * The superclass creates a BottomSheetDialog, which the cast relies on. The sheet starts
     * expanded and can be dismissed by Back or an outside tap. Once shown, the view found by the
     * navigation bar id is made hideable and draggable.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog = dialog
        bottomSheetDialog!!.setOnShowListener { _ ->
            val d = bottomSheetDialog!!
            val bottomSheet =
                d.findViewById<FrameLayout>(NavigationViewIds.navigationBarId)

            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.setHideable(true)
                behavior.setDraggable(true)
            }
        }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // These flags are read again each time the view is created, so preference changes made
        // while the sheet was gone are picked up.
        isDeliveryComingSoon = AppPreferences.getBooleanValue(
            "isDeliveryComingsoon", false
        )
        isPickupEnabled = AppPreferences.getBooleanValue("pickupFlag", false)
        isCurbsideEnabled = AppPreferences.getBooleanValue(
            "curbsideFlag", false
        )

        // A binding left over from an earlier view is reused, and setup runs here; onViewCreated
        // then skips it because the flag is set. On first creation the layout is only inflated,
        // and onViewCreated does the setup.
        if (binding != null) {
            isBindingInitialized = true
            initialize()
            setupListeners()
            observeMessages()
            return binding!!.root
        }

        // Inflate the layout using DataBinding
        binding = DataBindingUtil.inflate<OfferFragmentBinding>(
            inflater,
            LayoutIds.fragmentOfferDetails,
            container,
            false
        )
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Arguments are emptied only when the sheet is removed; over any other pause they stay, so a
     * sheet recreated later (rotation, process restore) loads its coupon and store again.
     */
    override fun onPause() {
        super.onPause()
        if (getArguments() != null && isRemoving) {
            requireArguments().clear()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Reapplies the drag, hide and cancel settings each time the sheet starts. It then sets the
     * root height to the screen height minus 120 pixels, so a 2000-pixel screen gives a 1880-pixel
     * sheet.
     */
    override fun onStart() {
        super.onStart()
        val dialog = bottomSheetDialog
        if (dialog != null) {
            val behavior = dialog.behavior
            behavior.setDraggable(true)
            behavior.setHideable(true)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
        }
        val displayMetrics = getResources().displayMetrics
        binding!!.root.getLayoutParams().height = displayMetrics.heightPixels - 120
        binding!!.root.requestLayout()
    }

    /**
     * After setup, the card's height is derived from 40dp converted to pixels and scaled, then
     * applied to the card.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackKeyListener()
        if (!isBindingInitialized) {
            initialize()
            setupListeners()
            observeMessages()
        }
        val layoutParams = binding!!.cardView.getLayoutParams()
        val pixels: Int =
            AppUtil.dpToPx(40f, AppContextHolder.getContext())
        layoutParams.height = AppUtil.scaleSize(1.0f, pixels)
        binding!!.cardView.setLayoutParams(layoutParams)
        binding!!.cardView.requestLayout()
    }

    companion object {
        @JvmStatic
        @BindingAdapter("imageUrl")
        fun bindImage(view: ImageView?, imageUrl: String?) {
            AppUtils.loadImageWithPlaceholder(
                view, imageUrl,
                AppContextHolder.getContext().getDrawable(DrawableIds.placeholderImage),
                true
            )
        }
    }
}
