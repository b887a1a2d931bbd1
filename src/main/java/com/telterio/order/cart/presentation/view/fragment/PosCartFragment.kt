/*
 * Loads the cart for a transaction id passed in the arguments, shows its line items and price
 * totals, lets the user pick loyalty points to redeem on a seek bar, then starts payment or
 * pay-at-outlet. Every view model call reports back through one state observer, which reads the
 * ApiResponse subtype and its ActionType to switch the shimmer, loader and content views and to
 * start the next request. The pay button either blocks points first (BLOCK_POINT success then
 * creates an order for the remaining balance) or creates the order directly. CREATE_ORDER success
 * opens Razorpay Checkout, and the two payment callbacks navigate to the result screen with a
 * VerifyPaymentRequest. The cartResponse stored on GET_CART success is read by almost every later
 * step, so those steps expect the cart to have loaded first.
 */
package com.telterio.order.cart.presentation.view.fragment

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CustomisableShimmerBinding
import app.cart.adapter.CartAdapter2
import app.cart.viewmodel.CartViewModel2
import app.core.OrderApp
import app.crypto.CryptoHelper as CryptoUtil
import app.delivery.BaseFragment
import api.result.ApiResponse
import app.res.LayoutIds
import app.res.StringIds
import app.res.ViewIds
import snackbar.SnackbarHelper
import app.util2.ActionType
import app.util2.AppUtil2
import app.util2.AppUtils
import app.util2.NumberConverter
import app.viewmodel.factory.ViewModelFactory
import cart.GetCartResponse
import com.telterio.core.utils.common.AppUtil
import com.telterio.core.utils.dialog.SingleButtonConfirmationDialog
import com.telterio.order.cart.data.model.cart.BlockRequest
import com.telterio.order.cart.data.model.cart.BlockResponse
import com.telterio.order.cart.data.model.cart.CreateOrderRequest
import com.telterio.order.cart.data.model.cart.CreateOrderResponse
import com.telterio.order.cart.data.model.cart.RedeemReward
import com.telterio.order.cart.data.model.cart.UnblockRequest
import com.telterio.order.cart.data.model.cart.VerifyPaymentRequest
import com.razorpay.Checkout
import com.razorpay.PaymentData
import javax.inject.Inject

/** Fragment for displaying the POS cart.
 * It shows the cart items and totals,
 * manages loyalty points redemption and payment processing. */
class PosCartFragment : BaseFragment(), View.OnClickListener {

    //Seek-bar Change check
    private var seekBarChanged = false

    // View model factory
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // DataBinding
    private var binding: CustomisableShimmerBinding? = null

    //ViewModel
    lateinit var viewModel: CartViewModel2
    /**
     * Assigned in observeCartState and registered with observeForever, so it is not tied to a
     * lifecycle and has to be removed by hand in onDestroy.
     */
    private lateinit var stateObserver: Observer<ApiResponse>

    //SeekBar Thumb View
    private var thumbView: View? = null

    // Activity
    private lateinit var mActivity: Activity

    // Transaction ID
    private var txnId: String? = null

    // Cart Response
    private var cartResponse: GetCartResponse? = null

    // Block Response
    private var blockResponse: BlockResponse? = null

    // Create Order Response
    private var createOrderResponse: CreateOrderResponse? = null

    //seekBarValue
    private var seekBarValue: Double? = null

    // Payment Status
    private var paymentSuccess: Boolean? = null

    // Payment In Progress
    private var isPaymentInProgress = false

