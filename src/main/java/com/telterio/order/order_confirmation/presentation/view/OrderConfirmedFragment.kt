/*
 * Shows the confirmation and tracking screen for a placed order. It observes two view-model event
 * streams: one carries API results (order details, car number save, rating save) and the other
 * carries UI actions, and both update the bound layout. onCreate injects the factory and builds
 * the view model, and onCreateView inflates the binding once. onViewCreated then wires the
 * handlers, starts observing, reads the source and txnOid arguments, requests reward worth and
 * attaches the back-key handler. A local broadcast receiver, active between onStart and onStop,
 * refreshes reward worth and the bottom sheet when a push names the shown transaction, while a
 * countdown timer drives the arrival text for non-curbside orders.
 */
package com.telterio.order.order_confirmation.presentation.view

import app.binding.ReorderBinding
import cart.adapters.PastOrderAdapter2
import app.orderconfirmed.OrderTrackingViewModel
import app.util2.AppUtils
import app.util2.ActionType
import app.util2.Logger2
import app.delivery.BaseFragment
import app.res.AnimRes
import app.res.ColorRes2
import res.FontRes
import res.LayoutRes
import res.StringRes
import res.StyleRes
import app.res.ViewIds
import api.result.ApiResponse
import api.result.LocationEvent
import app.core.OrderApp
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.factory.ViewModelFactory
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.core.utils.location.LocationService
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.order.cart.data.model.ReorderDataModel
import com.telterio.order.cart.data.model.RewardWorthModel
import com.telterio.order.order_history.data.model.res.SaveRatingResponse
import com.telterio.order.order_history.presentation.view.fragment.FeedBackFragment
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import analytics.PromoOrderAnalytics
import analytics.StoreAnalytics
import androidx.navigation.fragment.NavHostFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Acts as the click listener for the receipt arrow, the free-spin icon and the details button, all
 * of which route through onClick's id checks. As a FeedbackListener it reloads reward worth after
 * feedback is submitted.
 */
