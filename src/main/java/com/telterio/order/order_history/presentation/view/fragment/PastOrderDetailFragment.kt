/*
 * Shows one past order: navigation arguments select which transaction to load, ReorderViewModel
 * fetches it, and the ApiResponse observer turns each result into data-bound visibility values,
 * list adapters and a four-step tracking timeline. When a loaded order's status does not contain
 * COMPLETED, a Firestore snapshot listener on that order's OrderStatus document is attached after
 * a 500 ms delay. An update for the same transaction sets shouldRefresh and fetches the order
 * again, so the tracking section is bound again on the next success. The screen also handles
 * rating taps, help and store lookup, reorder and feedback navigation, map directions, and back
 * navigation that depends on where it was opened from. The binding is created once and reused, and
 * the Firestore listener is removed in onDestroyView.
 */
package com.telterio.order.order_history.presentation.view.fragment

import app.binding.CollapsingOrderHeaderBinding

import app.model.transaction.Transaction2

import app.util2.AppUtils
import app.util2.DateUtil
import app.util2.ActionType as ResultStatus
import app.util2.AppUtil2

import app.cart2.ReorderViewModel

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.res.R

import app.viewmodel.factory.ViewModelFactory

import app.core.OrderApp

import analytics.AnalyticsTracker

import cart.adapters.EarnedStampsAdapter
import cart.adapters.EarnedStampsLimitedAdapter
import cart.adapters.PastOrderAdapter2

import products.FreeProductAdapter

import navigation.findNavController

import snackbar.SnackbarHelper

import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.common.AppUtil
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.PastOrder
import com.telterio.core.utils.dialog.SingleButtonConfirmationDialog
import com.telterio.core.utils.location.LocationInfo
import com.telterio.core.utils.location.LocationService
import com.telterio.order.cart.data.model.ReorderDataModel
import com.telterio.order.cart.data.model.ReorderStoreDataModel
import com.telterio.order.cart.data.model.TrackingStatusModel
import com.telterio.order.core.util.alertdialog.ConfirmationDialog
import com.telterio.order.core.util.others.AppConstant
import com.telterio.order.order_confirmation.data.model.PastOrderDisplayModel
import com.telterio.order.order_history.data.model.ReorderModel.MainReorderModel
import com.telterio.order.order_history.data.model.res.SaveRatingResponse
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration

import java.util.Calendar
import java.util.Objects

import javax.inject.Inject

import kotlin.math.abs

import api.result.ApiResponse
import app.network3.ApiResult

/**
 * The fragment is its own listener for app bar offsets, for clicks on the help and reorder
 * buttons, and for Firestore document snapshots; attachOrderListener registers `this` with
 * addSnapshotListener, so snapshot updates arrive in onEvent.
 */
