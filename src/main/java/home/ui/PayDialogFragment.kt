/*
 * Shows a centred payment dialog with a store name, an amount and a transaction id, and offers
 * four actions: close, open the cart screen, pay online or pay at the outlet. Arguments are read
 * in onViewCreated, and a redirection response there overrides the plain string arguments. setData
 * then displays either the cart data or those strings. Online payment runs fetchCart if no cart
 * data is held, then createOrder, then Razorpay Checkout, with each step triggered from
 * handleResponse as the shared view-model state changes. Outcomes go to the callback listener, and
 * the dialog then dismisses itself.
 */
package home.ui

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.cart.viewmodel.CartViewModel2
import app.core.OrderApp
import app.di.injection.App
import app.notification.ViewModelFactory
import app.res.CommonStrings
import app.resources.AnimationIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.ui.binding.DetailBaseBinding
import app.util2.ActionType
import app.util2.CommonDataModel
import app.util2.NumberConverter
import com.telterio.core.utils.common.AppUtil
import com.telterio.core.utils.common.callbacks.CommonCallBackListener
import com.telterio.home.data.model.response.GetRedirectionTypeResponse
import com.telterio.order.cart.data.model.cart.CreateOrderRequest
import com.telterio.order.cart.data.model.cart.CreateOrderResponse
import com.telterio.order.core.util.others.AppConstant
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.razorpay.Checkout
import cart.GetCartResponse
import javax.inject.Inject
import api.result.ApiResponse
import app.crypto.CryptoHelper as CryptoUtil

/**
 * Handles its own clicks: setClickListeners registers this fragment on four views, and onClick
 * dispatches by view id.
 */
