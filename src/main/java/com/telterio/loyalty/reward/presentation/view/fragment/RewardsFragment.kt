/*
 * Drives a loyalty rewards screen that shows a time-limited scannable code, tier progress, points,
 * wallet and gift-card lists and a free-spin banner. onCreate injects the view-model factory and
 * sets up Remote Config, onCreateView inflates the binding and wires clicks, and onActivityCreated
 * starts observing one view-model LiveData. Every result on that LiveData goes to handleResult,
 * which branches on result.status and then on result.error to pick a binder. Codes come from the
 * network as a single value, or offline are taken one at a time from a list cached in
 * AppPreferences; each is decrypted, drawn as a QR image and also rendered as a CODE_128 bitmap on
 * an AsyncTask. A countdown tracks the current code, and the flags timerRunning, pendingResume and
 * profileOpened decide in onResume whether to fetch a new code or keep the one on screen.
 */
package com.telterio.loyalty.reward.presentation.view.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager

import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.common.AppUtil
import com.telterio.core.utils.common.callbacks.CommonCallBackListener
import com.telterio.core.utils.common.callbacks.HideBottomNavigation
import com.telterio.core.utils.common.constant.AppConstant
import com.telterio.core.utils.dialog.SingleButtonDialog
import com.telterio.core.utils.uiwidget.RPTimerText
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.loyalty.core.util.common.callbacks.CommonCallBackListner
import com.telterio.loyalty.reward.data.datamodel.model.AmountBalance
import com.telterio.loyalty.reward.data.datamodel.model.HomeLocalModel
import com.telterio.loyalty.reward.data.datamodel.model.HomeRewardsModel
import com.telterio.loyalty.reward.data.datamodel.model.PointSummary
import com.telterio.loyalty.reward.data.datamodel.model.SingleBarcodeModel
import com.telterio.loyalty.reward.data.datamodel.request.FreeSpinValidateRequestModel
import com.telterio.loyalty.reward.data.datamodel.response.CustomerWalletResponse
import com.telterio.loyalty.reward.data.datamodel.response.GiftCardWallateRes
import com.telterio.loyalty.reward.data.datamodel.response.LotteryBannerResponse
import com.telterio.profile.data.model.response.ProfileRes
import com.telterio.loyalty.reward.data.datamodel.response.ResponseBody
import com.telterio.loyalty.reward.presentation.view.adapter.GiftCardAdapter
import com.telterio.loyalty.reward.presentation.view.adapter.MyWalletAdapter
import com.telterio.loyalty.reward.presentation.view.adapter.RewardsAdapter
import com.telterio.order.core.util.alertdialog.ConfirmationDialog
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.profile.presentation.view.activity.ProfileActivity
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

import app.dialog.QrDialogFragment

import loyalty.R

import app.util2.ActionType
import app.util2.AppUtils
import app.util2.CommonDataModel
import app.util2.NumberConverter

import app.model2.BarcodeModel
import app.qrcode.QrBitmapFactory
import app.crypto3.AesCipher
import app.crypto3.AesDecryptor
import loyaltycore.LoyaltyApp
import app.core.OrderApp
import app.analytics3.EventLogger
import app.rewards.RewardsViewModel3 as RewardsViewModel
import databinding.AppInstalledDialogBinding
import databinding.RewardsDetailBinding
import model.parcel.ParcelData
import app.factory.RewardViewModelFactory
import snackbar.SnackbarHelper
import app.result.ApiResult
import helper.StringUtils

import java.text.DateFormat
import java.text.SimpleDateFormat

import javax.inject.Inject

import org.json.JSONObject

/**
 * Implements several callback interfaces so adapters, dialogs and the host activity can call back
 * into it: dialog confirmation, wallet toggles, mic permission results, result parcels (onResult)
 * and generic callbacks (onCallback).
 */