    // #region Fragment Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Check if the binding is already inflated
        if (binding != null) return binding!!.root
        // Injection and view model creation run only on the first inflation; when the view is
        // recreated, the early return above hands back the same binding root and keeps the
        // existing viewModel.
        OrderApp.instance.appComponent.inject(this)
        binding = DataBindingUtil.inflate(
            inflater, LayoutIds.fragmentPosCart, container, false
        )
        // The view model is scoped to this fragment through the injected factory, so
        // viewModelFactory must be injected before this call.
        viewModel = ViewModelProvider(
            this, viewModelFactory
        ).get(CartViewModel2::class.java)
        return binding!!.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val txnOid = requireArguments().getString("TXNID")
        // txnId stays null when the argument is missing or empty, and observeCartSetup then sends
        // an empty string to refreshAndFetchCart.
        if (!txnOid.isNullOrEmpty()) {
            txnId = requireArguments().getString("TXNID")
        }
        // Starts the cart fetch and attaches the state observer before the click listeners and the
        // list layout are set up.
        observeCartSetup()
        setClickListeners()
        // Inflated without a parent and reused as the template for every thumb drawable built by
        // createPriceThumbnail. setupSeekBar and onProgressChanged dereference it with !!, so it
        // has to exist before a cart is bound.
        thumbView = LayoutInflater.from(context)
            .inflate(LayoutIds.seekBarThumb, null, false)
        setTitle()
        setupRecyclerView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Cached at attach so that later callbacks can use it for strings, loaders, system
        // services and finishing the screen.
        mActivity = requireActivity()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because the observer was added with observeForever, the LiveData would keep a reference
        // to this fragment without this removal.
        viewModel.getState().removeObserver(stateObserver)
        viewModel.dispose()
    }
    // #endregion

    // #region Functions
    /** Update the redeem amount based on the given progress */
    private fun updateRedeemAmount(seekBar: SeekBar, progress: Double?) {
        // The new total is paidAmount minus the redeemed amount, and it becomes null if either
        // value is null. Example: paidAmount 500.0 and redeem 120.0 give 380.0, which is shown as
        // the currency symbol followed directly by the formatted amount.
        viewModel.getTotal().value = progress?.let { cartResponse?.paidAmount?.minus(it) }
        val formattedAmount = NumberConverter.INSTANCE.formatTwoDecimals(viewModel.getTotal().value!!)
        binding!!.deliveryText.text =
            mActivity.getString(StringIds.currencySymbol) + formattedAmount
        // Recomputes the button label from the new total, so redeeming the whole amount turns the
        // button into "place order".
        updateRedeemLabel()
    }

    /** Observes the cart state and updates the UI for each action */
    private fun observeCartState() {
        // A single observer handles every action. Each branch checks state.status, so a state
        // triggers only the handling written for its own ActionType.
        stateObserver = Observer { state ->
            when (state) {
                is ApiResponse.LoadingState -> {
                    // Only the initial cart load replaces the screen with the shimmer. The point,
                    // order and pay-at-outlet calls show a blocking loader over the content
                    // instead.
                    if (state.status == ActionType.GET_CART) {
                        binding!!.scrollView.visibility = View.GONE
                        binding!!.contentLayout.visibility = View.GONE
                        binding!!.shimmerLayout.visibility = View.VISIBLE
                    }
                    if (state.status == ActionType.BLOCK_POINT) AppUtil.showLoader(mActivity)
                    if (state.status == ActionType.UNBLOCK_POINT) AppUtil.showLoader(mActivity)
                    if (state.status == ActionType.CREATE_ORDER) AppUtil.showLoader(mActivity)
                    if (state.status == ActionType.PAY_AT_OUTLET) AppUtil.showLoader(mActivity)
                }

                is ApiResponse.Success -> {
                    // Every success restores the normal layout first, whatever action produced it.
                    binding!!.shimmerLayout.visibility = View.GONE
                    binding!!.contentLayout.visibility = View.VISIBLE
                    binding!!.scrollView.visibility = View.VISIBLE

                    if (state.status == ActionType.GET_CART) {
                        AppUtil.hideLoader()
                        val data = state.data as? GetCartResponse
                        cartResponse = data
                        bindCart(data)
                    }
                    // After points are blocked, a payment order is created only for the balance
                    // the points did not cover. Example: paid 500, blocked 500 gives a remaining
                    // balance of 0, so only the loader is hidden and no order is requested here.
                    if (state.status == ActionType.BLOCK_POINT) {
                        val data = state.data as? BlockResponse
                        blockResponse = data
                        if (blockResponse != null) {
                            if (blockResponse?.remainingBalance!! > 0.0) {
                                // The amount is the remaining balance turned into a string. It is
                                // encrypted with CryptoUtil, as are the fixed "INR" currency and
                                // the cart's transactionId, while ewalletOid is sent as 0.
                                val createOrderRequest = CreateOrderRequest(
                                    amount = CryptoUtil.encrypt(
                                        blockResponse!!.remainingBalance!!.toString()
                                    ),
                                    currency = CryptoUtil.encrypt("INR"),
                                    ewalletOid = 0,
                                    txnId = CryptoUtil.encrypt(cartResponse!!.transactionId)
                                )
                                viewModel.createOrder(createOrderRequest)
                            } else {
                                AppUtil.hideLoader()
                            }
                        } else {
                            AppUtil.hideLoader()
                        }
                    }
                    // The loader shown for CREATE_ORDER is not hidden on this path. It stays up
                    // until onPaymentSuccess or onPaymentError hides it.
                    if (state.status == ActionType.CREATE_ORDER) {
                        val data = state.data as? CreateOrderResponse
                        createOrderResponse = data
                        if (createOrderResponse != null) {
                            // The gateway order id and checkout key arrive encrypted and are
                            // decrypted with CryptoUtil before being handed to the checkout.
                            val pgOrderId = CryptoUtil.decrypt(createOrderResponse!!.pgOrderId)
                            val key = CryptoUtil.decrypt(createOrderResponse!!.razorPayKey)
                            val email = createOrderResponse!!.emailID
                            // The amount is read back from deliveryText with its first character
                            // removed, because that label holds the currency symbol directly
                            // followed by the number. Example: "₹380.00" becomes "380.00".
                            openRazorpayCheckout(
                                pgOrderId,
                                key,
                                email,
                                binding!!.deliveryText.text.toString().removeRange(0, 1).trim()
                            )
                        }
                    }
                    if (state.status == ActionType.UNBLOCK_POINT) {
                        AppUtil.hideLoader()
                    }
                    // Clears every notification this app has posted, then shows a dialog. Any
                    // exception from the notification service is swallowed so the dialog still
                    // appears.
                    if (state.status == ActionType.PAY_AT_OUTLET) {
                        AppUtil.hideLoader()
                        try {
                            val notificationManager =
                                mActivity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            notificationManager.cancelAll()
                        } catch (_: Exception) {
                        }
                        // Define the dialog
                        val customerPayDialog = SingleButtonConfirmationDialog(
                            mActivity,
                            OrderApp.context.getString(StringIds.payAtOutletTitle),
                            OrderApp.context.getString(StringIds.payAtOutletMessage),
                            getString(StringIds.payAtOutletButton),
                            false,
                            true
                        )
                        // The dialog cannot be cancelled, so its single button is the only way
                        // out, and pressing it closes the screen.
                        customerPayDialog.setConfirmationCallback {
                            closeAfterDialog(customerPayDialog)
                        }
                        customerPayDialog.setCancelable(false)
                        customerPayDialog.window!!
                            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        customerPayDialog.show()
                    }
                }
                is ApiResponse.ApiResponseFailure -> {
                    // On an API failure the content is shown again for every action except
                    // GET_CART, which hides it because there is no cart to show. The snackbar text
                    // is state.data when that is a String.
                    binding!!.shimmerLayout.visibility = View.GONE
                    binding!!.scrollView.visibility = View.VISIBLE
                    binding!!.contentLayout.visibility = View.VISIBLE
                    if (state.status == ActionType.GET_CART) {
                        binding!!.contentLayout.visibility = View.GONE
                        SnackbarHelper.showMessage(view = binding!!.root, message = state.data as? String)
                    }
                    if (state.status == ActionType.BLOCK_POINT) {
                        AppUtil.hideLoader()
                        SnackbarHelper.showMessage(view = binding!!.root, message = state.data as? String)
                    }
                    if (state.status == ActionType.UNBLOCK_POINT) {
                        AppUtil.hideLoader()
                        SnackbarHelper.showMessage(view = binding!!.root, message = state.data as? String)
                    }
                    // A failed order creation releases the points held for this txnOid, so points
                    // blocked in the BLOCK_POINT step are not left reserved. The unblock request
                    // is sent even on the direct-order path where nothing was blocked.
                    if (state.status == ActionType.CREATE_ORDER) {
                        AppUtil.hideLoader()
                        val txnOid = cartResponse!!.txnOid
                        viewModel.unblockAfterRefresh(UnblockRequest(txnOid))
                        SnackbarHelper.showMessage(view = binding!!.root, message = state.data as? String)
                    }
                    // VERIFY_PAYMENT appears only in the failure branches. Its success state
                    // matches no branch and changes nothing beyond the common visibility reset.
                    if (state.status == ActionType.VERIFY_PAYMENT) {
                        AppUtil.hideLoader()
                        SnackbarHelper.showMessage(view = binding!!.root, message = state.data as? String)
                    }
                    if (state.status == ActionType.PAY_AT_OUTLET) {
                        AppUtil.hideLoader()
                        SnackbarHelper.showMessage(view = binding!!.root, message = state.data as? String)
                    }

                }

                is ApiResponse.ApiResponseLoading -> {
                    // This state is treated as a request error: the shimmer is removed, the
                    // content stays hidden and a generic request-error message is shown.
                    binding!!.shimmerLayout.visibility = View.GONE
                    binding!!.scrollView.visibility = View.VISIBLE
                    binding!!.contentLayout.visibility = View.GONE
                    SnackbarHelper.showMessage(
                        view = binding!!.root,
                        message = OrderApp.context.getString(StringIds.requestErrorMessage)
                    )
                }

                is ApiResponse.Failure -> {
                    // Any failure hides the loader and shows the same generic failure message.
                    // CREATE_ORDER also releases blocked points, and GET_CART keeps the content
                    // hidden.
                    AppUtil.hideLoader()
                    binding!!.shimmerLayout.visibility = View.GONE
                    binding!!.scrollView.visibility = View.VISIBLE
                    binding!!.contentLayout.visibility = View.VISIBLE
                    if (state.status == ActionType.CREATE_ORDER) {
                        AppUtil.hideLoader()
                        val txnOid = cartResponse!!.txnOid
                        viewModel.unblockAfterRefresh(UnblockRequest(txnOid))
                    }
                    if (state.status == ActionType.GET_CART) {
                        binding!!.contentLayout.visibility = View.GONE
                    }
                    SnackbarHelper.showMessage(
                        view = binding!!.root,
                        message = OrderApp.context.getString(StringIds.failureMessage)
                    )
                }
                else -> {}
            }
        }
        viewModel.getState().observeForever(stateObserver)
    }

    /** Dismisses the dialog and closes the screen. */
    private fun closeAfterDialog(customerPayDialog: SingleButtonConfirmationDialog) {
        customerPayDialog.dismiss()
        // When this activity is the last one in its task, it is not finished directly; the back
        // press is delegated to onBackPressed instead.
        if (!mActivity.isTaskRoot) {
            mActivity.finish()
        } else {
            mActivity.onBackPressed()
        }
    }

    /** Sets up the RecyclerView for displaying items in the cart */
    private fun setupRecyclerView() {
        // Only the layout manager is set here. The adapter is attached later, each time bindCart
        // receives a cart.
        binding!!.optionsList.layoutManager = LinearLayoutManager(OrderApp.context)
    }

    /** Updates the redeem label based on the total price */
    private fun updateRedeemLabel() {
        // A total at or below zero means points cover the whole bill, so the button reads "place
        // order"; any positive total reads "pay now".
        val total: Double? = viewModel.getTotal().value!!
        if (total!! <= 0.0) {
            binding!!.priceText.text = mActivity.getString(StringIds.placeOrderLabel)
        } else {
            binding!!.priceText.text = mActivity.getString(StringIds.payNowLabel)
        }
    }

    /**Update the UI with cart details */
    private fun bindCart(cart: GetCartResponse?) {
        // Update adapter, totals, and progress bars, rating button, etc. using cart data
        cart?.let { data ->
            // Update RecyclerView
            val adapter = CartAdapter2(data.lineItems?.filterNotNull())
            // A new adapter is built on every bind, and null line items are dropped before they
            // reach it.
            binding!!.optionsList.adapter = adapter

            binding!!.titleText.text = data.store?.storeName
            // Update Price
            data.subTotal?.let {
                binding!!.footerBinding.dateValue.text =
                    OrderApp.context.getString(StringIds.currencySymbol) + " " + AppUtils
                        .formatPrice(AppUtil2.formatNumber(it).toDouble())
            }
            data.totalDiscount?.let {
                binding!!.footerBinding.nameValue.text =
                    "-" + OrderApp.context.getString(StringIds.currencySymbol) + " " + AppUtils
                        .formatPrice(AppUtil2.formatNumber(data.totalDiscount).toDouble())
            }
            data.totalTax?.let {
                binding!!.footerBinding.statusValue.text =
                    "+" + OrderApp.context.getString(StringIds.currencySymbol) + " " + AppUtils
                        .formatPrice(AppUtil2.formatNumber(data.totalTax).toDouble())
            }
            data.paidAmount?.let {
                binding!!.footerBinding.totalValue.text =
                    OrderApp.context.getString(StringIds.currencySymbol) + " " + AppUtils
                        .formatPrice(AppUtil2.formatNumber(data.paidAmount).toDouble())
            }
            // Update points text and adjust visibility based on pointsWorth
            if (data.pointsWorth != null && data.pointsWorth!! > 0.0) {
                // Points worth is shown as an integer through toInt. A missing or zero value hides
                // this label instead.
                binding!!.headerBinding.textPrimary.text =
                    mActivity.getString(StringIds.currencySymbol) + " " + NumberConverter.INSTANCE.toInt(
                        data.pointsWorth!!
                    )
            } else {
                binding!!.headerBinding.textPrimary.visibility = View.GONE
            }
            // The seek bar is reset and its listener attached only after a cart exists, because
            // the progress handler reads paidAmount and applicablePoints from cartResponse.
            setSeekBarListener()
            updateAmountVisibility()
        }
    }

    /** Updates the visibility of views based on the points worth */
    private fun updateAmountVisibility() {
        // Update base amount and rating visibility
        if (cartResponse?.pointsWorth != null) {
            // With no redeemable value, the payable amount is shown and the ratingText entry that
            // opens the redeem header stays hidden.
            if (cartResponse?.pointsWorth!! <= 0.0) {
                cartResponse?.paidAmount?.let {
                    binding!!.deliveryText.text = mActivity.getString(StringIds.currencySymbol) +
                        NumberConverter.INSTANCE.formatTwoDecimals(it)
                }
                binding?.ratingText?.visibility = View.GONE
            } else {
                // With positive points worth, the payable amount is shown, or the content is
                // hidden when paidAmount is missing, and the redeem entry becomes visible.
                cartResponse?.paidAmount?.let {
                    val retValue: String = NumberConverter.INSTANCE.formatTwoDecimals(it)
                    binding!!.deliveryText.text =
                        mActivity.getString(StringIds.currencySymbol) + retValue
                } ?: run {
                    binding!!.contentLayout.visibility = View.GONE
                }
                binding?.ratingText?.visibility = View.VISIBLE
                val seekBar = (binding!!.headerBinding.seekBar)
                // The slider range is points worth truncated to an integer. Example: 149.75 gives
                // a max of 149.
                seekBar.max = cartResponse?.pointsWorth!!.toInt()
            }
        } else {
            // Missing points worth is handled like zero for the redeem entry, but a missing
            // paidAmount also hides the content.
            cartResponse?.paidAmount?.let {
                val retValue: String = NumberConverter.INSTANCE.formatTwoDecimals(it)
                binding!!.deliveryText.text =
                    mActivity.getString(StringIds.currencySymbol) + retValue
            } ?: run {
                binding!!.contentLayout.visibility = View.GONE
            }
            binding?.ratingText?.visibility = View.GONE
        }
    }

    /** Sets up the SeekBar for loyalty point redemption */
    private fun setupSeekBar() {
        val seekBar = (binding!!.headerBinding.seekBar)
        // Starts each bind with a "0.00" thumb and zero progress, so no redemption is preselected.
        seekBar.thumb = viewModel.createPriceThumbnail("0.00", thumbView!!)
        binding!!.headerBinding.seekBar.progress = NumberConverter.INSTANCE.toInt(0.0)
    }

    private fun openRazorpayCheckout(
        pgOrderId: String?,
        razorPayKey: String?,
        emailID: String?,
        amount: String?
    ) {
        // The flag is raised before the checkout opens and is raised again in both payment
        // callbacks.
        isPaymentInProgress = true
        val checkout = Checkout()
        val checkoutActivity = mActivity
        try {
            // Build Razorpay payment parameters
            val name = OrderApp.context.getString(StringIds.checkoutName)
            // Options are built by the view model from the decrypted order id, key and email, the
            // label amount and the checkout instance.
            val options = viewModel.buildPaymentJson(
                pgOrderId, name, amount, razorPayKey, checkout, emailID
            )
            // Any exception while building the options or opening Razorpay is only logged, so the
            // user stays on the cart screen.
            checkout.open(checkoutActivity, options)
        } catch (e: Exception) {
            Log.e("PostCartFragment", "Error in starting Razorpay Checkout", e)
        }
    }

    // #endregion

    // #region Base Methods
    fun observeCartSetup() {
        // The cart is requested again each time the view is created, using an empty id when none
        // was passed in.
        viewModel.refreshAndFetchCart(txnId ?: "")
        // The observer is registered only when the state has no observers at all. Otherwise,
        // observers owned by this fragment's lifecycle are removed and no new one is added here.
        if (viewModel.getState().hasObservers()) {
            viewModel.getState().removeObservers(this)
        } else {
            observeCartState()
        }
    }

    /**
     * All four views share the fragment as their listener and are told apart by view id in
     * onClick.
     */
    fun setClickListeners() {
        binding!!.loadingState.backIcon.setOnClickListener(this)
        binding!!.ratingText.setOnClickListener(this)
        binding!!.priceText.setOnClickListener(this)
        binding!!.discountText.setOnClickListener(this)
    }

    fun setTitle() {
        binding!!.loadingState.titleView.text =
            OrderApp.context.getString(StringIds.cartTitle)
    }

    //set Seek bar listener
    fun setSeekBarListener() {
        // setupSeekBar runs before the listener is attached, so resetting the progress to 0 does
        // not trigger the new onProgressChanged.
        setupSeekBar()
        binding!!.headerBinding.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                seekBar?.let {
                    // The raw progress, counted in points, is stored as the view model's subtotal.
                    // onClick later reads it to choose between blocking points and ordering
                    // directly.
                    viewModel.getSubtotal().value = progress.toDouble()

                    val amountPaid: String =
                        NumberConverter.INSTANCE.formatTwoDecimals(cartResponse?.paidAmount!!)
                    // The redeem amount is resolved by the view model from the formatted paid
                    // amount and the cart's applicable points, not from the progress value
                    // directly.
                    seekBarValue = viewModel.resolveAmount(
                        amountPaid, cartResponse?.applicablePoints!!
                    )

                    // Update SeekBar thumb and text dynamically
                    it.thumb = viewModel.createPriceThumbnail(
                        seekBarValue!!.toInt().toString(), thumbView!!
                    )
                    // The label reads prefix, currency symbol, the redeem amount as an integer,
                    // then suffix.
                    binding!!.headerBinding.textSecondary.text =
                        OrderApp.context.getString(StringIds.redeemPrefix) + " " + OrderApp.context.getString(
                            StringIds.currencySymbol
                        ) + " " + NumberConverter.INSTANCE.toInt(seekBarValue!!) + " " + OrderApp.context.getString(
                            StringIds.redeemSuffix
                        )
                    // The payable total is recomputed from the resolved seekBarValue rather than
                    // from the raw progress.
                    updateRedeemAmount(it, seekBarValue)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    //Razor pay response
    /** Handles a successful payment and opens the payment result screen */
    fun onPaymentSuccess(razorpayPaymentID: String?, paymentData: PaymentData?) {
        // The VerifyPaymentRequest carries the encrypted receipt, payment, order and signature
        // values from PaymentData with status "Success".
        paymentSuccess = true
        isPaymentInProgress = true
        val bundle = Bundle()
        // Create VerifyPaymentRequest object
        val responseObject = VerifyPaymentRequest(
            receiptId = CryptoUtil.encrypt(cartResponse!!.transactionId.toString()),
            paymentId = CryptoUtil.encrypt(paymentData?.paymentId),
            orderId = CryptoUtil.encrypt(paymentData?.orderId),
            signature = CryptoUtil.encrypt(paymentData?.signature),
            status = "Success"
        )
        // txnOid falls back to 0 when no cart is loaded. SEEKBAR_CHANGE tells the result screen
        // whether the order went through the point-blocking path.
        bundle.putInt("txnOid", cartResponse?.txnOid ?: 0)
        bundle.putParcelable("PAYMENT_DATA", responseObject)
        bundle.putBoolean("SEEKBAR_CHANGE", seekBarChanged)
        // Closes the loader left open since the CREATE_ORDER request.
        AppUtil.hideLoader()
        findNavController().navigate(ViewIds.paymentResultScreen, bundle)
    }

    /** Handles a failed payment and opens the payment result screen */
    fun onPaymentError(errorCode: Int, response: String?, paymentData: PaymentData?) {
        // The failure request carries only the encrypted receipt id, with null payment, order and
        // signature fields. The error code and response text are not forwarded.
        paymentSuccess = false
        isPaymentInProgress = true
        val bundle = Bundle()
        // Create VerifyPaymentRequest object
        val responseObject = VerifyPaymentRequest(
            receiptId = CryptoUtil.encrypt(cartResponse!!.transactionId.toString()),
            paymentId = null,
            orderId = null,
            signature = null,
            status = "Failure"
        )
        bundle.putBoolean("SEEKBAR_CHANGE", seekBarChanged)
        bundle.putInt("txnOid", cartResponse?.txnOid ?: 0)
        bundle.putParcelable("PAYMENT_DATA", responseObject)
        // Hides the loader from the order request before leaving for the result screen, as on
        // success.
        AppUtil.hideLoader()
        findNavController().navigate(ViewIds.paymentResultScreen, bundle)
    }
    //#endregion

    //#region Listener
    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            // Back finishes the activity only when it is not the task root; otherwise the click
            // does nothing.
            binding!!.loadingState.backIcon.id -> {
                if (!mActivity.isTaskRoot) {
                    mActivity.finish()
                }
            }

            // Swaps the redeem entry text for the points header that contains the seek bar.
            binding!!.ratingText.id -> {
                binding!!.ratingText.visibility = View.GONE
                binding!!.headerBinding.root.visibility = View.VISIBLE
            }

            binding!!.priceText.id -> {
                // Any selected points route through BLOCK_POINT first, and the order is created
                // later from the block response. Example: a slider at 0 skips blocking and orders
                // the full paidAmount.
                if (viewModel.getSubtotal().value!! > 0.0) {
                    seekBarChanged = true
                    val value = viewModel.getSubtotal().value
                    // The redeem entry uses the fixed id "0" and type "POINTS" with the selected
                    // amount. The block request also carries the cart's points worth and txnOid.
                    val redeemRewardList = listOf(RedeemReward("0", "POINTS", value))
                    val blockRequest = BlockRequest(
                        redeemRewardList,
                        cartResponse?.pointsWorth,
                        cartResponse?.txnOid
                    )
                    viewModel.blockAfterRefresh(blockRequest)
                } else {
                    seekBarChanged = false
                    val createOrderRequest = CreateOrderRequest(
                        amount = CryptoUtil.encrypt(
                            NumberConverter.INSTANCE.doubleToString(cartResponse!!.paidAmount)
                        ),
                        currency = CryptoUtil.encrypt("INR"),
                        ewalletOid = 0,
                        txnId = CryptoUtil.encrypt(cartResponse!!.transactionId)
                    )
                    viewModel.createOrder(createOrderRequest)
                }
            }

            // Pay-at-outlet is requested only once a cart has loaded; before that, the click is
            // ignored.
            binding!!.discountText.id -> {
                if (cartResponse != null) {
                    viewModel.fetchPayAtOutlet(transactionId = cartResponse!!.transactionId)
                }

            }

        }
    }
    //#endregion
}