class PayDialogFragment : DialogFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView and dereferenced with !! everywhere, so it is only usable from
     * onCreateView onward.
     */
    private var binding: DetailBaseBinding?=null
    /**
     * Filled by the fragment component in onViewCreated, which must happen before
     * ViewModelProvider reads it.
     */
    @Inject
    lateinit var viewModelFactory : ViewModelFactory

    private lateinit var viewModel: CartViewModel2

    /**
     * storeName, txnId and paidAmount are fallback values, used by setData and onClick only while
     * storeData is null.
     */
    private var storeName:String?=null
    private var txnId:String?=null
    private var paidAmount:String?=null
    /**
     * Takes precedence over the string fallbacks whenever non-null, and is replaced by the payload
     * of a GET_CART success.
     */
    private var storeData:GetCartResponse?=null
    /**
     * Result of CREATE_ORDER; its pgOrderId and razorPayKey are decrypted just before checkout.
     */
    private var orderResponse:CreateOrderResponse?=null
    private var redirectionResponse:GetRedirectionTypeResponse?=null
    private lateinit var mActivity: Activity
    private var checkoutStarted: Boolean =  false
    private   var  callBackListener: CommonCallBackListener?=null
    /**
     * Kept in a field so the same instance can be removed in onDestroy, because observeForever is
     * not tied to a lifecycle.
     */
    private val stateObserver = Observer<ApiResponse> { response -> handleResponse(this, response) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent; the returned root is the view the dialog shows.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.payDialog, null, false)
        return binding!!.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val root = context?.let { ConstraintLayout(it) }
        root?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val dialog = context?.let { Dialog(it) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (root != null) {
            dialog?.setContentView(root)
        }
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        // Transparent background, full width, wrapped height and centred gravity, so the inflated
        // layout defines the visible shape.
        dialog?.window!!.setGravity(Gravity.CENTER)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.attributes.windowAnimations = AnimationIds.dialogAnimation
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on binding, which was set earlier in onCreateView.
        setClickListeners()
        // Injection has to precede the ViewModelProvider call, since viewModelFactory is lateinit.
        App.appContext.appComponent.fragmentComponent().inject(this)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(CartViewModel2::class.java)
        if (arguments != null) {
            storeName = requireArguments().getString("storeName")
            txnId = requireArguments().getString("txnId")
            paidAmount = requireArguments().getString("paidAmount")
            if (requireArguments().getParcelable<GetCartResponse>("store_data") != null) {
                storeData = requireArguments().getParcelable<GetCartResponse>(
                    "store_data")
            }
            // When present, this response overwrites all three string arguments. A null field
            // becomes an empty string, so a null paidAmount gives "", which setData later passes
            // to parseDouble.
            if (requireArguments().getParcelable<GetRedirectionTypeResponse>("GET_REDIRECTION_RES")
                != null) {
                redirectionResponse = requireArguments().getParcelable<GetRedirectionTypeResponse>(
                    "GET_REDIRECTION_RES")
                storeName = redirectionResponse?.storeName ?:""
                txnId = redirectionResponse?.txnId ?: ""
                paidAmount = if (redirectionResponse?.paidAmount != null) {
                    redirectionResponse?.paidAmount.toString()
                } else {
                    ""
                }
            }
        }
        // Responses are observed before setData runs, so requests made from later taps are already
        // covered.
        observeResponses()
        setData()
    }

    private fun observeResponses() {
        // If the state LiveData already has observers, those registered for this owner are removed
        // and no new observer is added. Otherwise stateObserver is attached.
        if (viewModel.getState().hasObservers()) {
            viewModel.getState().removeObservers(this)
        } else {
            subscribeToResponses()
        }
    }

    private fun subscribeToResponses() {
        viewModel.getState().observeForever(stateObserver)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Captured here because onAttach runs before onViewCreated; setData, handleResponse and
        // checkout all use mActivity.
        mActivity = requireActivity()
    }
    private fun setClickListeners() {
        binding!!.imageSecond.setOnClickListener(this)
        binding!!.badge.setOnClickListener(this)
        binding!!.subtitle.setOnClickListener(this)
        binding!!.price.setOnClickListener(this)
    }


    /**
     * The view parameter is always this fragment, as passed by stateObserver. Handling depends on
     * the response class and then on apiType.
     */
    private fun handleResponse(view:PayDialogFragment,response: ApiResponse) {
        when (response) {
            is ApiResponse.LoadingState -> {
                // The loader is shown here only for GET_CART and PAY_AT_OUTLET. For a direct
                // CREATE_ORDER, onClick shows it instead.
                if (response.apiType == ActionType.GET_CART){
                    AppUtil.showLoading(view.mActivity)
                }
                if (response.apiType == ActionType.PAY_AT_OUTLET){
                    AppUtil.showLoading(view.mActivity)
                }
            }

            is ApiResponse.Failure -> {
                // On a generic failure, the loader is hidden, a localized error message is sent
                // with IS_FROM_API_FAIL, and the dialog closes.
                AppUtil.hideLoading()
                view.callBackListener?.onCallback(CommonDataModel(AppConstant.IS_FROM_API_FAIL,
                    any = OrderApp.contextProvider.appContext.getString(CommonStrings.apiErrorMessage)
                ))
                dismissAllowingStateLoss()
            }
            is ApiResponse.Success -> {
                if (response.apiType == ActionType.GET_CART) {
                    // A safe cast: a payload that is not a GetCartResponse leaves storeData null,
                    // so the loader is hidden and no order is created.
                    view.storeData = response.payload as? GetCartResponse
                    // Amount, currency and transaction id are each encrypted before the order
                    // request is built; the third argument is sent as a plain 0.
                    view.storeData?.let { storeData ->
                        view.viewModel.createOrder(
                            CreateOrderRequest(
                                CryptoUtil.encrypt(NumberConverter.INSTANCE.doubleToString(storeData.paidAmount)),
                                CryptoUtil.encrypt("INR"),
                                0,
                                CryptoUtil.encrypt(storeData.transactionId)
                            )
                        )
                    } ?: AppUtil.hideLoading()
                }
                if (response.apiType == ActionType.CREATE_ORDER) {
                    AppUtil.hideLoading()
                    view.orderResponse = response.payload as? CreateOrderResponse
                    // Checkout opens only for a positive amount. For example, a paidAmount of 0.0
                    // hides the loader but leaves the dialog open with nothing further.
                    if (view.orderResponse != null && view.storeData?.paidAmount != null && (view.storeData?.paidAmount ?: 0.0) > 0.0) {
                        view.openRazorpayCheckout(
                            CryptoUtil.decrypt(view.orderResponse!!.pgOrderId),
                            CryptoUtil.decrypt(view.orderResponse!!.razorPayKey),
                            view.orderResponse!!.emailID,
                            NumberConverter.INSTANCE.doubleToString(view.storeData?.paidAmount)
                        )
                    }
                }
                if (response.apiType == ActionType.PAY_AT_OUTLET) {
                    AppUtil.hideLoading()
                    try {
                        // All notifications of this app are cleared before a cash payment is
                        // reported, and any exception here is swallowed.
                        var notificationManager = view.mActivity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        notificationManager.cancelAll()
                    } catch (e: Exception) {
                        // Ignored: clearing notifications is best effort
                    }
                    view.callBackListener?.onCallback(CommonDataModel(
                        AppConstant.IS_FROM_PAY_VIA_CASH))
                    dismissAllowingStateLoss()
                }
            }
            is ApiResponse.ApiResponseFailure -> {
                // This failure carries a server message as its payload. A payload that is not a
                // String is reported as null.
                AppUtil.hideLoading()
                view.callBackListener?.onCallback(CommonDataModel(AppConstant.IS_FROM_API_FAIL,
                any = response.payload as? String
                ))
                dismissAllowingStateLoss()
            }
            else -> {
                // Any other state is handled like Failure, with the generic error message and a
                // dismiss.
                AppUtil.hideLoading()
                view.callBackListener?.onCallback(CommonDataModel(AppConstant.IS_FROM_API_FAIL,
                    any = OrderApp.contextProvider.appContext.getString(CommonStrings.apiErrorMessage)
                ))
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The cart branch shows the cart's store name, its paidAmount formatted by formatTwoDecimals
     * and its transaction id. The fallback branch parses the paidAmount string first.
     */
    private fun setData() {
        // Check if storeData is available
        storeData?.let { store ->
            binding!!.caption.text = store.store!!.storeName // Using storeName from GetCartResponse
            binding!!.titleThird.text =
                mActivity.getString(StringResources.amountLabel)  + " " + NumberConverter.INSTANCE.formatTwoDecimals(store.paidAmount)
            binding!!.titleSecond.text =
                mActivity.getString(StringResources.transactionIdLabel) + " " + store.transactionId
        } ?: run {
            binding!!.caption.text = storeName
            binding!!.titleThird.text =
                mActivity.getString(StringResources.amountLabel) + " " + NumberConverter.INSTANCE.formatTwoDecimals(
                    NumberConverter.INSTANCE.parseDouble(paidAmount)
                )
            binding!!.titleSecond.text =
                mActivity.getString(StringResources.transactionIdLabel) + " " + txnId
        }
    }
    /**
     * checkoutStarted is set before the options are built. The view model assembles them from the
     * order id, a localized title, the amount, the key and the email.
     */
    private fun openRazorpayCheckout(orderID:String,razKey:String,email:String?,pAmount:String) {
        checkoutStarted = true
        val checkout = Checkout()
        try {
            val options = viewModel.buildPaymentJson(
                orderID,
                App.mainAppContext.getString(CommonStrings.paymentTitle),
                pAmount,
                razKey,
                checkout,
                email
            )
            // Start Razorpay Checkout
            checkout.open(mActivity, options)
            AppUtil.hideLoading()
        } catch (e: Exception) {
            // If building or opening checkout throws, the error is logged and the method returns
            // early, so the dialog stays open.
            Log.e("PayDialogFragment", "Error in starting Razorpay Checkout", e)
            return
        }
        try {
            // Once checkout has opened, the dialog closes; any exception from dismissing is
            // ignored.
            dismissAllowingStateLoss()
        } catch (e: Exception) {

        }
    }
    override fun onClick(view: View?) {
        when (view?.id) {
            binding!!.imageSecond.id -> {
                dismissAllowingStateLoss()
            }
            // Opens OrderHomeActivity with fragment_name PAY_CART, passing the cart's transaction
            // id, or txnId when no cart is held.
            binding!!.badge.id -> {
                startActivity(
                    Intent(
                        requireActivity(),
                        OrderHomeActivity::class.java
                    )
                        .putExtra("TXNID", storeData?.transactionId ?: txnId)
                        .putExtra("fragment_name", "PAY_CART")
                )
                dismissAllowingStateLoss()
            }
            // Online payment: with cart data, an order is created straight away; without it, the
            // cart is fetched first, and the GET_CART success continues to createOrder.
            binding!!.subtitle.id -> {
                storeData?.let {
                    AppUtil.showLoading(mActivity)
                    viewModel.createOrder(
                        CreateOrderRequest(
                            CryptoUtil.encrypt(NumberConverter.INSTANCE.doubleToString(it.paidAmount)),
                            CryptoUtil.encrypt("INR"),
                            0,
                            CryptoUtil.encrypt(it.transactionId)
                        )
                    )
                } ?: viewModel.fetchCart(txnId ?: "")
            }

            // Pay at outlet uses the cart's transaction id when available; the loader appears
            // through the PAY_AT_OUTLET LoadingState.
            binding!!.price.id -> {
                storeData?.let {
                    viewModel.fetchPayAtOutlet(it.transactionId)
                } ?: viewModel.fetchPayAtOutlet(txnId ?: "")
            }
        }
    }
    /**
     * Every handleResponse call on the listener uses ?., so results arriving before this is set
     * are not delivered anywhere.
     */
    fun setCallBackListener(commonCallBackListener: CommonCallBackListener) {
        this.callBackListener = commonCallBackListener
    }

    override fun onDestroy() {
        super.onDestroy()
        // The forever-observer is removed explicitly, and the view model is then disposed.
        viewModel.getState().removeObserver(stateObserver)
        viewModel.dispose()
        storeData = null
        redirectionResponse=null
    }

    /**
     * Drops cart and redirection data on dismiss, so any later display or tap would fall back to
     * the string values.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        storeData = null
        redirectionResponse = null
    }
}