class PastOrderDetailFragment : Fragment(), AppBarLayout.OnOffsetChangedListener,
    View.OnClickListener, EventListener<DocumentSnapshot> {

    /**
     * Set by the app component in onCreate; it must be injected before ViewModelProvider reads it
     * there, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to this fragment through ViewModelProvider(this). It is also handed to the layout, so
     * the LiveData visibility values set here drive the bound views directly.
     */
    lateinit var viewModel: ReorderViewModel
    /**
     * Inflated once in onCreateView and never cleared, so a recreated view reuses the same
     * binding. Most methods dereference it with !!, so they may only run after onCreateView.
     */
    private var binding: CollapsingOrderHeaderBinding? = null
    /**
     * Parcel from PAST_ORDER_DATA. It gives a fetch id, the pickup store for the help button, a
     * delivery type for the reorder preference, and a Firestore document id.
     */
    private var pastOrder: PastOrder? = null
    /**
     * Parcel from Favourite_data; its txnOid is one of the fetch and Firestore fallbacks.
     */
    private var favouriteData: Transaction2? = null
    private var isAppBarCollapsed = false
    /**
     * Only the exact, case-sensitive value "YES" makes the reorder section visible.
     */
    private var reorderOrNot: String? = null
    /**
     * Parsed from the store_id string argument. fetchStore uses it when pastOrder has no pickup
     * store.
     */
    private var storeId = 0
    /**
     * Latest payload from a successful PAST_ORDER_DETAIL_API response, overwritten on each
     * success. It stays null until the first one, and the reorder click, navigateToReorder and
     * navigateToRatingSuccess dereference it with !!.
     */
    private var orderData: ReorderDataModel? = null
    /**
     * String id from the txnOid argument, parsed with toLong for fetching. It is also the third
     * choice for the Firestore document id.
     */
    private var txnOid: String? = null
    /**
     * Launch origin. The values notificationList and fromNotification make back navigation finish
     * the activity.
     */
    private var source: String? = null
    private var isFromPaymentSuccess = false
    /**
     * Defaults to "" whenever arguments exist, so the contains check in onViewCreated has a
     * non-null value.
     */
    private var isFrom: String? = null
    /**
     * First choice in fetchOrderDetails.
     */
    private var transactionId: String? = null
    /**
     * First choice for both the Firestore document id and the id matched in onEvent.
     */
    private var txnId: String? = null
    private var isCancelled: Boolean? = null
    private var isFromCartFlow: Boolean? = null
    private lateinit var mActivity: Activity
    /**
     * Non-null while a snapshot listener is registered. attachOrderListener and the success
     * handler both check it, so at most one registration exists at a time.
     */
    private var firestoreListener: ListenerRegistration? = null
    /**
     * Set by a matching Firestore update and cleared in updateOrderStatusUi when the refetched
     * order is bound.
     */
    private var shouldRefresh = false
    private val firestore = FirebaseFirestore.getInstance()

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity. Dialogs, adapters, notification access and finish calls all use this field.
        mActivity = context as Activity
    }

    /**
     * Turns a tap on the rating bar into a star rating and submits it. The touch position is
     * scaled to five stars with (x / width * 5).toInt() + 1. For example, width 500 and x 230 give
     * 2.3, which truncates to 2 and becomes 3 stars. A tap at x 0 gives 1 star.
     */
    private fun onRatingTouch(
        view: View,
        event: MotionEvent
    ): Boolean {
        // Only the release of a tap changes or submits a rating. DOWN and CANCEL only toggle the
        // pressed state.
        if (event.action == MotionEvent.ACTION_UP) {
            orderData?.let { data ->
                if (data.npsRating == null) {
                    // An order with no stored npsRating takes its stars from the tap position.
                    binding!!.headerInclude.ratingBar.rating =
                        (event.x / binding!!.headerInclude.ratingBar.width * 5f).toInt() + 1f
                    // A submission needs a non-empty feedback URL in the view model and a positive
                    // rating. Without them, only the stars on screen change.
                    if ((viewModel.getFeedbackUrl().value).isNullOrEmpty()) return@let
                    if (binding!!.headerInclude.ratingBar.rating <= 0) return@let
                    // A missing txnOid is sent as 0. The outcome comes back as SAVE_RATING through
                    // handleOrderState.
                    viewModel.submitRating(
                        data.txnOid?.toLong() ?: 0,
                        binding!!.headerInclude.ratingBar.rating.toInt()
                    )
                } else if (!data.isComplete) {
                    // An already rated order that is not complete ignores the tap position. The
                    // stored npsRating is shown again and submitted again.
                    if (!(data.npsRating).isNullOrEmpty()) {
                        binding!!.headerInclude.ratingBar.rating = data.npsRating?.toInt()?.toFloat() ?: 0f
                    }
                    if ((viewModel.getFeedbackUrl().value).isNullOrEmpty()) return@let
                    if (binding!!.headerInclude.ratingBar.rating <= 0) return@let
                    viewModel.submitRating(
                        data.txnOid?.toLong() ?: 0,
                        binding!!.headerInclude.ratingBar.rating.toInt()
                    )
                }
            }

            // After release the pressed state is cleared, whether or not anything was submitted.
            // If orderData is null or the order is complete with a rating, nothing else happens.
            view.isPressed = false
        }

        if (event.action == MotionEvent.ACTION_DOWN) {
            view.isPressed = true
        }

        if (event.action == MotionEvent.ACTION_CANCEL) {
            view.isPressed = false
        }

        // Returning true consumes every event, so the RatingBar's own touch handling never runs
        // and the stars change only through the code above.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first because the factory used on the next line is a lateinit field
        // filled by this call.
        OrderApp.getInstance().appComponent.injectPastOrderDetailFragment(this)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(ReorderViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Use existing binding if available
        if (binding != null) {
            // Returning the cached root skips the observer setup and resetVisibility below, so
            // those steps run only when the binding is first created.
            return binding!!.root
        }

        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate<CollapsingOrderHeaderBinding>(
            inflater,
            R.layout.fragment_past_order_detail,
            container,
            false
        )
        // The fragment, not its view lifecycle, owns the binding's LiveData subscriptions, which
        // matches how the binding outlives individual views.
        binding!!.lifecycleOwner = this
        binding!!.setDetailViewModel(viewModel)

        // Observers use the fragment as owner, so they stay active until the fragment is
        // destroyed, not only until its view is destroyed.
        if (!viewModel.getApiState().hasObservers()) {
            observeOrderState()
        } else {
            viewModel.getApiState().removeObservers(this)
        }
        if (!viewModel.getUiEvent().hasObservers()) {
            observeViewEvents()
        } else {
            viewModel.getUiEvent().removeObservers(this)
        }

        // Seeds the bound visibility values before any response arrives.
        resetVisibility()

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops snapshot callbacks once the view is gone. Clearing the field lets a later
        // successful fetch attach a new listener.
        removeFirestoreListener()
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        OrderHomeActivity.setScreenCode(31)
        if (arguments != null) {
            // Exceptions while reading the parcels or parsing store_id are swallowed. For example,
            // a non-numeric store_id leaves storeId at 0 and skips the Favourite_data read that
            // follows.
            try {
                arguments?.apply {
                    if (getParcelable<PastOrder>("PAST_ORDER_DATA") != null) {
                        pastOrder =
                            getParcelable<PastOrder>("PAST_ORDER_DATA")
                        reorderOrNot = getString("ReorderorNot")
                        // getBoolean returns false when the key is missing. The value is read
                        // again further down in any case.
                        isCancelled = getBoolean("IS_CANCELLED")
                    }
                    if (getString("store_id") != null) {
                        storeId = getString("store_id")!!.toInt()
                    }

                    if (getParcelable<Transaction2>("Favourite_data") != null) {
                        favouriteData =
                            getParcelable<Transaction2>("Favourite_data")
                        reorderOrNot = getString("ReorderorNot")
                    }
                }
            } catch (_: Exception) {
            }
            // When a txnOid argument is present, source must be present too, because
            // Objects.requireNonNull sits outside the try block and throws on null.
            if (arguments!!.getString("txnOid") != null) {

                if (Objects.requireNonNull(
                        arguments?.getString("source")
                    ).equals("fromNotification", ignoreCase = true)
                ) {
                    OrderHomeActivity.setBackTarget(35)
                } else {
                    // Screens opened other than from a notification handle the hardware back key
                    // here. With false, back pops the parent fragment manager unless a payment or
                    // cart flag is set.
                    setupBackKeyListener(false)
                }

                reorderOrNot = arguments?.getString("ReorderorNot")
                source = arguments?.getString("source")
                txnOid = arguments?.getString("txnOid")
            }
            if (arguments?.getString("transaction_id") != null) {
                transactionId = arguments?.getString("transaction_id")
            }
            if (arguments?.getString("txnId") != null) {
                txnId = arguments?.getString("txnId")
            }

            // Overwrites the value read inside the try block. Since getBoolean never returns null,
            // isCancelled is non-null whenever arguments exist.
            isCancelled = arguments?.getBoolean("IS_CANCELLED")
            isFromPaymentSuccess =
                arguments!!.getBoolean("IS_FROM_PAYMENT_SUCCESS")
            isFrom = if (arguments?.getString("IS_FROM") != null) {
                arguments?.getString("IS_FROM")
            } else {
                ""
            }
            isFromCartFlow = arguments!!.getBoolean("IS_FROM_CART_FLOW")

            // After payment, every notification posted by the app is cleared. Failures to get the
            // manager are ignored, and back handling is installed either way.
            if (isFromPaymentSuccess) {
                try {
                    val nMgr =
                        mActivity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                    nMgr!!.cancelAll()
                } catch (_: Exception) {
                }
                setupBackKeyListener(false)
            }

            if (true == isFromCartFlow) {
                setupBackKeyListener(false)
            }
        }

        // A pastOrder with no brandImage is not fetched by this check.
        if (pastOrder != null) {
            if (pastOrder!!.brandImage != null) {
                viewModel.fetchPastOrderDetail(pastOrder!!.txnOid)
            }
        }

        // Each id source below starts its own fetch when present. Every success passes through
        // handleOrderState and overwrites orderData. fetchOrderDetails, by contrast, picks a
        // single id.
        if (!(txnOid).isNullOrEmpty()) {
            // toLong throws NumberFormatException on a non-numeric txnOid, and no catch surrounds
            // it.
            viewModel.fetchPastOrderDetail(txnOid!!.toLong())
        }
        if (favouriteData?.txnOid != null) {
            viewModel.fetchPastOrderDetail(favouriteData?.txnOid!!.toLong())
        }
        // The cancelled check below runs afterwards, so a cancelled order keeps the reorder
        // section hidden even when reorderOrNot is "YES".
        if ((reorderOrNot != null) && reorderOrNot == "YES") {
            viewModel.reorderVisibility.setValue(View.VISIBLE)
        } else {
            viewModel.reorderVisibility.setValue(View.GONE)
        }

        // When arguments are null, isFrom stays null, but isFromPaymentSuccess is then false and
        // the && stops before the !!.
        if (isFromPaymentSuccess && !isFrom!!.contains("Notification")) {
            viewModel.paymentSuccessVisibility.setValue(View.VISIBLE)
        }

        if (isCancelled != null && isCancelled!!) {
            viewModel.getActionVisibility().setValue(View.GONE)
            viewModel.reorderVisibility.setValue(View.GONE)
        }

        if (!(transactionId).isNullOrEmpty()) {
            viewModel.fetchPastOrderDetail(transactionId!!.toLong())
        }

        // The host may not be an AppCompatActivity. In that case the up button is left alone.
        val activity = activity as AppCompatActivity?
        if (activity?.supportActionBar != null) {
            activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        binding!!.collapsingToolbar.title = " "
        binding!!.shimmerLayout.startShimmer()
        binding!!.detailInclude.toolbarTitle.text =
            OrderApp.getContext().getString(R.string.label_order_details)


        // The toolbar back button uses handleBack, while the hardware back key uses the listener
        // from setupBackKeyListener when one is installed.
        binding!!.detailInclude.backButton.setOnClickListener { handleBack() }
        binding!!.appBar.addOnOffsetChangedListener(this)
        // Help and reorder both end up in onClick, which dispatches by view id.
        binding!!.headerInclude.btnHelp.setOnClickListener(this)
        binding!!.headerInclude.btnHelp.setOnClickListener { clickedView -> onClick(clickedView) }
        // The touch listener replaces the bar's own input handling (see onRatingTouch).
        binding!!.headerInclude.ratingBar.setOnTouchListener { touchedView: View, event: MotionEvent ->
            onRatingTouch(
                touchedView,
                event
            )
        }

        AppUtils.logScreenView("Past Order Detail", PastOrderDetailFragment::class.java.name)
        binding?.headerInclude?.feedbackLink?.setOnClickListener { clickedView -> onFeedbackLinkClick(clickedView) }
        binding!!.headerInclude.btnReorder.setOnClickListener(this)
    }


    /**
     * The argument picks NavController popping (true) or parentFragmentManager popping (false).
     * Every call in this class passes false. The view is made focusable and given focus because a
     * key listener only receives events while its view has focus.
     */
    private fun setupBackKeyListener(boolean: Boolean) {
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                if (!isFromPaymentSuccess && isFromCartFlow != true) {
                    // notificationList is matched ignoring case, while fromNotification must match
                    // exactly. Either one finishes the activity instead of popping.
                    if (!source.isNullOrEmpty() && (source.equals(
                            "notificationList",
                            ignoreCase = true
                        ) || source == "fromNotification")
                    ) {
                        requireActivity().finish()
                        return@setOnKeyListener true
                    }
                    if (boolean) {
                        // Pops up to and including the previous destination. With no previous
                        // entry it falls back to navigateUp.
                        if (findNavController(this).previousBackStackEntry != null) {
                            findNavController(this).popBackStack(
                                (findNavController(this).previousBackStackEntry?.destination?.id
                                    ?: 0),
                                true
                            )
                        } else {
                            findNavController(this).navigateUp()
                        }
                    } else {
                        parentFragmentManager.popBackStack()
                    }
                } else {
                    // After payment or from the cart, a non-root activity finishes. A root
                    // activity pops the previous destination inclusively. If there is none, the
                    // key is still consumed and nothing happens.
                    if (!mActivity.isTaskRoot) {
                        mActivity.finish()
                    } else if (findNavController(this).previousBackStackEntry != null) {
                        findNavController(this).popBackStack(
                            (findNavController(this).previousBackStackEntry?.destination?.id
                                ?: 0),
                            true
                        )
                    }
                }
                true
            } else false
        }
    }

    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        // percentage is the fraction of the collapse range scrolled. For example, offset -150 with
        // range 300 gives 0.5. A range of 0 with offset 0 gives NaN, which matches neither branch.
        val maxScroll = appBarLayout.totalScrollRange
        val percentage = abs(verticalOffset).toFloat() / maxScroll.toFloat()

        if (percentage == 1f && isAppBarCollapsed) {
            isAppBarCollapsed = !isAppBarCollapsed
        } else if (percentage < 1f && !isAppBarCollapsed) {
            isAppBarCollapsed = !isAppBarCollapsed
        }
    }

    override fun onClick(view: View) {
        // The cart count is read from the local database. An empty cart fetches the pickup store,
        // or storeId if there is none, right away. A non-empty cart first shows the store dialog,
        // whose call button starts the same fetch.
        if (view.id == R.id.btn_help) {
            if (DatabaseHolder.getDatabase().cartDao().getCartItemCount(
                    AppUtil2.getLanguageCode(),
                    AppUtils.getUserId()
                ) == 0
            ) {
                viewModel.fetchStore(pastOrder?.pickupStoreModel?.storeOid ?: storeId)
            } else {
                showCancelDialog()
            }
        }
        // The dashboard destination gets the order's txnOid as an Int. If txnOid is null, the
        // bundle is sent empty.
        if (view.id == R.id.btn_reorder) {
            val bundle = Bundle()
            orderData!!.txnOid?.let { oid ->
                bundle.putInt("txnOid", oid)
            }
            findNavController(this).navigate(
                R.id.action_pastOrderDetailsFragment_to_dashboardFragment2,
                bundle
            )
        }
    }

    /**
     * Called after a successful REORDER response and after the DELIVERY_TYPE preference has been
     * chosen. The destination gets the reorder model, the full order and the transaction oid, with
     * 0 when txnOid is null.
     */
    private fun navigateToReorder(response: MainReorderModel) {
        val arguments = Bundle()
        arguments.putString("source", "PAST_ORDER_DETAIL_FRAGMENT")
        arguments.putLong("TRANSACTION_OID", orderData!!.txnOid?.toLong() ?: 0)
        arguments.putParcelable(AppConstant.MAIN_REORDER_MODEL, response)
        arguments.putParcelable("Order_Info", orderData)
        findNavController(this).navigate(R.id.addressFormAction, arguments)
    }

    override fun onResume() {
        super.onResume()
        // Clears any keyboard left open by the previous screen each time the fragment resumes.
        AppUtils.hideKeyboard(activity)
    }

    private fun navigateToFeedback(feedbackUrl: String) {
        val bundle = Bundle()
        bundle.putString("Feedback_Url", feedbackUrl)
        findNavController(this).navigate(R.id.action_to_feedback, bundle)
    }


    /**
     * Does nothing until an order is loaded or when it has no feedbackUrl.
     */
    private fun onFeedbackLinkClick(view: View) {
        orderData?.let {
            it.feedbackUrl?.let { feedbackUrl ->
                navigateToFeedback(feedbackUrl)
            }
        }
    }

    /**
     * Hides the rating section, then opens the same feedback destination as navigateToFeedback
     * with brand extras taken from orderData. brand_id becomes -1 when the order has no brandOid.
     * orderData must be non-null here.
     */
    private fun navigateToRatingSuccess(
        feedbackUrl: String?,
        brandIcon: String?,
        brandOid: Int?
    ) {
        viewModel.getRatingVisible().setValue(false)

        val bundle = Bundle()
        bundle.putString("Feedback_Url", feedbackUrl)
        bundle.putString("brand_icon_url", orderData!!.brandImage)
        bundle.putInt("brand_id", orderData?.brandOid ?: -1)
        bundle.putString("brand_name", orderData!!.brand?.brandName)

        findNavController(this).navigate(R.id.action_to_feedback, bundle)
    }

    private fun observeViewEvents() {
        // UI events are observed with the fragment as lifecycle owner, like the API state.
        viewModel.getUiEvent().observe(this) { event: ApiResult ->
            handleViewEvent(event)
        }
    }

    /**
     * Maps one-off view-model events to dialogs and visibility changes. The casts rely on the
     * payload type for each event: String? for the two error dialogs and a non-null Boolean for
     * RATING_VISIBILITY. Unlisted types are ignored.
     */
    private fun handleViewEvent(response: ApiResult) {
        when (response.type) {
            ResultStatus.CART_DIALOG -> showCancelDialog()
            ResultStatus.GLOBAL_DELIVERY -> {
                val error = response.data as String?
                showErrorDialog(error)
            }

            // INVISIBLE hides the feedback view but keeps its space in the layout, unlike GONE.
            ResultStatus.ADDRESS_VISIBILITY -> viewModel.setFeedbackVisibility(View.INVISIBLE)
            ResultStatus.RATING_VISIBILITY -> {
                val isVisible = response.data as Boolean
                if (!isVisible) {
                    binding?.headerInclude?.feedbackLink?.visibility = View.GONE
                } else {
                    binding?.headerInclude?.feedbackLink?.visibility = View.VISIBLE
                }
            }

            ResultStatus.STAMP_VISIBILITY -> viewModel.setRatingVisibility(View.GONE)
            ResultStatus.DELIVERY_TYPE_NOT_AVAILABLE -> {
                val data = response.data as String?
                showErrorDialog(data)
            }

            else -> {
            }
        }
    }


    /**
     * Every API result for this screen, whether detail, rating, store or reorder, passes through
     * one LiveData and one handler.
     */
    private fun observeOrderState() {
        viewModel.getApiState().observe(this) { result: ApiResponse -> handleOrderState(result) }
    }

    /**
     * Dispatches first on the ApiResponse subtype and then on the status that names the call. Each
     * combination maps to a handleUiState state, a snackbar, a dialog or a navigation step.
     * Unmatched combinations are ignored.
     */
    private fun handleOrderState(result: ApiResponse) {
        when (result) {
            is ApiResponse.ApiResponseLoading -> {
                // For this subtype, a detail call shows the no-internet state and a rating call
                // shows the connectivity snackbar.
                when (result.status) {
                    ResultStatus.PAST_ORDER_DETAIL_API -> {
                        handleUiState(
                            ResultStatus.NO_INTERNET_CONNECTION,
                            OrderApp.getContext().getString(R.string.please_check_internet_connectivity)
                        )
                    }

                    ResultStatus.SAVE_RATING -> {
                        AppUtils.showSnackbar(
                            binding!!.root,
                            OrderApp.getContext().getString(R.string.please_check_internet_connectivity)
                        )
                    }

                    else -> {
                    }
                }
            }

            is ApiResponse.LoadingState -> {
                // Detail loading shows the shimmer. Rating and store calls show the blocking
                // progress dialog, which a later HIDE_PROGRESS closes.
                when (result.status) {
                    ResultStatus.PAST_ORDER_DETAIL_API ->
                        handleUiState(
                            ResultStatus.SHIMMER_ENABLE, ""
                        )

                    ResultStatus.SAVE_RATING ->
                        handleUiState(
                            ResultStatus.LOADING, ""
                        )

                    ResultStatus.STORE_API ->
                        handleUiState(
                            ResultStatus.LOADING, ""
                        )

                    else -> {
                    }
                }
            }

            is ApiResponse.Success -> {
                when (result.status) {
                    ResultStatus.PAST_ORDER_DETAIL_API -> {
                        // Every later check on this branch reads the new orderData. The !! uses
                        // below assume a successful response carries a non-null model.
                        orderData = result.data as ReorderDataModel?
                        if (orderData?.baseEarnPoints != null && !AppUtil2.isZeroValue(
                                orderData?.baseEarnPoints
                                    .toString()
                            )
                        ) {
                            // The beans line shows only for a non-zero amount. For example,
                            // baseEarnPoints 25 gives "You have earned 25 beans for this
                            // transaction", while 0 or null hides it.
                            viewModel.earnedBeansVisibility.setValue(View.VISIBLE)
                            viewModel.earnedBeansText.setValue(
                                "You have earned " + orderData?.baseEarnPoints
                                    .toString() + " beans for this transaction"
                            )
                        } else {
                            viewModel.earnedBeansVisibility.setValue(View.GONE)
                        }
                        // tracking purchase finished screen
                        if (true == isFromCartFlow) {
                            // Both branches collect every non-null product name. The list is sent
                            // as its toString form, such as "[Latte, Muffin]", or "" when there
                            // are no names.
                            val productNames = arrayListOf<String>()
                            if ((orderData?.lineItems != null) && (orderData?.lineItems!!.isNotEmpty())) {
                                if (orderData?.lineItems?.size!! > 1) {
                                    for (i in 0 until orderData!!.lineItems!!.size) {
                                        orderData!!.lineItems!![i].productName?.let {
                                            productNames.add(
                                                it
                                            )
                                        }
                                    }
                                } else {
                                    if (orderData!!.lineItems!![0].productName != null) {
                                        productNames.add(orderData!!.lineItems!![0].productName!!)
                                    }
                                }
                            }
                            // The delivery type is "DINE_IN" when the order's type contains that
                            // text. Otherwise it comes from the saved DELIVERY_TYPE preference. A
                            // missing pay mode or paid amount is sent as "".
                            AnalyticsTracker.trackPaymentInfo(
                                OrderApp.getContext(),
                                "payment_success",
                                "my_order_details",
                                PastOrderDetailFragment::class.java.simpleName,
                                if (orderData?.deliveryType?.contains("DINE_IN") != true) AppPreferences.getString("DELIVERY_TYPE") else "DINE_IN",
                                orderData?.let { it.store?.storeName },
                                orderData?.couponCode,
                                orderData?.let { it.store?.address },
                                if (orderData?.payModes != null) {
                                    if (!orderData?.payModes?.payMode.isNullOrEmpty()
                                    ) orderData?.payModes?.payMode
                                    else ""
                                } else {
                                    ""
                                },
                                if (orderData?.paidAmount != null) orderData?.paidAmount.toString() else "",
                                if (productNames.isEmpty()) "" else productNames.toString()
                            )
                        }

                        // The status UI is bound before the listener decision so that
                        // shouldRefresh is consumed on this pass.
                        updateOrderStatusUi(orderData)
                        // A status such as PREPARING, or a null status, schedules a listener. Any
                        // status containing COMPLETED (case-sensitive) does not. An existing
                        // registration is never duplicated.
                        if (firestoreListener == null &&
                            orderData?.txnStatus?.contains("COMPLETED") != true
                        ) {
                            scheduleListenerSetup()
                        }
                        // A completed order's bar becomes indicator-only, so it shows the rating
                        // without accepting input.
                        if (orderData!!.isComplete) {
                            binding!!.headerInclude.ratingBar.setIsIndicator(true)
                            binding!!.headerInclude.ratingBar.setOnRatingBarChangeListener(null)
                        }
                        // Rating visibility is decided only for orders with a brandImage. POS
                        // orders hide it. COMPLETED, ORDER_DELIVERED and Delivered (all compared
                        // ignoring case) show it, and other statuses hide it.
                        if (orderData!!.brandImage != null) {
                            if (orderData!!.omniChannel.equals(
                                    "POS",
                                    ignoreCase = true
                                )
                            ) {
                                viewModel.ratingLayoutVisibility.setValue(View.GONE)
                            } else {
                                if (orderData!!.txnStatus.equals(
                                        "COMPLETED",
                                        ignoreCase = true
                                    ) || orderData!!.txnStatus.equals(
                                        "ORDER_DELIVERED",
                                        ignoreCase = true
                                    )
                                ) {
                                    viewModel.ratingLayoutVisibility.setValue(View.VISIBLE)
                                } else if (orderData!!.txnStatus.equals(
                                        "Delivered",
                                        ignoreCase = true
                                    )
                                ) {
                                    viewModel.ratingLayoutVisibility.setValue(View.VISIBLE)
                                } else {
                                    viewModel.ratingLayoutVisibility.setValue(View.GONE)
                                }
                            }
                        }
                        // Curbside and dine-in orders hide the rating layout whatever was decided
                        // above, including for orders without a brandImage.
                        if (orderData!!.deliveryType != null && orderData!!.deliveryType.equals(
                                "CURBSIDE",
                                ignoreCase = true
                            )
                        ) {
                            viewModel.ratingLayoutVisibility.setValue(View.GONE)
                        }
                        if (orderData!!.deliveryType != null && orderData!!.deliveryType.equals(
                                "DINE_IN",
                                ignoreCase = true
                            )
                        ) {
                            viewModel.ratingLayoutVisibility.setValue(View.GONE)
                        }

                        // This cancelled/rejected rule is overridden below whenever lineItems is
                        // non-null, because the free-products list then decides the visibility.
                        if (orderData!!.txnStatus != null && (orderData!!.txnStatus.equals(
                                "CANCELLED",
                                ignoreCase = true
                            ) || (orderData!!.txnStatus.equals(
                                "ORDER_REJECTED", ignoreCase = true
                            )))
                        ) {
                            viewModel.freeProductsVisibility.setValue(View.VISIBLE)
                        } else {
                            viewModel.freeProductsVisibility.setValue(View.GONE)
                        }
                        if (orderData != null && orderData!!.lineItems != null) {
                            if (orderData!!.lineItems!!.size > 0) {
                                if (orderData!!.lineItems != null && orderData!!.lineItems!!.size > 0) {
                                    for (adapterItem in orderData!!.lineItems!!) {
                                        // Each line item gets the order currency ("" if missing)
                                        // and the current coupon discount type before the display
                                        // rows are built from them.
                                        adapterItem.currency =
                                            if (orderData!!.currencyCode != null) orderData!!.currencyCode else ""
                                        adapterItem.couponType =
                                            if (viewModel.getCouponDiscountType().value != null) viewModel.getCouponDiscountType().value as String else ""
                                    }
                                }
                                val pastOrderItems: List<PastOrderDisplayModel> =
                                    viewModel.buildDisplayItems(orderData?.lineItems!!)
                                // The adapter is only built while the fragment is attached, since
                                // it uses mActivity.
                                if (isAdded) {
                                    val pastOrderAdapter =
                                        PastOrderAdapter2(
                                            pastOrderItems,
                                            mActivity,
                                            orderData?.isTransactionCancelled
                                        )
                                    // The adapter is passed through the binding variable, not set
                                    // on a RecyclerView here.
                                    binding!!.setOrderModel(pastOrderAdapter)
                                }
                            }
                            // Nested scrolling is turned off on these horizontal lists so they do
                            // not pass nested scroll events to the parent.
                            if (orderData!!.earnedStampsList != null && orderData!!.earnedStampsList!!.size > 0) {
                                viewModel.earnedStampsVisibility.setValue(View.VISIBLE)
                                binding!!.headerInclude.rvEarnedStamps.setNestedScrollingEnabled(
                                    false
                                )
                                val adapter =
                                    EarnedStampsAdapter(mActivity, orderData!!.earnedStampsList)
                                binding!!.headerInclude.rvEarnedStamps.setAdapter(adapter)
                                binding!!.headerInclude.rvEarnedStamps.setLayoutManager(
                                    LinearLayoutManager(
                                        activity,
                                        RecyclerView.HORIZONTAL,
                                        false
                                    )
                                )
                            } else {
                                viewModel.earnedStampsVisibility.setValue(View.GONE)
                            }
                            if (orderData!!.earnedFreeProductsList != null && orderData!!.earnedFreeProductsList!!.size > 0) {
                                viewModel.earnedFreeProductsVisibility.setValue(View.VISIBLE)
                                binding!!.headerInclude.rvEarnedFreeProducts.setNestedScrollingEnabled(
                                    false
                                )
                                val earnedStampsLimitedAdapter =
                                    EarnedStampsLimitedAdapter(
                                        mActivity,
                                        orderData!!.earnedFreeProductsList
                                    )
                                binding!!.headerInclude.rvEarnedFreeProducts.setAdapter(earnedStampsLimitedAdapter)
                                binding!!.headerInclude.rvEarnedFreeProducts.setLayoutManager(
                                    LinearLayoutManager(
                                        activity, RecyclerView.HORIZONTAL, false
                                    )
                                )
                            } else {
                                viewModel.earnedFreeProductsVisibility.setValue(View.GONE)
                            }
                            // A non-empty free products list shows the section and an empty or
                            // null list hides it, replacing the status-based value set above.
                            if (orderData?.freeProducts != null && orderData?.freeProducts!!.size > 0) {
                                viewModel.freeProductsVisibility.setValue(View.VISIBLE)
                                binding!!.headerInclude.rvFreeProducts.setNestedScrollingEnabled(
                                    false
                                )
                                val freeProductAdapter =
                                    FreeProductAdapter(activity, orderData!!.freeProducts)
                                binding!!.headerInclude.rvFreeProducts.setLayoutManager(
                                    LinearLayoutManager(
                                        activity, RecyclerView.VERTICAL, false
                                    )
                                )
                                binding!!.headerInclude.rvFreeProducts.setAdapter(freeProductAdapter)
                            } else {
                                viewModel.freeProductsVisibility.setValue(View.GONE)
                            }
                        }

                        // Only the presence of txnOid decides the reorder button. It is the same
                        // value the button's click passes on.
                        if (orderData?.txnOid != null) {
                            binding!!.headerInclude.btnReorder.setVisibility(View.VISIBLE)
                        } else {
                            binding!!.headerInclude.btnReorder.setVisibility(View.GONE)
                        }

                        // Ends the loading state: shimmer, error and no-internet views are hidden
                        // and points are shown.
                        handleUiState(ResultStatus.REORDER_DATA_LIST, null)
                    }

                    // The progress dialog from LoadingState is closed first. "Success" in any case
                    // leads to the feedback screen. Any other message, including null, goes to a
                    // snackbar.
                    ResultStatus.SAVE_RATING -> {
                        handleUiState(ResultStatus.HIDE_PROGRESS, "")
                        val model = result.data as SaveRatingResponse
                        if ((model.message).equals("Success", ignoreCase = true)) {
                            navigateToRatingSuccess(
                                viewModel.getFeedbackUrl().value as String?,
                                orderData?.brandImage,
                                orderData?.brandOid
                            )
                        } else {
                            AppUtils.showSnackbar(binding!!.root, model.message)
                        }
                    }

                    // The saved DELIVERY_TYPE is chosen in this order: pastOrder PICKUP, order
                    // PICKUP, order CURBSIDE, then pastOrder CURBSIDE, otherwise DELIVERY. For
                    // example, a pastOrder of DELIVERY with an order of CURBSIDE stores CURBSIDE.
                    // With no pastOrder and an order of DINE_IN, it stores DELIVERY. DINE_IN is
                    // never stored here.
                    ResultStatus.REORDER -> {
                        handleUiState(ResultStatus.HIDE_PROGRESS, "")
                        if (result.data is MainReorderModel) {
                            val response: MainReorderModel? = result.data as MainReorderModel?
                            if (response != null) {
                                if (response.shoppingCartItems != null) {
                                    var handled = false
                                    if (pastOrder != null) {
                                        if ((pastOrder!!.deliveryType).equals(
                                                "PICKUP",
                                                ignoreCase = true
                                            )
                                        ) {
                                            AppPreferences.setStringValue(
                                                "DELIVERY_TYPE",
                                                "PICKUP"
                                            )
                                            handled = true
                                        }
                                    }
                                    if (!handled && orderData != null) {
                                        if ((orderData!!.deliveryType).equals(
                                                "PICKUP",
                                                ignoreCase = true
                                            )
                                        ) {
                                            AppPreferences.setStringValue(
                                                "DELIVERY_TYPE",
                                                "PICKUP"
                                            )
                                            handled = true
                                        }
                                    }
                                    if (!handled && orderData != null) {
                                        if ((orderData!!.deliveryType).equals(
                                                "CURBSIDE",
                                                ignoreCase = true
                                            )
                                        ) {
                                            AppPreferences.setStringValue(
                                                "DELIVERY_TYPE",
                                                "CURBSIDE"
                                            )
                                            handled = true
                                        }
                                    }
                                    if (!handled && pastOrder != null) {
                                        if ((pastOrder!!.deliveryType).equals(
                                                "CURBSIDE",
                                                ignoreCase = true
                                            )
                                        ) {
                                            AppPreferences.setStringValue(
                                                "DELIVERY_TYPE",
                                                "CURBSIDE"
                                            )
                                        } else {
                                            AppPreferences.setStringValue(
                                                "DELIVERY_TYPE",
                                                "DELIVERY"
                                            )
                                        }
                                    } else if (!handled) {
                                        AppPreferences.setStringValue(
                                            "DELIVERY_TYPE",
                                            "DELIVERY"
                                        )
                                    }
                                    // Any stored offer coupon is cleared before the cart flow
                                    // starts.
                                    AppPreferences.setStringValue("OFFER_COUPON_CODE", "")
                                    navigateToReorder(response)
                                    AnalyticsTracker.trackReorder(response, orderData!!.transactionId)
                                } else if (response.message != null) {
                                    showErrorDialog(response.message)
                                }
                            }
                        }
                    }

                    else -> {
                    }
                }
            }

            is ApiResponse.ApiResponseFailure -> {
                // Detail failures of this subtype carry their message in data. Those of Failure
                // carry it in message.
                when (result.status) {
                    ResultStatus.PAST_ORDER_DETAIL_API -> handleUiState(
                        ResultStatus.FAILED,
                        result.data as String?
                    )

                    ResultStatus.SAVE_RATING -> {
                        handleUiState(ResultStatus.HIDE_PROGRESS, "")
                        AppUtils.showSnackbar(binding!!.root, result.data as String?)
                    }

                    // A store failure of this subtype only closes the progress dialog, with no
                    // message.
                    ResultStatus.STORE_API -> handleUiState(ResultStatus.HIDE_PROGRESS, "")

                    else -> {
                    }
                }
            }

            is ApiResponse.Failure -> {
                when (result.status) {
                    ResultStatus.PAST_ORDER_DETAIL_API -> {
                        // The progress dialog is closed before the error state, in case a blocking
                        // progress dialog is still showing.
                        handleUiState(ResultStatus.HIDE_PROGRESS, "")
                        handleUiState(ResultStatus.FAILED, result.message)
                    }

                    ResultStatus.SAVE_RATING -> {
                        handleUiState(ResultStatus.HIDE_PROGRESS, "")
                        AppUtils.showSnackbar(binding!!.root, result.message)
                    }

                    ResultStatus.STORE_API -> {
                        AppUtils.showSnackbar(binding!!.root, result.message)
                        handleUiState(ResultStatus.HIDE_PROGRESS, "")
                    }

                    ResultStatus.REORDER -> {
                        handleUiState(ResultStatus.HIDE_PROGRESS, "")
                        SnackbarHelper.show(view = binding!!.root, message = result.message)
                    }

                    else -> {
                    }
                }
            }
            else -> {}
        }
    }


    /**
     * Builds a time label of the form hour:minute AM/PM, day month year. The numeric parts come
     * from DateUtil. The AM/PM label comes from a Calendar set to the parsed time in the device's
     * default time zone.
     */
    private fun formatTrackingTime(orderTime: String): String {
        val hour = DateUtil.getHour12(orderTime)
        val minute = DateUtil.getMinute(orderTime)
        val day = DateUtil.getDayOfMonth(orderTime)
        val month = DateUtil.getMonthName(orderTime)
        val year = DateUtil.getYear(orderTime)

        val calendar = Calendar.getInstance()
        calendar.time = DateUtil.parseDateTime(orderTime)

        val amPm = if (calendar.get(Calendar.AM_PM) == Calendar.AM) {
            OrderApp.getContext().getString(R.string.label_am)
        } else {
            OrderApp.getContext().getString(R.string.label_pm)
        }

        return "$hour:$minute $amPm, $day $month $year"
    }

    private fun dismissDialog(dialog: SingleButtonConfirmationDialog) {
        dialog.dismiss()
    }

    /**
     * A single-button message dialog. It cannot be cancelled, so the confirm button is the only
     * way to close it. The transparent window background lets the dialog layout's own shape show.
     */
    private fun showErrorDialog(txt: String?) {
        val dialog = SingleButtonConfirmationDialog(
            getActivity(),
            txt,
            OrderApp.getContext().getString(R.string.label_ok),
            OrderApp.getContext().getString(R.string.label_try_again)
        )
        dialog.setConfirmationCallback {
            dismissDialog(
                dialog
            )
        }
        dialog.setCancelable(false)
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Shown when the cart is not empty, or when the view model sends CART_DIALOG. Confirming runs
     * the same store fetch as the help button with an empty cart. Cancel only closes the dialog.
     */
    private fun showCancelDialog() {
        val txt = OrderApp.getContext().getString(R.string.message_store_closed)

        val dialog = ConfirmationDialog(
            mActivity,
            txt,
            OrderApp.getContext().getString(R.string.text_cancel),
            OrderApp.getContext().getString(R.string.text_call),
            OrderApp.getContext().getString(R.string.call_stores)
        )


        dialog.setCallback(object : ConfirmationDialog.ConfirmationCallcack {
            override fun onYesClicked() {
                viewModel.fetchStore(pastOrder?.pickupStoreModel?.storeOid ?: storeId)
                dialog.dismiss()
            }

            override fun onNoClicked() {
                dialog.dismiss()
            }
        })


        dialog.setCancelable(false)
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }


    /**
     * Used for Firestore refreshes. Unlike onViewCreated, it starts exactly one fetch, chosen in
     * this order: transactionId, txnOid, favouriteData, then pastOrder. The last branch requires
     * pastOrder to be non-null.
     */
    private fun fetchOrderDetails() {
        when {
            transactionId?.isNotEmpty() == true -> {
                viewModel.fetchPastOrderDetail(transactionId!!.toLong())
            }

            txnOid?.isNotEmpty() == true -> {
                viewModel.fetchPastOrderDetail(txnOid!!.toLong())
            }

            favouriteData?.txnOid != null -> {
                viewModel.fetchPastOrderDetail(favouriteData?.txnOid!!.toLong())
            }

            else -> {
                viewModel.fetchPastOrderDetail(pastOrder!!.txnOid)
            }
        }
    }

    /**
     * Clearing the field lets attachOrderListener register again later.
     */
    private fun removeFirestoreListener() {
        if (firestoreListener != null) {
            firestoreListener?.remove()
            firestoreListener = null
        }
    }

    /**
     * Seeds defaults for the bound views. It runs once per binding, before the first response.
     */
    private fun resetVisibility() {
        viewModel.rewardsVisibility.setValue(View.GONE)
        viewModel.ratingVisibilityValue.setValue(View.VISIBLE)
        viewModel.feedbackVisibility.setValue(View.VISIBLE)
        viewModel.statusIconRes.setValue(View.VISIBLE)
        viewModel.pointsVisibility.setValue(View.GONE)
        viewModel.progressVisibility.setValue(View.GONE)
        viewModel.orderTypeIconRes.setValue(View.GONE)
    }

    /**
     * Terminal statuses (CANCELLED, COMPLETED, ORDER_REJECTED, compared ignoring case) switch the
     * toolbar title to the receipt label. The code below then either binds the live tracking
     * section or shows the static status header.
     */
    private fun updateOrderStatusUi(orderData: ReorderDataModel?) {
        if (orderData?.txnStatus != null && (orderData.txnStatus.equals("CANCELLED", ignoreCase = true) ||
                    orderData.txnStatus.equals("COMPLETED", ignoreCase = true) ||
                    orderData.txnStatus.equals("ORDER_REJECTED", ignoreCase = true))
        ) {
            binding!!.detailInclude.toolbarTitle
                .setText(OrderApp.getContext().getString(R.string.label_order_receipt))
        }

        // shouldRefresh is set only by a matching Firestore update. On that path, tracking is
        // rebound even for COMPLETED orders, and only CANCELLED and ORDER_REJECTED are excluded.
        // These comparisons ignore case, like the title check above.
        if (shouldRefresh && !orderData?.txnStatus.equals("CANCELLED", ignoreCase = true) &&
            !orderData?.txnStatus.equals("ORDER_REJECTED", ignoreCase = true)
        ) {
            shouldRefresh = false
            bindOrderInfo(orderData)
        } else if (!orderData?.txnStatus.equals("COMPLETED", ignoreCase = true) &&
            !orderData?.txnStatus.equals("CANCELLED", ignoreCase = true) &&
            !orderData?.txnStatus.equals("ORDER_REJECTED", ignoreCase = true)
        ) {
            // A null txnStatus also lands here, because equals on a null receiver returns false
            // for each terminal status.
            bindOrderInfo(orderData)
        } else {
            // orderData is non-null here, because this branch is reached only when its status
            // matched one of the terminal values.
            if (orderData!!.txnStatus != null && (orderData.txnStatus.equals(
                    "CANCELLED",
                    ignoreCase = true
                ) || orderData.txnStatus.equals(
                    "ORDER_REJECTED",
                    ignoreCase = true
                ))
            ) {
                viewModel.freeProductsVisibility.setValue(View.VISIBLE)
            } else {
                viewModel.freeProductsVisibility.setValue(View.GONE)
            }

            // This is the reverse of bindTrackingDetails: tracking is hidden and the static status
            // header, icon and divider are shown.
            binding!!.headerInclude.includedSection.root
                .setVisibility(View.GONE)
            binding!!.headerInclude.orderStatusHeader.setVisibility(View.VISIBLE)
            binding!!.headerInclude.orderStatusIcon.setVisibility(View.VISIBLE)
            binding!!.headerInclude.orderStatusDivider.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Fills the tracking section's order id, timeline, store and delivery-type rows. Without
     * tracking details, the section is hidden but the store and type rows are still filled.
     */
    private fun bindOrderInfo(data: ReorderDataModel?) {
        binding!!.headerInclude.includedSection.orderIdText
            .setText(data?.transactionId)

        if (data?.trackingDetails?.isNotEmpty() == true) {
            bindTrackingDetails(data)
        } else {
            binding!!.headerInclude.includedSection.root
                .setVisibility(View.GONE)
        }

        if (data?.store != null) {
            binding!!.headerInclude.includedSection.storeName
                .setText(data.store?.storeName)
            binding!!.headerInclude.includedSection.storeAddress
                .setText(data.store?.address)
            setStoreClickListener(data.store)
        }

        // With no delivery type, the type and table rows keep their previous content.
        if (data?.deliveryType.isNullOrEmpty()) {
            return
        }

        // A type containing DINE_IN shows the dine-in label, the table number and the table icon.
        // Every other type hides the table row and shows the serving label.
        if (data?.deliveryType?.contains("DINE_IN") == true) {
            binding!!.headerInclude.includedSection.deliveryTypeText.text =
                mActivity.getString(R.string.tracking_dine_in)
            binding!!.headerInclude.includedSection.tableNumberText
                .setVisibility(View.VISIBLE)
            binding!!.headerInclude.includedSection.tableNumberText.text =
                "Table " + data.tableNumber

            binding!!.headerInclude.includedSection.deliveryTypeText
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_table_no, 0, 0, 0
                )
        } else {
            binding!!.headerInclude.includedSection.tableNumberText
                .setVisibility(View.GONE)
            binding!!.headerInclude.includedSection.deliveryTypeText.text =
                mActivity.getString(R.string.serving)

            binding!!.headerInclude.includedSection.deliveryTypeText
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_serve, 0, 0, 0
                )
        }
    }

    /**
     * Switches from the static status header to the live section. Then each tracking entry is
     * bound by position, with label_empty standing in when an entry has no orderTime.
     */
    private fun bindTrackingDetails(data: ReorderDataModel?) {
        binding!!.headerInclude.orderStatusHeader.setVisibility(View.GONE)
        binding!!.headerInclude.orderStatusIcon.setVisibility(View.GONE)
        binding!!.headerInclude.orderStatusDivider.setVisibility(View.GONE)

        binding!!.headerInclude.includedSection.root
            .setVisibility(View.VISIBLE)

        binding!!.headerInclude.includedSection.currentStatusText
            .setText(data?.currentAppStatus)

        if (data != null) {
            val trackingList = data.trackingDetails
            if (trackingList != null) {
                trackingList.forEachIndexed { index, item ->
                    val timeText: String = item.orderTime?.let { formatTrackingTime(it) }
                        ?: OrderApp.getContext().getString(R.string.label_empty)
                    bindTrackingStep(index, item, timeText, data.deliveryType)
                }
            }
        }
    }

    /**
     * Maps a screen state to view-model visibilities. LOADING and HIDE_PROGRESS drive one shared
     * progress dialog, so every LOADING needs a later HIDE_PROGRESS. FAILED stores "" as the error
     * text when the message is null.
     */
    private fun handleUiState(
        status: ResultStatus,
        message: String?
    ) {
        when (status) {
            ResultStatus.FAILED -> {
                viewModel.rewardsVisibility.setValue(View.GONE)
                viewModel.setShimmerVisibility(View.GONE)
                viewModel.setEmptyVisibility(View.GONE)
                viewModel.setNoInternetVisibility(View.GONE)
                viewModel.reorderVisibility.setValue(View.GONE)
                viewModel.setErrorVisibility(View.VISIBLE)
                SnackbarHelper.show(view = binding!!.root, message = message)
                viewModel.setErrorText(message ?: "")
            }

            ResultStatus.REORDER_DATA_LIST -> {
                viewModel.rewardsVisibility.setValue(View.GONE)
                viewModel.setShimmerVisibility(View.GONE)
                viewModel.setNoInternetVisibility(View.GONE)
                viewModel.setErrorVisibility(View.GONE)
                viewModel.reorderVisibility.setValue(View.GONE)
                viewModel.pointsVisibility.setValue(View.VISIBLE)
                SnackbarHelper.show(view = binding!!.root, message = message)
            }

            ResultStatus.NO_INTERNET_CONNECTION -> {
                viewModel.rewardsVisibility.setValue(View.GONE)
                viewModel.setShimmerVisibility(View.GONE)
                viewModel.setErrorVisibility(View.GONE)
                viewModel.setEmptyVisibility(View.GONE)
                viewModel.setNoInternetVisibility(View.VISIBLE)
            }

            ResultStatus.SHIMMER_ENABLE -> {
                viewModel.rewardsVisibility.setValue(View.GONE)
                viewModel.setErrorVisibility(View.GONE)
                viewModel.setEmptyVisibility(View.GONE)
                viewModel.setNoInternetVisibility(View.GONE)
                viewModel.setShimmerVisibility(View.VISIBLE)
            }

            ResultStatus.LOADING -> AppUtil.showProgress(mActivity)
            ResultStatus.HIDE_PROGRESS -> AppUtil.hideProgress()

            else -> {
            }
        }
    }

    /**
     * The title view shows timeText and the datetime view shows orderStatus. The current step gets
     * activeIcon, dark green text and processingIcon. Every other step gets the order-placed icon,
     * hint-colored text and readyIcon.
     */
    private fun bindTrackingRow(
        title: TextView,
        datetime: TextView,
        status: ImageView,
        item: TrackingStatusModel,
        timeText: String,
        activeIcon: Int,
        processingIcon: Int,
        readyIcon: Int
    ) {
        title.text = timeText
        datetime.text = item.orderStatus

        title.setCompoundDrawablesWithIntrinsicBounds(
            if (item.currentOrderStatus) activeIcon else R.drawable.ic_tracking_order_placed,
            0, 0, 0
        )

        val color = if (item.currentOrderStatus) {
            ContextCompat.getColor(OrderApp.getContext(), R.color.dark_green)
        } else {
            ContextCompat.getColor(OrderApp.getContext(), R.color.hint_color)
        }

        title.setTextColor(color)
        datetime.setTextColor(color)

        status.setImageResource(
            if (item.currentOrderStatus) processingIcon else readyIcon
        )
    }

    /**
     * Positions 0 to 3 map to the placed, preparing, ready and completed rows. Entries at index 4
     * or higher are not shown.
     */
    private fun bindTrackingStep(
        index: Int,
        item: TrackingStatusModel,
        timeText: String,
        deliveryType: String?
    ) {
        when (index) {
            0 -> {
                bindTrackingRow(
                    binding!!.headerInclude.includedSection.orderPlacedTime,
                    binding!!.headerInclude.includedSection.orderPlaced,
                    binding!!.headerInclude.includedSection.placedOrderImage,
                    item,
                    timeText,
                    R.drawable.ic_tracking_order_current,
                    R.drawable.ic_tracking_order_inactive_processing,
                    R.drawable.ic_tracking_order_processing
                )
            }

            1 -> {
                bindTrackingRow(
                    binding!!.headerInclude.includedSection.preparingTime,
                    binding!!.headerInclude.includedSection.preparingText,
                    binding!!.headerInclude.includedSection.preparingImage,
                    item,
                    timeText,
                    R.drawable.ic_tracking_order_current,
                    R.drawable.ic_tracking_order_active_processing,
                    R.drawable.ic_tracking_order_preparing
                )
            }

            // Any non-empty type other than exactly "DINE_IN" uses the on-the-way icons. A null,
            // empty or DINE_IN type uses the ready-to-serve icons.
            2 -> {
                bindTrackingRow(
                    binding!!.headerInclude.includedSection.pickupTime,
                    binding!!.headerInclude.includedSection.readyForPickupText,
                    binding!!.headerInclude.includedSection.readyForPickupImage,
                    item,
                    timeText,
                    R.drawable.ic_tracking_order_current,
                    if (!deliveryType.isNullOrEmpty() && deliveryType != "DINE_IN")
                        R.drawable.ic_tracking_order_active_on_way
                    else
                        R.drawable.ic_tracking_order_active_ready_to_serve,
                    if (!deliveryType.isNullOrEmpty() && deliveryType != "DINE_IN")
                        R.drawable.ic_tracking_order_on_way
                    else
                        R.drawable.ic_tracking_order_ready_to_serve
                )
            }

            3 -> {
                bindTrackingRow(
                    binding!!.headerInclude.includedSection.completedTime,
                    binding!!.headerInclude.includedSection.completedText,
                    binding!!.headerInclude.includedSection.completedImage,
                    item,
                    timeText,
                    R.drawable.ic_tracking_order_current,
                    R.drawable.ic_tracking_order_active_completed,
                    R.drawable.ic_tracking_order_completed
                )
            }
        }
    }

    /**
     * The delayed post is never cancelled. attachOrderListener therefore checks isAdded and the
     * existing registration again when it runs, about 500 ms later.
     */
    private fun scheduleListenerSetup() {
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                attachOrderListener()
            }, 500)
        } catch (_: Exception) {
        }
    }

    private fun attachOrderListener() {
        if (isAdded && firestoreListener == null) {
            // The same id priority as onEvent is used here: txnId, pastOrder.transactionId,
            // txnOid, then favouriteData. If none exists, no listener is attached and the field
            // stays null, so the next non-completed success schedules another attempt.
            val docId = txnId ?: pastOrder?.transactionId ?: txnOid ?: favouriteData?.txnOid?.toString()
            var registration: ListenerRegistration? = null
            if (docId != null) {
                val docRef = firestore.collection("OrderStatus").document(docId)
                // The listener stays attached until onDestroyView, where it is removed
                // explicitly.
                registration = docRef.addSnapshotListener(this)
            }
            // The field is written only while the fragment is added and has no registration, so an
            // existing listener is never replaced.
            firestoreListener = registration
        }
    }

    /**
     * Errors are not inspected. Only snapshots with data and a txnId field can trigger a refresh.
     */
    override fun onEvent(
        documentSnapshot: DocumentSnapshot?,
        error: FirebaseFirestoreException?
    ) {
        // Check for realtime updates
        val data = documentSnapshot?.data
        if (data != null) {
            // Each field is cast to String?, so a document with a non-string txnId throws
            // ClassCastException here.
            val updatedTxnId = data["txnId"] as String?
            val status = data["OrderStatus"] as String?
            // Check for transaction id from realtime update data
            if (updatedTxnId != null) {
                val fetchedId = if (txnId != null)
                    txnId
                else if (pastOrder?.transactionId != null)
                    pastOrder?.transactionId
                else if (txnOid != null)
                    txnOid
                else
                    favouriteData?.txnOid?.toString()
                // Check if the realtime update is for current order
                if (updatedTxnId == fetchedId) {
                    // The flag is set before fetching so that updateOrderStatusUi, on the next
                    // successful response, rebinds tracking even for a COMPLETED order.
                    shouldRefresh = true
                    fetchOrderDetails()
                }
            }
        }

    }

    /**
     * The store is captured when the order is bound, so the location icon always opens directions
     * to the store of the latest bound order.
     */
    fun setStoreClickListener(storeData: ReorderStoreDataModel?) {
        binding!!.headerInclude.includedSection.storeLocation
            .setOnClickListener { view -> openMaps(storeData, view) }
    }

    /**
     * Toolbar back. From the cart, it finishes a non-root activity and otherwise does nothing.
     * After payment, it finishes or pops back to dashboardFragment2 inclusively. Otherwise, an
     * exact "notificationList" source finishes the activity and any other source uses the
     * activity's back handling.
     */
    fun handleBack() {
        if (isFromCartFlow == true) {
            if (!mActivity.isTaskRoot) {
                mActivity.finish()
            }
        } else if (isFromPaymentSuccess) {
            if (!mActivity.isTaskRoot) {
                mActivity.finish()
            } else {
                findNavController(this).popBackStack(R.id.dashboardFragment2, true)
            }
        } else {
            if (source != null && source == "notificationList") {
                requireActivity().finish()
            } else {
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Opens directions from the device location to the store in a chooser. Only the device
     * longitude is checked for content. The store needs both coordinates non-empty. A missing
     * device location or missing store coordinates each show their own snackbar.
     */
    fun openMaps(storeData: ReorderStoreDataModel?, view: View) {
        val latLng: LocationInfo? = LocationService.getLocationData()

        if (latLng != null && latLng.longitude != null && latLng.longitude.isNotEmpty()) {
            if (storeData?.latitude == null || storeData.longitude == null ||
                storeData.latitude!!.isEmpty() || storeData.longitude!!.isEmpty()
            ) {
                SnackbarHelper.show(
                    view = view,
                    message = OrderApp.getContext().getString(R.string.label_store_cannot_traced)
                )
            } else {
                val latitude = storeData.latitude!!.toDouble()
                val longitude = storeData.longitude!!.toDouble()
                val uri =
                    "http://maps.google.com/maps?f=d&hl=en&saddr=" + latLng.latitude + "," + latLng.longitude + "&daddr=" + latitude + "," + longitude
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                view.context.startActivity(
                    Intent.createChooser(
                        intent,
                        "Select an application"
                    )
                )
            }
        } else {
            SnackbarHelper.show(
                view = view,
                message = OrderApp.getContext().getString(R.string.label_location_not_traced)
            )
        }
    }
}