class OrderConfirmedFragment : BaseFragment(), View.OnClickListener,
    FeedBackFragment.FeedbackListener {

    /**
     * Inflated once in onCreateView and reused on later calls, so the same binding and root view
     * survive view recreation while the fragment lives.
     */
    private lateinit var binding: ReorderBinding
    lateinit var viewModel: OrderTrackingViewModel
    /**
     * Transaction id of the shown order, parsed from a string argument. It stays 0 when no id was
     * passed, and the final key-listener attach in onViewCreated is skipped for 0.
     */
    var txnOid: Long = 0L
    /**
     * True only for the place_order_action source, where it tells the back handler to clear the
     * cart and pop to the home screen.
     */
    private var placeOrderAction: Boolean = false
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * At most one countdown is kept here; startTimer cancels the previous one before it parses the
     * new value.
     */
    private var timer: CountDownTimer? = null
    /**
     * Forever observers are kept in these fields so onDestroy can remove exactly the instances
     * that were registered.
     */
    private var orderObserver: FunctionObserver<ApiResponse>? = null
    private var actionObserver: FunctionObserver<LocationEvent>? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Set in onAttach. onStart, onStop and showCallDialog dereference it with !!, so they assume
     * the fragment is attached.
     */
    private var context: Context? = null
    /**
     * Last order details from a successful VIEW_ORDER_API response, or null until one arrives; the
     * rating handler checks for null before using it.
     */
    private var reorderData: ReorderDataModel? = null
    private var source: String? = ""

    /**
     * Receives FCM_broadcast intents while the fragment is started; the txnOid extra arrives as a
     * string that must parse as a Long.
     */
    private val orderUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // A missing extra throws at !! and a non-numeric one throws at toLong; both are
                // caught below and only logged.
                val broadcastId: Long = intent.getStringExtra("txnOid")!!.toLong()
                // Pushes for any other transaction are ignored, so only the shown order refreshes.
                if (txnOid == broadcastId) {
                    txnOid = broadcastId
                    loadRewardWorth(txnOid)
                    setupBottomSheet()
                }
            } catch (e: Exception) {
                Log.e(OrderConfirmedFragment::class.java.simpleName, e.toString())
            }
        }
    }

    companion object {
        /**
         * Key of the empty bundle that onSaveInstanceState makes sure is present in the saved
         * state.
         */
        private val BUNDLE_KEY: String = "BundleKey"
    }

    /**
     * Registers a forever observer on action events and stores it in actionObserver. Such an
     * observer is not tied to the view lifecycle, which is why onDestroy removes it.
     */
    private fun observeHomeState() {
        viewModel.getActionEvents().observeForever(
            FunctionObserver<LocationEvent> { action ->
                val type = action.status
                when (type) {
                    // The COD update message is shown on the bottom sheet, and only when the event
                    // carries data.
                    ActionType.COD_UPDATE -> if (action.data != null) AppUtils.showSnackbar(
                        binding.orderDetails.bottomSheet,
                        action.data as String?
                    )

                    ActionType.HELP -> openHelp()
                    // Consumed with no effect, so a track-order click does not fall through to the
                    // generic snackbar in the else branch.
                    ActionType.TRACK_ORDER_CLICK -> {}
                    ActionType.ERROR_SAVE_CAR_NUMBER -> {
                        // Shows the save error under the car number field; the next text change
                        // hides it again in the TextWatcher.
                        binding.orderDetails.carNumberError.text = action.data.toString()
                        binding.orderDetails.carNumberError.visibility = View.VISIBLE
                    }

                    ActionType.HIDE_KEYBOARD -> AppUtils.hideKeyboard(context)
                    else -> AppUtils.showSnackbar(
                        binding.root,
                        if (action.data != null) action.data.toString() else OrderApp.appContext()
                            .getString(StringRes.somethingWentWrong)
                    )
                }
            }.also { actionObserver = it })
    }

    /**
     * The call icon and the call button both open the same confirmation dialog.
     */
    private fun onCallIconClick(view: View) {
        showCallDialog()
    }

    private fun onCallButtonClick(view: View) {
        showCallDialog()
    }

    private fun onStoreDirectionsClick(view: View) {
        // Does nothing when the view model has no delivery location.
        val storeData = viewModel.getDeliveryLocation()
        if (storeData != null) openDirections(storeData, view)
    }

    /**
     * Only ClassNotFoundException is caught and logged here; any other exception from
     * startActivity propagates.
     */
    private fun onRewardsClick(view: View) {
        try {
            startActivity(
                Intent(getActivity(), BaseHomeActivity::class.java)
                    .putExtra(
                        "COMING_FROM",
                        "notificationList"
                    )
                    .putExtra("source", "RewardsFragment")
            )
        } catch (e1: ClassNotFoundException) {
            Logger2.error(
                OrderConfirmedFragment::class.java.simpleName,
                e1.message.toString()
            )
        }
    }

    /**
     * Turns a tap on the rating bar into a star value and saves it. It always returns true, so the
     * bar never handles touches itself and the pressed state is set here.
     */
    private fun onRatingTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Maps the touch x position to a star count: for a bar 500px wide, a tap at x 230
            // gives (230/500*5).toInt()+1 = 2+1 = 3.
            val value = (((event.x / binding.orderDetails.ratingBar.getWidth()) * 5).toInt() + 1)
            // Taps do nothing beyond resetting the pressed state when no order has loaded or the
            // order is complete.
            if (reorderData != null && !reorderData!!.isComplete) {
                // An existing npsRating takes precedence over the tapped value, and it must parse
                // as an integer or toInt throws.
                if (reorderData!!.npsRating != null && !reorderData!!.npsRating!!
                        .isEmpty()
                ) binding.orderDetails.ratingBar.rating =
                    reorderData!!.npsRating!!.toInt().toFloat()
                else binding.orderDetails.ratingBar.setRating(value.toFloat())

                // Saving needs a non-empty driver-name value; otherwise a snackbar says rating is
                // not available.
                if (viewModel.getDriverNameLive().getValue() != null && !viewModel.getDriverNameLive().getValue()!!
                        .isEmpty()
                ) {
                    if (binding.orderDetails.ratingBar.rating > 0F) {
                        // Setting loading to true is what later lets the SAVE_RATING success
                        // branch open the feedback screen.
                        viewModel.getLoadingLive().setValue(true)
                        viewModel.saveRating(txnOid, binding.orderDetails.ratingBar.rating.toInt())
                    }
                } else {
                    AppUtils.showSnackbar(
                        binding.root,
                        getString(StringRes.ratingNotAvailable)
                    )
                }
            }
            view.isPressed = false
        }
        if (event.action == MotionEvent.ACTION_DOWN) {
            view.isPressed = true
        }
        if (event.action == MotionEvent.ACTION_CANCEL) {
            view.isPressed = false
        }
        return true
    }

    /**
     * Moves to the help destination through the fragment's nav controller.
     */
    private fun openHelp() {
        NavHostFragment.findNavController(this).navigate(ViewIds.helpFragment)
    }

    /**
     * Analytics failures are swallowed so navigation still happens. The receipt screen gets the
     * bound order under order_data, which is null before the order has loaded.
     */
    private fun openOrderReceipt() {
        try {
            PromoOrderAnalytics
                .trackOrderView(
                    getActivity(),
                    "Order_Receipt",
                    binding.reorderData?.transactionId
                )
        } catch (e: Exception) {
        }
        val bundle = Bundle()
        bundle.putParcelable("order_data", binding.reorderData)
        NavHostFragment.findNavController(this)
            .navigate(ViewIds.orderReceiptFragment, bundle)
    }

    /**
     * Builds the feedback screen arguments and navigates there. reorderData must be set, because
     * brandImage is read through !!.
     */
    private fun openFeedback(mobile: String?) {
        FeedBackFragment(this)
        val bundle = Bundle()
        bundle.putString("source", "DINE_ORDER_CONFIRMATION")
        bundle.putString("Feedback_Url", mobile)
        bundle.putString("brand_icon_url", reorderData!!.brandImage)
        // -1 is passed as brand_id when the order has no brandOid.
        var brandIdMobileLive = -1
        if (reorderData != null &&
            reorderData!!.brandOid != null
        ) brandIdMobileLive = reorderData!!.brandOid!!
        bundle.putInt("brand_id", brandIdMobileLive)
        bundle.putString("brand_name", reorderData!!.brand?.brandName)
        // Clears the loading flag that was set when the rating was sent, so a later SAVE_RATING
        // success does not open feedback again.
        viewModel.getLoadingLive().setValue(false)
        NavHostFragment.findNavController(this)
            .navigate(ViewIds.feedBackFragment, bundle)
    }

    /**
     * Registers a forever observer on order events and stores it in orderObserver for removal in
     * onDestroy. It branches first on the response subtype and then on action.type.
     */
    private fun observeOrderState() {
        viewModel.getOrderEvents().observeForever(
            FunctionObserver<ApiResponse> { action ->
                if (action is ApiResponse.ApiResponseLoading) {
                    // For the order-view call this state hides the cart total and count and shows
                    // visibilityFlag; for any other type it reports that the request could not be
                    // processed.
                    if (action.type === ActionType.VIEW_ORDER_API) {
                        viewModel.cartTotal.setValue(View.GONE)
                        viewModel.cartCount.setValue(View.GONE)
                        viewModel.visibilityFlag.setValue(View.VISIBLE)
                    } else AppUtils.showSnackbar(
                        binding.root,
                        OrderApp.appContext()
                            .getString(StringRes.unableToProcess)
                    )
                } else if (action is ApiResponse.LoadingState) {
                    // Progress is shown only for the order-view call; other loading states change
                    // nothing.
                    if (action.type === ActionType.VIEW_ORDER_API) setProgressVisible(true)
                } else if (action is ApiResponse.Success) {
                    // Every success hides the progress, whatever its type.
                    setProgressVisible(false)
                    if (action.type === ActionType.VIEW_ORDER_API) {
                        // Data that is null or not a ReorderDataModel leaves the screen unchanged.
                        if (action.data != null && action.data is ReorderDataModel) {
                            reorderData = action.data as ReorderDataModel
                            if (reorderData!!.freeSpinEarned) {
                                binding.freeSpinBanner.rootLayout.visibility = View.VISIBLE
                                binding.freeSpinBanner.subtitleView.text = getString(StringRes.freeSpinTitle)
                                binding.freeSpinBanner.titleView.text = getString(StringRes.freeSpinMessage)
                            }
                            if (reorderData!!.txnStatus != null && (reorderData!!.txnStatus.equals("CANCELLED", true) || reorderData!!.txnStatus.equals(
                                    "ORDER_REJECTED",
                                    true
                                ))
                            ) {
                                trySaveMap()
                            }
                            // A completed order turns the rating bar into a read-only indicator
                            // and removes its change listener; onRatingTouch ignores taps for it
                            // as well.
                            if (reorderData!!.isComplete) {
                                binding.orderDetails.ratingBar.setIsIndicator(true)
                                binding.orderDetails.ratingBar
                                    .onRatingBarChangeListener = null
                            }
                            // Directions are shown for PICKUP and CURBSIDE orders, compared
                            // case-insensitively, and hidden for any other type or a null type.
                            if (reorderData!!.deliveryType != null) {
                                if (!reorderData!!.deliveryType.equals(
                                        "PICKUP",
                                        true
                                    )
                                ) {
                                    if (reorderData!!.deliveryType.equals(
                                            "CURBSIDE", true
                                        )
                                    ) binding.directionsButton.visibility =
                                        View.VISIBLE
                                    else binding.directionsButton.visibility =
                                        View.GONE
                                } else binding.directionsButton.visibility = View.VISIBLE
                            } else binding.directionsButton.visibility = View.GONE
                            binding.reorderData = action.data as ReorderDataModel
                            // The item adapter is replaced only when line items exist, so an empty
                            // or null list keeps any earlier adapter.
                            if (!(action.data as ReorderDataModel).lineItems.isNullOrEmpty()
                            ) binding.setReorderItem(
                                PastOrderAdapter2(
                                    viewModel.buildPastOrderItems((action.data as ReorderDataModel).lineItems), requireActivity(),
                                    (action.data as ReorderDataModel).isTransactionCancelled
                                ))

                            if ((reorderData!!.trackingDetails != null)) {
                                if ((reorderData!!.deliveryType.equals(
                                        "CURBSIDE",
                                        true
                                    ))
                                ) {
                                    // Curbside orders only switch the status text. They never
                                    // start or stop the countdown.
                                    reorderData!!.trackingDetails?.let {
                                        // For curbside orders, tracking entry index 1 is read as
                                        // the "arrived" step. A list with fewer than two entries
                                        // has none, and the status is left as it is.
                                        if (it.getOrNull(1) != null && (it.get(1).currentOrderStatus == true)) {
                                            binding.orderDetails.orderStatusText.text =
                                                OrderApp.appContext().getResources()
                                                    .getString(StringRes.curbsideArrived)
                                        }
                                    }

                                } else {
                                    // Each tracking entry is visited in order. A current entry
                                    // that is Ready for Pickup or Completed stops the timer, any
                                    // other current entry restarts it from timerValue, and
                                    // non-current entries do nothing. When several entries are
                                    // current, the last one decides.
                                    val trackingStatusModels = reorderData?.trackingDetails ?: emptyList()

                                    trackingStatusModels.forEach {
                                        if ((it.orderStatus.equals(
                                                "Ready for Pickup", true
                                            ) && it.currentOrderStatus) || (it.orderStatus.equals(
                                                "Completed", true
                                            ) && it.currentOrderStatus)
                                        ) {
                                            stopTimer()
                                        } else {
                                            if (it.currentOrderStatus) startTimer(reorderData!!.timerValue)
                                        }
                                    }
                                }
                            }

                            // A cancelled or rejected order colours the car number input
                            // background red, compared case-insensitively.
                            if (reorderData!!.txnStatus != null && (reorderData!!.txnStatus.equals(
                                    "CANCELLED", true
                                ) ||
                                        (reorderData!!.txnStatus.equals(
                                            "ORDER_REJECTED", true
                                        )))
                            ) {
                                binding.orderDetails.carNumberInput
                                    .setBackgroundColor(
                                        OrderApp.appContext().resources.getColor(ColorRes2.red)
                                    )
                            }
                        }
                    } else if (action.type === ActionType.SAVE_CAR_NUMBER) {
                        // After the car number is saved, focus and the keyboard are dropped before
                        // the server message is shown.
                        binding.orderDetails.carNumberInput.clearFocus()
                        AppUtils.hideKeyboard(context)
                        AppUtils.showSnackbar(binding.root, action.data.toString())
                    } else if (action.type === ActionType.SAVE_RATING) {
                        if (action.data != null) {
                            // The data is cast to SaveRatingResponse. A null message shows
                            // nothing, a message equal to Success (any case) may open feedback,
                            // and any other message is shown as a snackbar.
                            val saveRatingResponse = action.data as SaveRatingResponse?
                            if (saveRatingResponse!!.message != null) if (saveRatingResponse!!.message!!.equals(
                                    "Success", true
                                )
                            ) {
                                // Feedback opens only while the loading flag set by onRatingTouch
                                // is still true, and openFeedback clears it again.
                                if (viewModel.getLoadingLive().getValue() != null && viewModel.getLoadingLive().getValue() as Boolean) {
                                    openFeedback(viewModel.getDriverNameLive().getValue());
                                }
                            } else AppUtils.showSnackbar(
                                binding.root,
                                saveRatingResponse!!.message
                            )
                        }
                    }
                } else if (action is ApiResponse.Failure) {
                    // Progress is hidden only for the order-view call, but every failure shows its
                    // data or the generic error text.
                    if (action.type === ActionType.VIEW_ORDER_API) setProgressVisible(false)
                    AppUtils.showSnackbar(
                        binding.root,
                        if (action.data != null) action.data!!
                            .toString() else OrderApp.appContext().getString(StringRes.somethingWentWrong)
                    )
                } else if (action is ApiResponse.ApiResponseFailure) {
                    if (action.type === ActionType.VIEW_ORDER_API) setProgressVisible(false)
                    AppUtils.showSnackbar(
                        binding.root,
                        if (action.data != null) action.data!!.toString() else OrderApp.appContext()
                            .getString(StringRes.somethingWentWrong)
                    )
                }
            }.also { orderObserver = it })
    }

    /**
     * Sends a new RewardWorthModel that carries only the txnOid. It is called on view creation, on
     * matching pushes, after submitted feedback and on some back presses.
     */
    private fun loadRewardWorth(txnOid: Long) {
        val rewardWorthModel = RewardWorthModel()
        rewardWorthModel.txnOid = txnOid
        viewModel.requestRewardWorth(rewardWorthModel)
    }

    private fun trySaveMap() {
        try {
            val eventParams = java.util.HashMap<String, String>()
            eventParams["transaction_id"] = reorderData!!.transactionId.toString()
            eventParams["bill_amount"] = reorderData!!.billAmount.toString()
            eventParams["order_status"] = reorderData!!.txnStatus.toString()
        } catch (e: Exception) {
        }
    }

    /**
     * Runs from onViewCreated, onResume and the push receiver, so the animation and the behavior
     * are recreated each time.
     */
    private fun setupBottomSheet() {
        binding.orderDetails.bottomSheet.animation = AnimationUtils.loadAnimation(
            getActivity(),
            AnimRes.slideUp
        )
        bottomSheetBehavior = BottomSheetBehavior.from(binding.orderDetails.bottomSheet)
        // The peek height is the full display height minus AppUtils.dpToPixels(70): if that
        // returns 210, a 2000px display peeks 1790px.
        bottomSheetBehavior!!.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels - AppUtils.dpToPixels(
            70f,
            getActivity()
        ).toInt())
    }

    /**
     * Progress is expressed as View visibility constants: cartCount is visible while loading, and
     * cartTotal is visible once loading is done.
     */
    private fun setProgressVisible(visible: Boolean) {
        if (visible) {
            viewModel.cartCount.setValue(View.VISIBLE)
            viewModel.cartTotal.setValue(View.GONE)
        } else {
            viewModel.cartCount.setValue(View.GONE)
            viewModel.cartTotal.setValue(View.VISIBLE)
        }
    }

    /**
     * Asks for confirmation with the driver mobile value placed between the prefix and suffix
     * strings. setCancelable(false) means only the two buttons close the dialog.
     */
    private fun showCallDialog() {
        val alertDialog: AlertDialog = AlertDialog.Builder(
            getActivity(),
            StyleRes.alertDialogTheme
        )
            .setCancelable(false)
            .setMessage(
                context!!.getString(StringRes.callConfirmPrefix) + " " + viewModel
                    .getDriverMobileLive()
                    .getValue() + " " + context!!.getString(StringRes.callConfirmSuffix)
            )
            .setPositiveButton(
                android.R.string.yes
            ) { dialog, whichButton ->
                try {
                    // Analytics failures are swallowed so the dial still happens.
                    PromoOrderAnalytics
                        .trackCustomerEvent(
                            getActivity(),
                            "Order_Call"
                        )
                } catch (e: Exception) {
                }
                AppUtils.dialPhone(context, viewModel.getDriverMobileLive().getValue() as String?)
            }
            .setNegativeButton(
                android.R.string.cancel
            ) { dialog, whichButton -> dialog.dismiss() }
            .show()
        // The message view can be looked up only after show(), which is why its font and centring
        // are applied after the builder chain.
        val textView: TextView = alertDialog.findViewById<View>(android.R.id.message) as TextView
        textView.typeface = ResourcesCompat.getFont(
            requireActivity(),
            FontRes.regular
        )
        textView.gravity = Gravity.CENTER
    }

    /**
     * Splits the timer value with OrderUseCase.splitTime, then counts down from the minutes at
     * index 1 and the seconds at index 2, ticking once a second. A null value leaves any running
     * timer untouched.
     */
    private fun startTimer(timer: String?) {
        if (timer != null) {
            val strings = OrderUseCase.splitTime(timer)

            // The old countdown is cancelled before parsing, so even an unusable value stops it.
            if (this.timer != null) {
                this.timer!!.cancel()
            }
            // A timer value that does not split into three numbers starts no countdown.
            val time = strings?.getOrNull(1) ?: return
            val second = strings?.getOrNull(2) ?: return
            // Non-numeric parts end the call here without a new timer.
            val timerTime = try { parseTimerMillis(time, second) } catch (e: NumberFormatException) { return }
            // With parts at index 1 and 2 of 12 and 05, the countdown starts at 12*60000 + 5*1000
            // = 725000 ms.
            this.timer = object : CountDownTimer(timerTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val milliSec = millisUntilFinished
                    // Shows the minutes within the hour, so hours are dropped from the display:
                    // 725000 ms gives 12 minutes and 725-720 = 5 seconds, padded and shown as
                    // 12:05 minutes.
                    var minutes: String =
                        (TimeUnit.MILLISECONDS.toMinutes(milliSec) - TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(
                                milliSec
                            )
                        )).toString() + ""
                    var seconds = (TimeUnit.MILLISECONDS.toSeconds(milliSec) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(milliSec)
                    )).toString() + ""
                    try {
                        // Pads single digits to two characters; the catch covers the toInt parsing
                        // of these strings.
                        if (minutes.toInt() < 10) {
                            minutes = "0$minutes"
                        }
                        if (seconds.toInt() < 10) {
                            seconds = "0$seconds"
                        }
                    } catch (e: Exception) {
                    }
                    binding.orderDetails.orderStatusText
                        .text =
                        OrderApp.appContext().resources.getString(StringRes.orderArrivingIn)
                    binding.orderDetails.timerText
                        .text = "$minutes:$seconds minutes"
                }

                // When the countdown ends, the timer text is cleared and the status switches to
                // order ready.
                override fun onFinish() {
                    binding.orderDetails.timerText
                        .text = ""
                    binding.orderDetails.orderStatusText
                        .text =
                        OrderApp.appContext().resources.getString(StringRes.orderReady)
                }
            }
            this.timer!!.start()
        }
    }

    /**
     * Throws NumberFormatException for non-numeric text, which startTimer catches; for example "3"
     * and "30" give 180000 + 30000 = 210000 ms.
     */
    private fun parseTimerMillis(minutes: String, seconds: String): Long {
        return (60 * 1000 * minutes.toLong() + seconds.toLong() * 1000)
    }

    /**
     * Only cancels the countdown; the reference stays, and startTimer cancels it again before
     * replacing it.
     */
    private fun stopTimer() {
        if (timer != null) timer!!.cancel()
    }

    /**
     * The flag isAfterOrderPlaced tells whether the screen follows placing an order. If it does,
     * back clears the cart and returns to the delivery or pickup home screen.
     */
    private fun attachKeyListener(isAfterOrderPlaced: Boolean) {
        // The root view has to be focusable in touch mode and hold focus, or the key listener
        // receives no back key.
        requireView().setFocusableInTouchMode(
            true
        )
        requireView().requestFocus()
        // Only the ACTION_UP of the back key is consumed; every other key event returns false and
        // is handled as usual.
        requireView().setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // When opened from the notification list, back closes the whole activity.
                    if (!viewModel.sourceLive.getValue().isNullOrEmpty() && viewModel.sourceLive.getValue().equals(
                            "notificationList", true
                        )
                    ) {
                        requireActivity().finish()
                        return@setOnKeyListener true
                    } else if (!viewModel.sourceLive.getValue().isNullOrEmpty() && viewModel.sourceLive.getValue().equals(
                            "fromNotification", true
                        )
                    ) {
                        // When opened from a notification, the activity's back target is set
                        // before the activity handles back itself.
                        OrderHomeActivity.setBackTarget(35)
                        requireActivity().onBackPressed()
                    } else {
                        if (isAfterOrderPlaced) {
                            // Clears the cart, then pops inclusively to the delivery home, or to
                            // the pickup home when DELIVERY_TYPE is exactly PICKUP (this
                            // comparison is case-sensitive).
                            DatabaseHolder.database.cartDao().clear()
                            if (AppPreferences.getStringOrEmpty(
                                    "DELIVERY_TYPE"
                                ) != "PICKUP"
                            ) NavHostFragment.findNavController(this)
                                .popBackStack(
                                    ViewIds.deliveryHomeFragment, true
                                )
                            else NavHostFragment.findNavController(this)
                                .popBackStack(
                                    ViewIds.pickupHomeFragment, true
                                )
                        } else {
                            // Reward worth is reloaded only when the loading flag is set and
                            // false; a null flag skips it.
                            if (viewModel.getLoadingLive()
                                    .getValue() != null && !(viewModel.getLoadingLive().getValue() as Boolean)
                            ) loadRewardWorth(txnOid)

                            this.parentFragmentManager.popBackStack()
                        }
                    }
                    return@setOnKeyListener true
                }
            }
            false
        }
    }

    /**
     * Reward worth is reloaded only for submitted feedback.
     */
    override fun onFeedbackSubmitted(isSubmitted: Boolean) {
        if (isSubmitted) {
            loadRewardWorth(txnOid)
        }
    }

    /**
     * Opens an app chooser for a directions URL from the user's location to the store. It needs a
     * user location with a longitude plus both store coordinates; otherwise a snackbar says which
     * location is missing.
     */
    fun openDirections(storeData: StoreModel2, view: View) {
        try {
            StoreAnalytics.trackStore(
                view.getContext(),
                "Store_Directions", storeData.storeId.toString()
            )
        } catch (e: Exception) {
        }

        val locationData = LocationService.getLocationData()
        if (locationData != null && (!locationData.longitude.isNullOrEmpty()) && (!storeData.latitude.isNullOrEmpty()) && (!storeData.longitude.isNullOrEmpty())) {
            // The coordinates are parsed to Double before being put in the URL, so "12.50" appears
            // as 12.5.
            val desLatitude = java.lang.Double.valueOf(storeData.latitude)
            val desLongitude = java.lang.Double.valueOf(storeData.longitude)

            val param =
                ("http://maps.google.com/maps?f=d&hl=en&saddr=" + locationData.latitude + "," + locationData.longitude + "&daddr=" + desLatitude + "," + desLongitude)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(param))
            view.context.startActivity(
                Intent.createChooser(
                    intent,
                    "Select an application"
                )
            )
        } else if (locationData != null && !locationData.longitude.isNullOrEmpty()) {
            // user location is known, but the store has no coordinates
            AppUtils.showSnackbar(
                view.rootView
                    .findViewById<View>(ViewIds.rootLayout),
                OrderApp.appContext()
                    .getString(StringRes.storeLocationUnavailable)
            )
        } else {
            // Reached when there is no user location or its longitude is empty, whatever the store
            // coordinates are.
            AppUtils.showSnackbar(
                view.rootView
                    .findViewById<View>(ViewIds.rootLayout),
                OrderApp.appContext()
                    .getString(StringRes.locationUnavailable)
            )
        }
    }

    /**
     * Only runs when the binding is first inflated in onCreateView.
     */
    protected fun bindClickListeners() {
        binding.freeSpinBanner.iconView.setOnClickListener(this)
        binding.receiptArrow.setOnClickListener(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    /**
     * Each id is checked on its own, and a view matching none of them does nothing.
     */
    override fun onClick(v: View) {
        if (v.id == ViewIds.receiptButton) openOrderReceipt()
        if (v.id == ViewIds.callButton) showCallDialog()
        if (v.id == ViewIds.closeButton) binding.freeSpinBanner.rootLayout.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run first, because the ViewModelProvider call below reads the lateinit
        // factory.
        OrderApp.instance().appComponent().inject(this)
        viewModel =
            ViewModelProvider(this, viewModelFactory)[OrderTrackingViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // When the view is recreated, the existing root is returned without inflating again, so
        // bindClickListeners is not rerun; onViewCreated still runs initViews.
        if (::binding.isInitialized) return binding.root
        binding = DataBindingUtil.inflate<ReorderBinding>(
            inflater,
            LayoutRes.fragmentOrderConfirmed, container, false
        )
        // The fragment is the lifecycle owner, so LiveData expressions in the layout update while
        // it is started.
        binding.lifecycleOwner = this
        binding.setReorderSummary(viewModel)
        bindClickListeners()
        return binding.root
    }

    /**
     * Reapplies per-resume layout: right-to-left tweaks for Arabic, and directions visibility from
     * the DELIVERY_TYPE preference, which may disagree with the order's own type applied when the
     * order loads.
     */
    override fun onResume() {
        super.onResume()
        AppUtils.hideKeyboard(getActivity())
        setupBottomSheet()
        if (AppUtils.getLanguageCode().equals(
                "ar", true
            )
        ) {
            binding.orderDetails.arrowIcon.scaleX = -1f
            binding.receiptArrow.rotation = 180f
            binding.orderDetails.carNumberInput.gravity = Gravity.END
            binding.orderDetails.carNumberError.gravity = Gravity.END
        }
        if (AppPreferences.getStringOrEmpty("DELIVERY_TYPE") != null) {
            // Directions are shown for PICKUP or CURBSIDE, compared case-insensitively, and hidden
            // for any other value, including an empty one.
            if (!AppPreferences.getStringOrEmpty(
                    "DELIVERY_TYPE"
                ).equals(
                    "PICKUP",
                    true
                ) &&
                !AppPreferences.getStringOrEmpty(
                    "DELIVERY_TYPE"
                ).equals(
                    "CURBSIDE",
                    true
                )
            ) binding.directionsButton.visibility = View.GONE
            else binding.directionsButton.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // The observers are forever ones and outlive the view; they go with the fragment.
        orderObserver?.let { viewModel.getOrderEvents().removeObserver(it) }
        actionObserver?.let { viewModel.getActionEvents().removeObserver(it) }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // An existing bundle under BUNDLE_KEY is kept; otherwise an empty one is added.
        if (outState.getBundle(BUNDLE_KEY) == null) {
            outState.putBundle(BUNDLE_KEY, Bundle())
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only while the fragment is started, so pushes sent while it is stopped are
        // not received.
        LocalBroadcastManager.getInstance(
            context!!
        ).registerReceiver(orderUpdateReceiver, IntentFilter("FCM_broadcast"))
    }

    override fun onStop() {
        super.onStop()
        // Unregisters the receiver that onStart registered.
        LocalBroadcastManager.getInstance(context!!).unregisterReceiver(orderUpdateReceiver)
    }

    /**
     * The order of steps matters: views and listeners come first, then observers, then the
     * arguments set txnOid before loadRewardWorth uses it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupBottomSheet()
        // When observers already exist, it only removes those bound to this fragment as lifecycle
        // owner and registers no new one. Forever observers have no owner, so earlier ones stay
        // and keep delivering events.
        if (viewModel.getOrderEvents().hasObservers()) viewModel.getOrderEvents().removeObservers(this)
        else observeOrderState()
        if (viewModel.getActionEvents().hasObservers()) viewModel.getActionEvents().removeObservers(this)
        else observeHomeState()
        // Each known source parses txnOid from a string argument: a missing value gives 0, and a
        // non-numeric one throws.
        if (arguments != null && arguments!!.getString("source") != null) {
            source = arguments!!.getString("source")
            viewModel.sourceLive.setValue(source)
            if (arguments!!.getString("source", "").equals(
                    "fromNotification", true
                )
            ) {
                txnOid =
                    if (arguments!!.getString("txnOid") != null) arguments!!.getString("txnOid")!!
                        .toLong() else 0L
                // Sets the back target without attaching a key listener; the attach at the end
                // covers a nonzero txnOid.
                OrderHomeActivity.setBackTarget(35)
            } else if (source.equals(
                    "notificationList", true
                )
            ) {
                txnOid =
                    if (arguments!!.getString("txnOid") != null) arguments!!.getString("txnOid")!!
                        .toLong() else 0L
                placeOrderAction = false
                // The notification-list source and the past-order source both treat back as a
                // plain return rather than a finished order.
                attachKeyListener(false)
            } else if (arguments!!.getString("source")!!.equals(
                    "past_order_action", true
                )
            ) {
                txnOid =
                    if (arguments!!.getString("txnOid") != null) arguments!!.getString("txnOid")!!
                        .toLong() else 0L
                placeOrderAction = false
                attachKeyListener(false)
            } else if (arguments!!.getString("source").equals(
                    "place_order_action", true
                )
            ) {
                txnOid =
                    if (arguments!!.getString("txnOid") != null) arguments!!.getString("txnOid")!!
                        .toLong() else 0L
                placeOrderAction = true
                // Only this source makes back clear the cart.
                attachKeyListener(true)
            }
        }
        // Runs even when txnOid is 0, sending a request for transaction 0.
        loadRewardWorth(txnOid)
        if (txnOid != 0L) {
            // setOnKeyListener replaces any earlier listener, so this call with placeOrderAction
            // is the one that stays.
            attachKeyListener(placeOrderAction)
        }
    }

    /**
     * Wires the click, touch and text listeners and logs the screen view. It runs on every view
     * creation: the set listeners are replaced each time, while the TextWatcher is added again.
     */
    @SuppressLint
    protected fun initViews() {
        // Routes the details button through onClick, where it acts only if its id matches one of
        // the checked ids.
        binding.orderDetails.detailsButton.setOnClickListener(
            View.OnClickListener { v: View ->
                onClick(
                    v
                )
            })
        binding.orderDetails.carNumberError.visibility = View.GONE
        binding.callIcon.setOnClickListener(
            View.OnClickListener { view: View ->
                onCallIconClick(
                    view
                )
            })
        binding.orderDetails.callButton.setOnClickListener(
            View.OnClickListener { view: View ->
                onCallButtonClick(
                    view
                )
            })
        binding.directionsButton.setOnClickListener(
            View.OnClickListener { v: View ->
                onStoreDirectionsClick(
                    v
                )
            })
        binding.freeSpinBanner.rootLayout.setOnClickListener(
            View.OnClickListener { v: View ->
                onRewardsClick(
                    v
                )
            })
        // The touch listener takes over rating input, so taps are turned into saves by
        // onRatingTouch.
        binding.orderDetails.ratingBar
            .setOnTouchListener { view: View, event: MotionEvent ->
                onRatingTouch(
                    view,
                    event
                )
            }
        binding.orderDetails.carNumberInput
            .addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        // While showCarNumberInput is true, every edit disables car input and sets
                        // the rating value to 0.4; otherwise car input is enabled and the rating
                        // value is 1.0. Each edit also hides the car number error.
                        if (viewModel.showCarNumberInput != null && viewModel.showCarNumberInput
                                .getValue() != null && viewModel.showCarNumberInput.getValue() == true
                        ) {
                            viewModel.getCarInputEnabled().setValue(false)
                            viewModel.getRatingLive().setValue(0.4f)
                        } else {
                            viewModel.getCarInputEnabled().setValue(true)
                            viewModel.getRatingLive().setValue(1.0f)
                        }
                        binding.orderDetails.carNumberError.visibility =
                            View.GONE
                    }

                    override fun afterTextChanged(s: Editable) {
                    }
                })
        // Logs the screen view each time initViews runs.
        AppUtils.logScreenView(
            "Order Confirmation",
            OrderConfirmedFragment::class.java.getName()
        )
    }
}