class RewardsFragment : Fragment(), SingleButtonDialog.ConfirmationCallcack,
    RewardsAdapter.ItemClickEvent, CommonCallBackListner, View.OnClickListener,
    MyWalletAdapter.WalletCheckDelegate, BaseHomeActivity.MicPermissionDelegate,
    CommonCallBackListener {

    /**
     * Renders barcodeValue to a bitmap off the main thread. doInBackground reads the field when it
     * runs, so callers must assign barcodeValue before execute. The string parameters are not
     * read.
     */
    inner class BitmapLoadTask : AsyncTask<String, Bitmap?, Bitmap?>() {
        override fun doInBackground(vararg params: String?): Bitmap? {
            return loadBarcodeBitmap()
        }

        override fun onPreExecute() {
            super.onPreExecute()
        }

        /**
         * Runs on the main thread after the bitmap is built. The null, activity and isAdded checks
         * keep it from touching the binding once the fragment has left its host. A null bitmap
         * from a failed encode leaves the previous background in place.
         */
        override fun onPostExecute(bitmap: Bitmap?) {
            super.onPostExecute(bitmap)
            if (bitmap != null && activity != null && isAdded) {
                val bmpDrawable =
                    BitmapDrawable(
                        activity?.resources,
                        bitmap
                    )
                // bitmapReady and barcodeDrawable keep the latest rendered drawable as well as
                // setting it as the background.
                bitmapReady = true
                barcodeDrawable = bmpDrawable
                binding.barCodeLay.background = bmpDrawable
            }
        }
    }

    /**
     * Side length in pixels, passed to the barcode writer as both width and height.
     */
    private val barcodeSize = AppUtils.barcodeSize()
    /**
     * Holds the current code in its stored form. Every display path passes it through a decrypt
     * call before showing or encoding it.
     */
    private var barcodeValue: String? = ""
    lateinit var confirmationDialog: SingleButtonDialog
    /**
     * Set by bindRewardsData to the last entry of the rewards model's point summary list.
     */
    private var pointSummary: PointSummary? = null

    private lateinit var mContext: Context
    /**
     * Cached code list loaded from AppPreferences. It stays uninitialized until a cached list
     * exists, which requestBarcodeListIfEmpty checks with isInitialized.
     */
    private lateinit var barcodeList: BarcodeModel
    private var firstLoad = true
    private var bitmapReady = false
    private var barcodeDrawable: BitmapDrawable? = null

    lateinit var binding: RewardsDetailBinding

    lateinit var hideBottomNavigation: HideBottomNavigation

    private lateinit var walletAdapter: MyWalletAdapter
    private lateinit var giftCardListAdapter: GiftCardAdapter
    private var walletTitle = ""
    private var tierName = ""
    /**
     * Brightness read from the system setting as a fraction from 0 to 1, or -1 when it could not
     * be read. restoreScreenBrightness treats -1 as unknown.
     */
    private var originalBrightness = -1f
    /**
     * Host activity captured in onAttach. The brightness, keep-screen-on and secure-screen calls
     * go through its window.
     */
    private var mActivity: Activity? = null

    @Inject
    lateinit var viewModelFactory: RewardViewModelFactory

    lateinit var rewardsViewModel: RewardsViewModel

    /**
     * Overrides only this window's brightness to full and leaves the system setting untouched.
     * restoreScreenBrightness puts the window back.
     */
    private fun setFullBrightness() {
        val window: Window? = mActivity?.window
        val layoutParams = window?.attributes
        layoutParams?.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        window?.attributes = layoutParams
    }

    /**
     * Opens the wallet activity by class name, passing the parcel's merchantEwalletOID and OID. A
     * count of 401 passes REWARD_LIST and 402 passes ADD_MONEY. Any other count, or no host
     * activity, does nothing. The cast to ResponseBody? throws if the parcel holds non-null data
     * of another type.
     */
    override fun onResult(parcel: ParcelData?) {
        activity?.let {
            val count = parcel?.count
            val data = parcel?.data as ResponseBody?
            val bundle = Bundle()
            bundle.putString("merchantEwalletOID", data?.merchantEwalletOID)
            bundle.putString("OID", data?.oid)
            if (count == 401) {
                AppUtils.openActivity(
                    activity,
                    "com.telterio.e_wallet.presentation.view.activity.WalletActivity",
                    bundle,
                    "REWARD_LIST"
                )
            } else if (count == 402) {
                AppUtils.openActivity(
                    activity,
                    "com.telterio.e_wallet.presentation.view.activity.WalletActivity",
                    bundle,
                    "ADD_MONEY"
                )
            }
        }

    }

    private lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * Minutes read from the wallet_popup Remote Config entry. It stays 0 until a fetch succeeds
     * and parses.
     */
    private var walletPopupMinutes = 0

    /**
     * Parses wallet_popup as a JSON object and reads timeInMin as a string, then as an integer, so
     * {"timeInMin":"5"} gives 5. Any failure, such as invalid JSON, a missing key or a non-numeric
     * value, is swallowed and leaves walletPopupMinutes unchanged. mobileNumbers is read but not
     * kept, and it is read after walletPopupMinutes is already set, so a missing mobileNumbers key
     * throws only after the minutes are stored.
     */
    fun fetchWalletPopupConfig() {
        try {
            val json = remoteConfig.getString("wallet_popup")

            val obj = JSONObject(json)

            val time = obj.getString("timeInMin")
            walletPopupMinutes = time.toInt()

            obj.getString("mobileNumbers")

        } catch (e: Exception) {

        }
    }

    /**
     * barcodeRequested marks a user-triggered refresh, so the next BARCODE success shows the
     * toast. profileOpened forces a reload on the next onResume after the profile screen.
     */
    private var barcodeRequested = false
    private var profileOpened = false

    /**
     * Keeps the context both as a Context and as an Activity. The cast throws if the host context
     * is not an Activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as Activity
    }

    /**
     * The host activity must implement HideBottomNavigation, or the cast throws. Injection runs
     * here so viewModelFactory is ready before onCreateView builds the view model. Remote Config
     * is limited to one fetch per 3600 seconds, which is one hour, and uses in-app XML defaults
     * until a fetch activates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideBottomNavigation = activity as HideBottomNavigation
        LoyaltyApp.container.component().injectRewardsFragment(this)
        remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    /**
     * Enables the secure screen before inflating, builds the view model scoped to this fragment,
     * and routes the listed views to onClick. fetchAndActivate completes asynchronously and
     * wallet_popup is parsed only on success, so the value may arrive after the view is shown.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AppUtil.enableSecureScreen(mActivity)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rewards, container, false)
        rewardsViewModel = ViewModelProvider(this, viewModelFactory).get(RewardsViewModel::class.java)
        binding.viewModel = rewardsViewModel
        binding.lifecycleOwner = this
        // OR-ing in UNDERLINE_TEXT_FLAG keeps any paint flags already set.
        binding.viewAllItem.paintFlags = binding.viewAllItem.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.lotteryBannerLayout!!.llSpaces.setOnClickListener(this)
        binding.lotteryBannerLayout!!.btnFreeSpin.setOnClickListener(this)
        binding.viewOffers.setOnClickListener(this)
        binding.screenBrightness.setOnClickListener(this)
        binding.barCodeImageNew.setOnClickListener(this)
        binding.barImageView.setOnClickListener(this)
        binding.viewAllItem.setOnClickListener(this)
        binding.footerBinding.profileCompletionRing.setOnClickListener(this)
        // Reads the system brightness setting here, before onResume forces the window to full, so
        // onDestroyView can restore it.
        originalBrightness = getScreenBrightness()
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val updated = task.result
                fetchWalletPopupConfig()
            }
        }
        return binding.root
    }

    /**
     * dialogFragment is the open QR dialog, if any. timerRunning mirrors the countdown.
     * pendingResume records that the fragment paused while the timer ran. expiryTime holds the
     * remaining time in milliseconds from the last tick.
     */
    private var dialogFragment: QrDialogFragment? = null
    private var timerRunning = false
    private var pendingResume = false
    private var expiryTime: Long? = null

    /**
     * Closes the QR dialog so it does not outlive the pause. It sets pendingResume only while a
     * countdown is active, and onResume uses that flag to keep the current code.
     */
    override fun onPause() {
        super.onPause()
        dialogFragment?.dismiss()
        dialogFragment = null
        if (timerRunning) pendingResume = true
    }

    /**
     * Each tick converts the remaining time to milliseconds; for example, 2 minutes 30 seconds
     * gives 120000 + 30000 = 150000. showBarcodeDialog passes this value to the QR dialog.
     * onFinished clears timerRunning, so the next onResume fetches a new code.
     */
    private fun initTimer() {
        binding.timerText.setTimerCallback(object : RPTimerText.TimerCallback {
            override fun onTick(minutes: Int, seconds: Int) {
                timerRunning = true
                expiryTime = minutes * 60 * 1000L + seconds * 1000L
            }

            override fun onFinished() {
                timerRunning = false
            }
        })
    }

    /**
     * Observation starts before the timer callback and the cached list are set up. The cached
     * BARCODE_LIST, if any, fills barcodeList so requestBarcodeListIfEmpty can skip its reload
     * call while the list has values. The gift-card list starts empty until CUSTOMER_GIFTCARD_LIST
     * arrives.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeRewardsViewModel()
        this.initTimer()
        val cachedBarcodeList = AppPreferences.getModelByStatus(
            "BARCODE_LIST", ActionType.BARCOD_LIST
        )
        cachedBarcodeList?.let {
            barcodeList = it as BarcodeModel
        }
        binding.reloadLay.setOnClickListener {
            onBarcodeClick()
        }
        binding.profileImg.setOnClickListener { openProfileActivity() }
        EventLogger.logScreenView("Rewards", RewardsFragment::class.java.simpleName)
        setupGiftCardList(listOf())

        // Navigation failures, such as a missing NavController or an action not valid from the
        // current destination, are swallowed, so the tap does nothing.
        binding.backImg.setOnClickListener {
            try {
                Navigation.findNavController(binding.backImg)
                    .navigate(R.id.action_rewards_fragment_to_home_fragment)
            } catch (e: Exception) {
            }
        }

        // Marks the refresh as user-requested and disables the button. A BARCODE success or
        // failure, or any NO_INTERNET result, turns it back on.
        binding.retry.setOnClickListener {
            barcodeRequested = true
            binding.retry.isEnabled = false
            rewardsViewModel.reloadRewardsIfOnline()
            requestBarcodeListIfEmpty()
        }
    }

    /**
     * All results come through this one LiveData, bound to the view lifecycle, so updates stop
     * after onDestroyView.
     */
    private fun observeRewardsViewModel() {

        // Observe Rewards/Barcode/Wallet... results
        rewardsViewModel.getWalletLiveData().observe(viewLifecycleOwner) { result ->
            handleResult(result)
        }
    }

// ---------------------- Handle results ----------------------

    private fun handleResult(result: ApiResult) {
        // result.status gives the outcome. On success, result.error names the call that produced
        // result.data, so each branch casts data to that call's type.
        when (result.status) {
            ActionType.SUCCESS -> {
                when (result.error) {

                    ActionType.REWARDS_DETAIL -> {
                        // Caches the model under REWARD_MODEL before binding, so a later FAIL_400
                        // can rebind from it.
                        AppPreferences.setObjectValue(
                            "REWARD_MODEL",
                            result.data as HomeRewardsModel
                        )
                        rewardsViewModel.setProgressAndErrorVisible(false)
                        val rewardsModel = result.data as HomeRewardsModel?
                        if (rewardsModel != null) {
                            bindRewardsData(rewardsModel)
                        }

                        bindRewardsData(result.data as HomeRewardsModel?)
                    }

                    // Re-enables retry on every code success. The local binding inside the toast
                    // block is the dialog layout and shadows the fragment binding only inside that
                    // block.
                    ActionType.BARCODE -> {
                        binding.retry.isEnabled = true
                        if (barcodeRequested) {
                            barcodeRequested = false
                            val binding = DataBindingUtil.inflate<AppInstalledDialogBinding>(
                                layoutInflater,
                                R.layout.app_installed_dialog,
                                null,
                                false
                            )
                            // Uses the app context to show a long toast with the custom view at
                            // the bottom, 300 pixels up.
                            val toast = Toast(LoyaltyApp.context).apply {
                                duration = Toast.LENGTH_LONG
                                view = binding.root
                                setGravity(Gravity.BOTTOM, 0, 300)
                            }
                            toast.show()
                        }

                        // Cancels any running countdown before starting a new one from the code's
                        // expiry multiplied by 1000, so 300 becomes 300000. A missing model or
                        // expiry starts the countdown at 0.
                        if (timerRunning) binding.timerText.cancelTimer()
                        binding.timerText.startCountdown((result.data as? SingleBarcodeModel)?.codeExpiryTime?.times(1000) ?: 0L)
                        updateBarcode(result.data, result.error)
                    }

                    ActionType.BARCOD_LIST -> {
                        // Only stores the list. barcodeList keeps its value until
                        // onActivityCreated or an offline onBarcodeClick reads the cache again.
                        AppPreferences.setObjectValue("BARCODE_LIST", result.data as BarcodeModel)
                    }

                    // cardsVisible goes GONE when the response has at least one wallet, and
                    // VISIBLE when the list is null or empty.
                    ActionType.CUSTOMER_WALLET_LIST -> {
                        val walletList = result.data as CustomerWalletResponse
                        setupWalletList(walletList.responseBody)

                        if (walletList.responseBody != null && walletList.responseBody!!.isNotEmpty()) {
                            rewardsViewModel.cardsVisible.setValue(View.GONE)
                        } else {
                            rewardsViewModel.cardsVisible.setValue(View.VISIBLE)
                        }
                    }

                    ActionType.CUSTOMER_GIFTCARD_LIST -> {
                        val listItem = result.data as GiftCardWallateRes
                        setupGiftCardList(listItem.giftCardWallateList?.amountBalances)
                    }

                    // Opens the gamification activity by class name with the game id and rewards
                    // OID from the validate response.
                    ActionType.VALID_FREE_SPIN -> {
                        val dataModel = result.data as HomeLocalModel
                        val bundle = Bundle().apply {
                            putString("GAME_ID", dataModel.freeSpinValidateResponseModel.gameId)
                            putString("REWARDS_OID", dataModel.freeSpinValidateResponseModel.rewardsOid.toString())
                        }
                        AppUtils.openActivity(
                            activity,
                            "com.techtreeit.gamification.presentation.view.activity.GamificationActivity",
                            bundle,
                            "HOME"
                        )
                    }

                    // Hides the footer, retry and balance before binding the banner. The common
                    // steps after the inner when then hide balance and retry again.
                    ActionType.GAME_REWARDS_DETAIL -> {
                        rewardsViewModel.setFooterVisible(false)
                        rewardsViewModel.setRetryAndFooterVisible(false)
                        rewardsViewModel.balanceVisible.setValue(View.GONE)
                        val lotteryBannerResponse = result.data as LotteryBannerResponse
                        bindLotteryBanner(lotteryBannerResponse)
                    }

                    ActionType.USER_PROFILE -> {
                        val profileRes = result.data as? ProfileRes
                        if (profileRes != null) showProfileCompletion(profileRes)
                    }

                    else -> {}
                }

                // Runs after every success branch, including result types that fall into the empty
                // else.
                rewardsViewModel.balanceVisible.setValue(View.GONE)
                rewardsViewModel.setRetryAndFooterVisible(false)
            }

            // Only REWARDS_DETAIL failures bring back retry and balance. A BARCODE failure clears
            // the pending-refresh flag and re-enables retry, so a later success does not show the
            // toast.
            ActionType.FAIL -> {
                if (result.error == ActionType.REWARDS_DETAIL) {
                    rewardsViewModel.setRetryAndFooterVisible(true)
                    rewardsViewModel.balanceVisible.setValue(View.VISIBLE)
                }
                if (result.error == ActionType.BARCODE) {
                    barcodeRequested = false
                    binding.retry.isEnabled = true
                }
                rewardsViewModel.setProgressAndErrorVisible(false)
            }

            // Shows result.data as text in a snackbar.
            ActionType.AUTH_FAIL -> {
                rewardsViewModel.setProgressAndErrorVisible(false)
                SnackbarHelper.showSnackbar(
                    view = binding.root,
                    message = result.data.toString()
                )
            }

            // Every 400 result, whatever call it came from, first rebinds rewards from the cached
            // REWARD_MODEL. The cache is parsed from its toString form with Gson, and retry and
            // balance are shown instead when nothing is cached. After that, a wallet-list 400
            // shows the empty-cards state, and a free-spin 400 offers to place an order, using
            // result.data as the dialog title.
            ActionType.FAIL_400 -> {
                rewardsViewModel.setProgressAndErrorVisible(false)
                val cachedReward = AppPreferences.getModelByStatus(
                    "REWARD_MODEL",
                    ActionType.REWARDS_DETAIL
                )
                if (cachedReward != null) {
                    val gson = Gson()
                    val reward = gson.fromJson(
                        cachedReward.toString(),
                        HomeRewardsModel::class.java
                    )
                    bindRewardsData(reward)
                } else {
                    rewardsViewModel.setRetryAndFooterVisible(true)
                    rewardsViewModel.balanceVisible.setValue(View.VISIBLE)
                }

                if (result.error == ActionType.CUSTOMER_WALLET_LIST) {
                    rewardsViewModel.cardsVisible.setValue(View.VISIBLE)
                } else if (result.error == ActionType.VALID_FREE_SPIN) {
                    showConfirmationDialog(
                        result.data.toString(),
                        getString(R.string.place_order),
                        getString(R.string.do_you_want_to_place_order_screen),
                        "Category Menu"
                    )
                }
            }

            // Resets the refresh state so the retry button works again.
            ActionType.NO_INTERNET -> {
                binding.retry.isEnabled = true
                barcodeRequested = false
                SnackbarHelper.showSnackbar(
                    view = binding.root,
                    message = result.data.toString()
                )
            }

            else -> {} // ignore other states
        }
    }

    private var pendingText = ""

    /**
     * Online, it hides the reload banner, requests rewards and runs the list check. Offline, it
     * shows the next cached code if the stored list has any; a missing cache and an empty one both
     * end in the same snackbar.
     */
    private fun onBarcodeClick() {
        if (AppUtils.isNetworkConnected(activity)) {
            binding.reloadLay.visibility = View.GONE
            rewardsViewModel.reloadRewardsIfOnline()
            requestBarcodeListIfEmpty()
        } else {
            val cachedBarcodeList = AppPreferences.getModelByStatus(
                "BARCODE_LIST", ActionType.BARCOD_LIST
            )
            if (cachedBarcodeList != null) {
                barcodeList = cachedBarcodeList as BarcodeModel
                if (barcodeList.getBarCodeValues().isNotEmpty()) {
                    showNextBarcode()
                } else {
                    activity?.resources?.getString(R.string.no_barcode_available)
                        ?.let {
                            SnackbarHelper.showSnackbar(
                                view = binding.root,
                                message = it
                            )
                        }
                }
            } else {
                activity?.resources?.getString(R.string.no_barcode_available)
                    ?.let {
                        SnackbarHelper.showSnackbar(
                            view = binding.root,
                            message = it
                        )
                    }
            }
        }
    }

    /**
     * Undoes the window changes made for this screen: brightness, keep-screen-on and the secure
     * flag. Clearing pendingResume makes a rebuilt view start by fetching a code.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        pendingResume = false
        restoreScreenBrightness()
        disableKeepScreenOn()
        AppUtil.disableSecureScreen(mActivity)
    }

    /**
     * Dismisses the SingleButtonDialog held in confirmationDialog.
     */
    override fun onConfirm() {
        confirmationDialog.dismiss()
    }

    /**
     * Builds a non-cancelable confirmation dialog with a transparent window background. Yes stores
     * DELIVERY as DELIVERY_TYPE and opens OrderHomeActivity; No only dismisses. window!! throws if
     * the dialog has no window.
     */
    private fun showConfirmationDialog(
        title: String,
        message: String, confirm: String, cancelTitle: String
    ) {
        val dialog = ConfirmationDialog(
            mContext, title,
            OrderApp.api.getString(R.string.alert_title), message, confirm
        )
        dialog.setCallback(object : ConfirmationDialog.ConfirmationCallcack {
            override fun onYesClicked() {
                AppPreferences.setStringValue("DELIVERY_TYPE", "DELIVERY")
                val intent = Intent(
                    mContext,
                    OrderHomeActivity::class.java
                )
                mContext.startActivity(intent)
            }

            override fun onNoClicked() {
                dialog.dismiss()
            }
        })
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Shows the reload and offline layouts only when there is no network. It forces full
     * brightness and keep-screen-on, requests the profile and wallet balance on every resume, and
     * clears any stale refresh flag.
     */
    override fun onResume() {
        super.onResume()
        if (AppUtils.isNetworkConnected(activity)) {
            binding.reloadLay.visibility = View.GONE
            binding.offlineLayout.visibility = View.GONE
        } else {
            binding.reloadLay.visibility = View.VISIBLE
            binding.offlineLayout.visibility = View.VISIBLE
        }
        setFullBrightness()
        enableKeepScreenOn()

        rewardsViewModel.setFooterVisible(true)

        rewardsViewModel.reloadProfileIfOnline()
        rewardsViewModel.reloadWalletBalanceIfOnline()

        barcodeRequested = false
        hideBottomNavigation.hide()

        // Fetches a new code unless the fragment paused with a countdown running and the profile
        // screen was not opened. With timerRunning true, pendingResume true and profileOpened
        // false, it takes the else branch and keeps the code on screen. Returning from the profile
        // always fetches and clears profileOpened.
        if (!timerRunning || !pendingResume || profileOpened) {
            if (profileOpened) profileOpened = false

            rewardsViewModel.reloadRewardsIfOnline()
            requestBarcodeListIfEmpty()
        } else {
            pendingResume = false
        }

        AppUtil.enableSecureScreen(activity)
    }

    /**
     * Does nothing when profileCompleted is null. At 100, the prompt, text and ring are hidden,
     * and the image layout goes INVISIBLE so it keeps its space. Below 100 they show: for example,
     * 65 shows "65 %" with the ring at 65, and tapping either view opens the profile.
     */
    private fun showProfileCompletion(response: ProfileRes) {
        binding.footerBinding.enterName.paintFlags =
            binding.footerBinding.enterName.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        if (response.profileCompleted != null) {
            binding.footerBinding.enterName.visibility = View.VISIBLE
            binding.footerBinding.percentImageLayout.visibility = View.VISIBLE

            binding.footerBinding.percentageText.text =
                "${response.profileCompleted} %"
            binding.footerBinding.profileCompletionRing
                .progress = response.profileCompleted!!.toFloat()

            if (response.profileCompleted == 100) {
                binding.footerBinding.enterName.visibility = View.GONE
                binding.footerBinding.percentageText.visibility = View.GONE
                binding.footerBinding.profileCompletionRing.visibility = View.GONE
                binding.footerBinding.percentImageLayout.visibility = View.INVISIBLE
            } else {
                binding.footerBinding.profileCompletionRing.visibility = View.VISIBLE
                binding.footerBinding.percentageText.visibility = View.VISIBLE

                binding.footerBinding.enterName.text =
                    LoyaltyApp.context.getString(R.string.complete_profile)

                binding.footerBinding.enterName.setOnClickListener {
                    openProfileScreen(response)
                }
                // This listener replaces the onClick routing that onCreateView set for the ring.
                binding.footerBinding.profileCompletionRing.setOnClickListener {
                    openProfileScreen(response)
                }
            }
        }
    }

    /**
     * Loads the profile activity by class name. If the class is absent, the exception is swallowed
     * and the tap does nothing.
     */
    private fun openProfileActivity() {
        try {
            val cls = Class.forName("com.telterio.profile.presentation.view.activity.ProfileActivity")
            val i = Intent(activity, cls)
            i.putExtra("From_Source", "FoodiePayment")
            i.putExtra("source", "profileCompleted")
            startActivity(i)
        } catch (_: ClassNotFoundException) {
        }

    }

    /**
     * Passes the profile as JSON and sets profileOpened, so the next onResume reloads rewards and
     * the code.
     */
    private fun openProfileScreen(response: ProfileRes) {
        val gson = Gson()
        val json = gson.toJson(response)

        profileOpened = true

        val intent = Intent(LoyaltyApp.context, ProfileActivity::class.java)
        intent.putExtra("PROFILE_SCREEN", json)
        intent.putExtra("source", "REWARDS_FRAGMENT")
        startActivity(intent)
    }


    /**
     * Picks a string by comparing tier with the silver and gold resource strings; any other name
     * takes the last branch. A progress of 0 gives the default text in all branches. The last
     * branch also maps 100 to the upgraded text. Other values are formatted into the tier's
     * string; for example, silver with 40 formats 40 into silver_tier_progress.
     */
    private fun setTierProgressText(tierPercentage: Int, tier: String, progress: Int) {

        if (tier == LoyaltyApp.context.getString(R.string.tier_silver)) {
            if (progress == 0) {
                binding.footerBinding.tierProgressText.text =
                    LoyaltyApp.context.getString(R.string.tier_progress_default)
            } else {
                val formatText = String.format(
                    LoyaltyApp.context.getString(R.string.silver_tier_progress),
                    progress
                )
                binding.footerBinding.tierProgressText.text = formatText
            }
        } else if (tier == LoyaltyApp.context.getString(R.string.tier_gold)) {
            if (progress == 0) {
                binding.footerBinding.tierProgressText.text =
                    LoyaltyApp.context.getString(R.string.tier_progress_default)
            } else {
                binding.footerBinding.tierProgressText.text =
                    LoyaltyApp.context.getString(R.string.gold_tier_progress)
                val layoutParam =
                    binding.footerBinding.tvGoldTier.layoutParams as ViewGroup.MarginLayoutParams
                // Margins are in pixels: left 0, top 18, right 20, bottom 0.
                layoutParam.setMargins(0, 18, 20, 0)
                binding.footerBinding.tvGoldTier.layoutParams = layoutParam
            }
        } else {
            if (progress == 0) {
                binding.footerBinding.tierProgressText.text =
                    LoyaltyApp.context.getString(R.string.tier_progress_default)
            } else if (progress == 100) {
                binding.footerBinding.tierProgressText.text =
                    LoyaltyApp.context.getString(R.string.tier_upgraded)
            } else {
                val formatText = String.format(
                    LoyaltyApp.context.getString(R.string.red_tier_progress),
                    progress
                )
                binding.footerBinding.tierProgressText.text = formatText
            }
        }

    }

    /**
     * Binds tier progress only when customerTierPercentage is present. RED maps the percentage
     * into the lower half of the bar with integer division, so 45 gives 50 - 22 = 28. SILVER maps
     * into the upper half, so 40 gives 100 - 20 = 80, and at 50 or more the progress image
     * replaces progress1. Any other tier is treated as gold with a full bar. Every branch passes
     * the raw percentage as the text progress.
     */
    private fun bindRewardsData(rewardsModel: HomeRewardsModel?) {

        if (rewardsModel?.customerTierPercentage != null) {
            val remaining = rewardsModel.customerTierPercentage ?: 0

            when {
                rewardsModel.customerTier.equals("RED", ignoreCase = true) -> {
                    val tierProgress = 50 - (rewardsModel.customerTierPercentage!! / 2)
                    // tierName is cleared in this branch, so the red-tier texts are chosen.
                    tierName = ""
                    setTierProgressText(tierProgress, tierName, remaining)
                    binding.footerBinding.tierProgressBar.progress = tierProgress.toFloat()
                    binding.footerBinding.progress1.visibility = View.VISIBLE
                }

                rewardsModel.customerTier.equals("SILVER", ignoreCase = true) -> {
                    binding.footerBinding.progress1.visibility = View.VISIBLE
                    tierName = LoyaltyApp.context.getString(R.string.tier_silver)

                    val tierProgress = 100 - (rewardsModel.customerTierPercentage!! / 2)
                    binding.footerBinding.tierProgressBar.progress = tierProgress.toFloat()

                    setTierProgressText(tierProgress, tierName, remaining)

                    if (tierProgress >= 50) {
                        binding.footerBinding.progressImg.visibility = View.VISIBLE
                        binding.footerBinding.progress1.visibility = View.GONE
                    }
                }

                else -> { // Gold
                    binding.footerBinding.progress1.visibility = View.GONE
                    binding.footerBinding.progressImg.visibility = View.GONE

                    tierName = LoyaltyApp.context.getString(R.string.tier_gold)
                    binding.footerBinding.tierProgressBar.progress = 100f

                    setTierProgressText(0, tierName, remaining)
                    binding.footerBinding.progressImgNew.visibility = View.VISIBLE
                }
            }
        }


        // Point Summary Handling
        if (rewardsModel?.pointSummary != null && rewardsModel.pointSummary.isNotEmpty()) {
            // The loop leaves the last summary in the field, so with two entries only the second
            // one's points and rate are shown.
            for (pointSummary in rewardsModel.pointSummary) {
                this.pointSummary = pointSummary
            }

            if (this.pointSummary != null) {
                // Shows the points as an integer, or 0 when pointsValue is null.
                binding.pointsContent.text =
                    (this.pointSummary?.pointsValue?.toInt() ?: 0).toString()
            } else {
                binding.expiryDateText.visibility = View.VISIBLE
                binding.pointsLabel.visibility = View.VISIBLE
                binding.pointsContent.text = "0"
                binding.pointsContent.visibility = View.VISIBLE
            }

            // Appends the conversion rate, as an integer, to the points_conversion text.
            if (pointSummary!!.conversionRate != null) {
                val cr = LoyaltyApp.context.getString(R.string.points_conversion) +
                        this.pointSummary?.conversionRate!!.toInt()
                binding.pointsearned.text = cr

                binding.pointsLabel.visibility = View.VISIBLE
                binding.pointsearned.visibility = View.VISIBLE
            }

        } else {

            // Default 1 Point
            val cr = LoyaltyApp.context.getString(R.string.points_conversion) + "1"
            // Without point summaries, the rate defaults to 1 and the points to 0.
            binding.pointsearned.text = cr;
            binding.pointsLabel.visibility = View.VISIBLE
            binding.pointsearned.visibility = View.VISIBLE

            binding.expiryDateText.visibility = View.VISIBLE
            binding.pointsLabel.visibility = View.VISIBLE
            binding.pointsContent.text = "0"
            binding.pointsContent.visibility = View.VISIBLE
        }
    }

    lateinit var lotteryBannerResponse: LotteryBannerResponse
    /**
     * Stores the response for onClick, which reads this field on a free-spin tap, so this must run
     * before the button is handled.
     */
    private fun bindLotteryBanner(lotteryBannerResponse: LotteryBannerResponse) {
        this.lotteryBannerResponse = lotteryBannerResponse
        binding.lotteryBannerLayout!!.tvRewardValue.text =
            getString(R.string.total_rewards, lotteryBannerResponse.totalNoOfRewards.toString())
        // A zero balance shows the locked look. If gamification has entries, the first entry's
        // start time is reformatted from 24-hour to 12-hour text as the reset time; for example,
        // 18:30 becomes 06:30 PM in an English locale. Any non-zero balance shows the unlocked
        // look and hides the reset text.
        if (lotteryBannerResponse.freeSpinBalance == 0) {
            binding.lotteryBannerLayout!!.tvFreeSpinCount.text =
                lotteryBannerResponse.freeSpinBalance.toString()
            val inputFormat: DateFormat = SimpleDateFormat("HH:mm")
            val outputFormat: DateFormat = SimpleDateFormat("hh:mm a")
            if (lotteryBannerResponse.gamification != null && lotteryBannerResponse.gamification!!.isNotEmpty()) {
                val resetTime = inputFormat.parse(
                    lotteryBannerResponse.gamification!![0]!!
                        .applicabilityStartTime
                )
                val formattedResetTime = outputFormat.format(resetTime)
                binding.lotteryBannerLayout!!.tvCloseIn.text =
                    getString(R.string.free_spin_reset_time, formattedResetTime)
            }
            binding.lotteryBannerLayout!!.tvCountDown.visibility = View.VISIBLE
            binding.lotteryBannerLayout!!.tvTimeLeft.visibility = View.GONE
            binding.lotteryBannerLayout!!.llSpaces.background =
                LoyaltyApp.context.getDrawable(R.drawable.rounded_button_disable_900)
            binding.lotteryBannerLayout!!.llSpaces.setTextColor(LoyaltyApp.context.resources.getColor(R.color.rloWalletTabBgColor))
            binding.lotteryBannerLayout!!.fsAnimLayout.setImageResource(R.drawable.free_spine_locked_image)
        } else {
            binding.lotteryBannerLayout!!.tvFreeSpinCount.text =
                lotteryBannerResponse.freeSpinBalance.toString()
            binding.lotteryBannerLayout!!.tvCountDown.visibility = View.GONE
            binding.lotteryBannerLayout!!.tvTimeLeft.visibility = View.VISIBLE
            binding.lotteryBannerLayout!!.tvCloseIn.visibility = View.GONE
            binding.lotteryBannerLayout!!.llSpaces.background = LoyaltyApp.context
                .getDrawable(R.drawable.rounded_button_active_900)
            binding.lotteryBannerLayout!!.llSpaces.setTextColor(LoyaltyApp.context.resources.getColor(R.color.rloWalletColor))
            binding.lotteryBannerLayout!!.fsAnimLayout.setImageResource(R.drawable.free_spine_unlocked_image)
        }
    }

    /**
     * Handles callbacks whose source equals BARCODE_REFRESH, using the same flow as retry but
     * cancelling any running countdown first.
     */
    override fun onCallback(commonDataModel: CommonDataModel) {
        val clickType = commonDataModel.source
        if (AppConstant.BARCODE_REFRESH != null && clickType == AppConstant.BARCODE_REFRESH) {
            barcodeRequested = true
            binding.retry.isEnabled = false
            if (timerRunning) {
                binding.timerText.cancelTimer()
            }
            rewardsViewModel.reloadRewardsIfOnline()
            requestBarcodeListIfEmpty()
        }
    }

    /**
     * Rebuilds the adapter on each call and marks the total section visible. A null list is handed
     * to the adapter as is.
     */
    private fun setupGiftCardList(list: List<AmountBalance>?) {

        rewardsViewModel.totalVisible.setValue(View.VISIBLE)
        binding.giftCardRecycleView.layoutManager = LinearLayoutManager(activity)

        giftCardListAdapter = GiftCardAdapter(list, this)

        binding.giftCardRecycleView.adapter = giftCardListAdapter
    }

    /**
     * Rebuilds the wallet adapter on each call, with this fragment as both listener arguments.
     */
    private fun setupWalletList(list: List<ResponseBody>?) {
        binding.walletRecycleView.layoutManager = LinearLayoutManager(activity)
        walletAdapter = MyWalletAdapter(list, this, this)
        binding.walletRecycleView.adapter = walletAdapter
    }

    lateinit var key: String
    /**
     * Enabling an option without RECORD_AUDIO granted stores nothing yet. It redraws the list,
     * registers for the permission result and asks the host to handle request code 787.
     * onMicPermissionChanged then stores true under the remembered key if permission is granted.
     * Disabling, or enabling with permission already granted, stores the value at once. The host
     * must be a BaseHomeActivity.
     */
    override fun setChecked(key: String, enable: Boolean) {
        this.key = key
        if (enable && ContextCompat.checkSelfPermission(
                OrderApp.api,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            walletAdapter.notifyDataSetChanged()
            (activity as BaseHomeActivity).registerMicPermissionDelegate(this)
            (activity as BaseHomeActivity).handleRequestCode(787)
        } else {
            AppPreferences.setBooleanValue(key, enable)
        }
    }

    /**
     * Uses the key from the latest setChecked call. A denial stores nothing.
     */
    override fun onMicPermissionChanged(granted: Boolean) {
        if (granted) {
            AppPreferences.setBooleanValue(key, granted)
            walletAdapter.notifyDataSetChanged()
        }
    }

    override fun onClick(view: View?) {

        when (view?.id) {
            R.id.btnFreeSpin -> {
                // Sends a validate request only when the balance is positive and a gamification
                // list exists. The request uses the first game's OID with a count of 1.
                if (this.lotteryBannerResponse.freeSpinBalance > 0) {
                    this.lotteryBannerResponse.gamification?.let { gamification ->
                        val model = FreeSpinValidateRequestModel(
                            gamification[0]!!.gameOid.toString(),
                            1
                        )
                        rewardsViewModel.validateFreeSpin(model)
                    }
                }
            }

            R.id.viewOffers -> {
                AppPreferences.setStringValue("DELIVERY_TYPE", "DELIVERY")
                val intent = Intent(
                    mContext,
                    OrderHomeActivity::class.java
                )
                intent.putExtra("source", "Specific Gamification")
                mContext.startActivity(intent)
            }

            // Any of the three code views opens the full-screen QR dialog with the decrypted
            // current code. Nothing happens while no code is held.
            R.id.barCodeImageNew, R.id.screenBrightness, R.id.bar_image_view -> {
                val code = barcodeValue
                if (!code.isNullOrEmpty()) {
                    val decryptedCode = AesCipher().decrypt(code)
                    showBarcodeDialog(decryptedCode)
                }
            }

            // Both navigation actions reset the host's content padding and cancel the countdown
            // before leaving. Navigation errors are swallowed.
            R.id.llSpaces -> {
                try {
                    (mActivity as? BaseHomeActivity)?.setContentPadding(0)
                    if (timerRunning) binding.timerText.cancelTimer()

                    Navigation.findNavController(binding.root)
                        .navigate(R.id.action_rewards_fragment_to_fs_fragment)
                } catch (_: Exception) {
                }
            }

            R.id.viewAllItem -> {
                (mActivity as? BaseHomeActivity)?.setContentPadding(0)
                if (timerRunning) {
                    binding.timerText.cancelTimer()
                }
                try {
                    Navigation.findNavController(binding.viewAllItem)
                        .navigate(R.id.action_home_fragment_to_giftcard_fragment)
                } catch (_: Exception) {
                }
            }
        }


    }

    /**
     * Dismisses any open dialog first so only one is shown. It passes the last ticked remaining
     * time, which is null before the first tick.
     */
    private fun showBarcodeDialog(decryptedCode: String) {
        dialogFragment?.dismiss()
        dialogFragment = null

        dialogFragment = QrDialogFragment(decryptedCode, expiryTime)
        dialogFragment?.apply {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
            setCancelable(true)
            setCallBackListener(this@RewardsFragment)
            show(this@RewardsFragment.childFragmentManager, "")
        }
    }

    // Shows the first cached barcode and drops it from the stored list
    private fun showNextBarcode() {
        // The cast requires a stored list; onBarcodeClick calls this only after finding a non-null
        // cache. barcodeValue is set before the task starts because the task reads it. The first
        // value is removed and the list saved back, so each offline tap shows the next code: three
        // stored codes give three taps before the empty snackbar.
        val willUpdatBarCodeList =
            AppPreferences.getModelByStatus(
                "BARCODE_LIST",
                ActionType.BARCOD_LIST
            ) as BarcodeModel
        if (willUpdatBarCodeList.getBarCodeValues().isNotEmpty()) {
            barcodeValue = willUpdatBarCodeList.getBarCodeValues()[0]
            BitmapLoadTask().execute("")

            val decryptedValue = AesCipher().decrypt(barcodeValue)
            showBarcodeImage(decryptedValue)
            (willUpdatBarCodeList.getBarCodeValues() as MutableList).remove(
                willUpdatBarCodeList.getBarCodeValues()[0]
            )
            AppPreferences.setObjectValue("BARCODE_LIST", willUpdatBarCodeList)
        }
    }

    private fun enableKeepScreenOn() {
        val window = mActivity?.window
        val layoutParams = window?.attributes
        // OR adds the flag without clearing other window flags.
        layoutParams?.flags = (layoutParams?.flags ?: 0) or
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        window?.attributes = layoutParams
    }

    private fun disableKeepScreenOn() {
        val window = mActivity?.window
        val layoutParams = window?.attributes
        // AND with the inverted flag clears only keep-screen-on and leaves the other flags set.
        layoutParams?.flags =
            (layoutParams?.flags ?: 0) and
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.inv()
        window?.attributes = layoutParams
    }


    /**
     * Makes the code view visible even when the decrypted text is empty, in which case the
     * previous image stays. QR creation errors are logged to Crashlytics instead of being thrown.
     */
    private fun showBarcodeImage(decryptedCode: String?) {
        binding.barCodeImageNew.visibility = View.VISIBLE

        if (StringUtils.isNotEmpty(decryptedCode)) {
            try {
                val qrBitmap = QrBitmapFactory.createQrBitmap(decryptedCode)
                binding.barCodeImageNew.setImageBitmap(qrBitmap)
            } catch (e: Exception) {

                e.message?.let { FirebaseCrashlytics.getInstance().log(it) }
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Decrypts with AesDecryptor and encodes the result as CODE_128 in a square of barcodeSize. It
     * copies the matrix row by row into an ARGB_4444 bitmap, black for set modules and white
     * otherwise. The pixel at row i, column j goes to index i * width + j, so in a 3-wide matrix
     * row 2, column 1 is index 7. Invalid arguments give null; writer errors are caught by
     * loadBarcodeBitmap.
     */
    private fun createBarcodeBitmap(barcodeData: String): Bitmap? {
        return try {
            val size: Int = barcodeSize
            val pixels: IntArray
            val multiFormatWriter = MultiFormatWriter()
            val bitMatrix = multiFormatWriter.encode(
                AesDecryptor.decrypt(barcodeData),
                BarcodeFormat.CODE_128,
                size,
                size,
                null
            )

            val width = bitMatrix.width
            val height = bitMatrix.height
            pixels = IntArray(width * height)

            for (i in 0 until height) {
                val offset = i * width
                for (j in 0 until width) {
                    pixels[offset + j] =
                        if (bitMatrix[j, i]) Color.BLACK else Color.WHITE
                }
            }

            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444).apply {
                // The row stride is the matrix width, matching the row-major fill above.
                setPixels(pixels, 0, width, 0, 0, width, height)
            }
        } catch (_: IllegalArgumentException) {
            null
        }
    }

    /**
     * Runs on the AsyncTask thread. A WriterException becomes null, so onPostExecute skips the
     * update.
     */
    private fun loadBarcodeBitmap(): Bitmap? {
        return try {
            createBarcodeBitmap(barcodeValue!!)
        } catch (_: WriterException) {
            null
        }

    }

    /**
     * The system setting uses a 0 to 255 scale, so 128 gives about 0.502. A missing setting gives
     * -1.
     */
    private fun getScreenBrightness(): Float {
        return try {
            Settings.System.getInt(mActivity?.contentResolver, Settings.System.SCREEN_BRIGHTNESS) / 255f
        } catch (_: Settings.SettingNotFoundException) {
            -1f // fallback
        }
    }

    /**
     * -1 means the original value was unknown, so the window override is removed and the system
     * value applies. Otherwise the saved fraction is set back.
     */
    private fun restoreScreenBrightness() {
        val window = mActivity?.window
        val layoutParams = window?.attributes
        if (originalBrightness == -1f) {
            // If original brightness not known, restore to auto
            layoutParams?.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        } else {
            layoutParams?.screenBrightness = originalBrightness
        }
        window?.attributes = layoutParams
    }

    /**
     * Acts only for a SingleBarcodeModel from a BARCODE call. It sets barcodeValue before starting
     * the bitmap task, then shows the decrypted QR.
     */
    private fun updateBarcode(resultObject: Any?, activeCall: ActionType?) {

        if (resultObject is SingleBarcodeModel && activeCall == ActionType.BARCODE) {
            barcodeValue = resultObject.barCodeValues
            BitmapLoadTask().execute("")
            val decryptedValue = AesCipher().decrypt(barcodeValue)
            showBarcodeImage(decryptedValue)

        }
    }


    /**
     * Calls reloadGiftCardsIfOnline when no cached list has been loaded or the loaded list has no
     * values.
     */
    private fun requestBarcodeListIfEmpty() {
        if (!this::barcodeList.isInitialized || barcodeList.getBarCodeValues().isEmpty()) {
            rewardsViewModel.reloadGiftCardsIfOnline()
        }
    }


}
