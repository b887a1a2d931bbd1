/*
 * Shows the outcome of a payment and decides when to ask the view model to verify it. Once the
 * view exists, startPaymentFlow registers a state observer, starts a two-minute countdown and,
 * half a second later, attaches a Firestore listener to the order's status document. Either a
 * non-pending status in that document or the end of the countdown calls verifyPaymentIfNeeded. The
 * observer turns the verification result into a success, failure or error layout, and on success
 * it stops the listener and timer, then either navigates to transaction details or clears the
 * stored cart, depending on the cart argument. The timer and listener are stopped in
 * onDestroyView, and the observer is removed in onDestroy.
 */
package com.telterio.order.cart.presentation.view.fragment

import base.BaseFragment
import app.binding.StatusBinding
import app.util2.ActionType
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.cart.viewmodel.CartViewModel2
import app.core.OrderApp
import res.LayoutIds
import res.StringIds
import app.res.ViewIds
import app.viewmodel.factory.ViewModelFactory
import com.telterio.core.utils.common.AppUtil
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.order.cart.data.model.cart.UnblockRequest
import com.telterio.order.cart.data.model.cart.VerifyPaymentRequest
import com.telterio.order.cart.data.model.cart.VerifyPaymentSignatureResponse
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import app.crypto.CryptoHelper as CryptoUtil
import snackbar.SnackbarHelper
import navigation.findNavController
import api.result.ApiResponse
import javax.inject.Inject

/**
 * The fragment is its own Firestore snapshot listener and click listener, so document updates
 * arrive in onEvent and taps on the three text views arrive in onClick.
 */
class PaymentStatusFragment : BaseFragment(), EventListener<DocumentSnapshot>, View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: CartViewModel2

    private var binding: StatusBinding? = null
    /**
     * Holds the receiptId as received; every use as a document id, a comparison value or a
     * navigation argument first passes it through CryptoUtil.decrypt.
     */
    private var txnId: String? = null
    private var txnOid: Int? = null
    private lateinit var mActivity : Activity

    private val firestore = FirebaseFirestore.getInstance()
    private var countDownTimer: CountDownTimer? = null
    private var listenerRegistration: ListenerRegistration? = null
    /**
     * True only while the countdown is pending; the failure branches of the observer read it to
     * keep the waiting layout on screen until the timeout.
     */
    private var timerRunning = false
    private var verifyRequest: VerifyPaymentRequest? = null
    private var stateObserver: Observer<ApiResponse>? = null

    private var fromCart : Boolean = false
    private var seekbarChanged : Boolean = false
    /**
     * 2 * 60 * 1000 = 120000 ms, so the automatic verification fires two minutes after startTimer.
     */
    private val timeoutMillis = 2 * 60 * 1000L

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context is not an Activity; mActivity is
        // later used for isTaskRoot and finish.
        this.mActivity = context as Activity
    }

    fun layoutId(): Int = LayoutIds.fragmentPaymentStatus

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Reuses the existing binding when the view is recreated, so injection and view model
        // lookup happen only on the first call for this fragment instance.
        if (binding != null) return binding!!.root

        OrderApp.getAppComponent().inject(this)
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        viewModel = ViewModelProvider(this, viewModelFactory)[CartViewModel2::class.java]

        return binding!!.root
    }

    override fun setupClickListeners() {
        binding!!.labelRow.firstText.setOnClickListener(this)
        binding!!.titleText.setOnClickListener(this)
        binding!!.tertiaryText.setOnClickListener(this)
    }

    fun setupViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer and the snapshot listener both call back into the view model, so they are
        // stopped with the view to prevent verification after it is gone.
        cancelTimer()
        removeListener()
    }

    override fun onDestroy() {
        // The observer was added with observeForever, so it is not tied to a lifecycle and has to
        // be removed by hand here.
        stateObserver?.let { viewModel.getState().removeObserver(it) }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The request and ids are set only when PAYMENT_DATA is present; otherwise verifyRequest
        // stays null and every verification call does nothing. getInt yields 0 if txnOid is
        // absent.
        if (requireArguments().getParcelable<VerifyPaymentRequest>("PAYMENT_DATA") != null) {
            verifyRequest = requireArguments().getParcelable("PAYMENT_DATA")
            txnId = verifyRequest?.receiptId
            txnOid = requireArguments().getInt("txnOid")
        }

        // fromCart selects between navigating to details and showing the in-place success screen;
        // seekbarChanged decides whether items are unblocked after a failed verification.
        fromCart = requireArguments().getBoolean("cart")
        seekbarChanged = requireArguments().getBoolean("SEEKBAR_CHANGE")
        startPaymentFlow()
        AppUtil.hideLoader()
        setupKeyListener()
        setupClickListeners()
        setupViews()
    }

    // Listens to the order's status document; attached after a short delay on the main thread
    private fun postListenerAttach() {
        try {
            // Runs 500 ms later on the main thread; isAdded and the txnId check skip attaching if
            // the fragment has left or there is no transaction.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded && txnId != null) {
                    val docRef = firestore.collection("orderPgStatus")
                        .document(CryptoUtil.decrypt(txnId!!))

                    listenerRegistration = docRef.addSnapshotListener(this@PaymentStatusFragment)
                }
            }, 500)
        }
        catch (e : Exception){}
    }

    private fun observeState() {
        stateObserver = Observer<ApiResponse> { state ->
            when (state) {
                is ApiResponse.Success -> {
                    if (state.apiType == ActionType.VERIFY_PAYMENT) {
                        AppUtil.hideLoader()
                        val cartResponse = state.data as VerifyPaymentSignatureResponse
                        // The comparison ignores case, so "success" and "SUCCESS" both count; a
                        // null status falls through to the failure layout.
                        if ((cartResponse.status != null && cartResponse.status.equals("Success", true))) {
                            // The status listener and timer are stopped once the payment verifies,
                            // so neither can trigger another verification.
                            removeListener()
                            cancelTimer()
                            if (!fromCart){
                                // The transaction id becomes an empty string when txnOid or txnId
                                // is null.
                                val bundle = Bundle().apply {
                                    putString("transaction_id", txnOid?.toString() ?: "")
                                    putBoolean("IS_FROM_PAYMENT_SUCCESS",true)
                                    putString("txnId", txnId?.let { CryptoUtil.decrypt(it) } ?: "")
                                }

                                try {
                                    findNavController(this).navigate(
                                        ViewIds.transactionDetails,bundle
                                    )
                                }
                                catch (e : Exception){}
                            }
                            else {
                                // In the cart flow, the success screen is shown in place and every
                                // row of the local cart table is deleted.
                                binding!!.titleText.visibility = View.VISIBLE
                                binding!!.tertiaryText.visibility = View.VISIBLE
                                binding!!.primaryText.visibility = View.VISIBLE
                                binding!!.lottieFirst.visibility = View.GONE
                                binding!!.lottieSecond.visibility = View.VISIBLE
                                binding!!.secondaryText.text =
                                    getString(StringIds.paymentSuccessMessage)

                                val cartDao = DatabaseHolder.getDatabase().cartDao()
                                cartDao.deleteAll()
                            }
                        }
                        else {
                            if (seekbarChanged){
                                // Releases the blocked items for this transaction; the
                                // UNBLOCK_POINT loading and success states below disable and then
                                // re-enable firstText around that call.
                                viewModel.unblockItems(UnblockRequest(txnOid))
                            }
                            binding!!.labelRow.root.visibility = View.VISIBLE
                            binding!!.lottieFirst.visibility = View.GONE
                            binding!!.secondaryText.visibility = View.GONE
                            binding!!.iconImage.visibility = View.VISIBLE
                        }
                    }
                    if (state.apiType == ActionType.UNBLOCK_POINT) {
                        binding!!.labelRow.firstText.isEnabled = true
                    }
                }

                is ApiResponse.ApiResponseLoading -> {
                    // The ApiResponseLoading state is shown with the network error message and the
                    // failure layout.
                    SnackbarHelper.showSnackbar(
                        view = binding!!.root,
                        message = OrderApp.appContext.getString(StringIds.networkErrorMessage)
                    )
                    binding!!.labelRow.root.visibility = View.VISIBLE
                    binding!!.lottieFirst.visibility = View.GONE
                    binding!!.secondaryText.visibility = View.GONE
                    binding!!.iconImage.visibility = View.VISIBLE

                }

                is ApiResponse.ApiResponseFailure -> {
                    // While the countdown is still running, for example when a snapshot triggered
                    // verification early, only the snackbar is shown and the waiting animation
                    // stays.
                    if (!timerRunning) {
                        binding!!.labelRow.root.visibility = View.VISIBLE
                        binding!!.lottieFirst.visibility = View.GONE
                        binding!!.secondaryText.visibility = View.GONE
                        binding!!.iconImage.visibility = View.VISIBLE
                    }
                    SnackbarHelper.showSnackbar(
                        view = binding!!.root,
                        message = state.data as? String
                    )
                }

                is ApiResponse.LoadingState -> {
                    if (state.apiType == ActionType.UNBLOCK_POINT) {
                        binding!!.labelRow.firstText.isEnabled = false
                    }
                }

                is ApiResponse.Failure -> {
                    if (!timerRunning) {
                        binding!!.labelRow.root.visibility = View.VISIBLE
                        binding!!.lottieFirst.visibility = View.GONE
                        binding!!.secondaryText.visibility = View.GONE
                        binding!!.iconImage.visibility = View.VISIBLE

                        SnackbarHelper.showSnackbar(
                            view = binding!!.root,
                            message = OrderApp.appContext.getString(StringIds.genericErrorMessage)
                        )
                    }
                }

                else -> {
                    binding!!.labelRow.root.visibility = View.VISIBLE
                    binding!!.lottieFirst.visibility = View.GONE
                    binding!!.secondaryText.visibility = View.GONE
                    binding!!.iconImage.visibility = View.VISIBLE
                }
            }
        }
        // This is registered with observeForever, so results are delivered even when the view is
        // stopped; onDestroy removes it.
        viewModel.getState().observeForever(stateObserver!!)
    }

    // Consumes the back key release
    private fun handleBackKey(view : View?, keyCode: Int, event: KeyEvent): Boolean {
            // Only the release of the back key is consumed; ACTION_DOWN and every other key return
            // false and are handled normally.
            return event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK

    }

    fun setupKeyListener() {
        // The root view must be focusable and hold focus, or the key listener receives no back key
        // events.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { v, keyCode, event ->
            handleBackKey(v, keyCode, event)
        }
    }

    fun startPaymentFlow() {
        // observeState runs only when the state has no observers; otherwise the observers owned by
        // this fragment's lifecycle are removed instead.
        if (viewModel.getState().hasObservers()) {
            viewModel.getState().removeObservers(this)
        } else {
            observeState()
        }
        startTimer()
        Log.d("BASE_HOME", "onPayError: ")
        postListenerAttach()
    }

    private fun removeListener() {
        listenerRegistration?.remove()
    }

    // Verifies the payment once the timeout passes
    private fun startTimer() {
        // The flag is set before start so that results arriving during the countdown are treated
        // as interim.
        timerRunning = true
        countDownTimer = object : CountDownTimer(timeoutMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) { }

            override fun onFinish() {
                // The flag is cleared before verification, so a failed result from this final call
                // shows the failure layout, and the listener is removed so a late snapshot cannot
                // verify again.
                timerRunning = false
                removeListener()
                verifyPaymentIfNeeded()
            }
        }.start()
    }

    private fun cancelTimer() {
        // Clears the flag even if no timer was started; cancel on a finished timer has no effect.
        timerRunning = false
        countDownTimer?.cancel()
    }

    fun verifyPaymentIfNeeded() {
        // This is the only path to viewModel.verifyPayment; both the timer and onEvent go through
        // it.
        verifyRequest?.let {
            viewModel.verifyPayment(it)
        }
    }

    override fun onEvent(snapshot: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        // Errors, null snapshots and missing documents are ignored, and the timer remains the
        // fallback.
        if (snapshot != null && snapshot.exists()) {
            val data = snapshot.data
            data?.let {
                val orderId = it["orderId"] as String?
                val status = it["orderStatus"] as String?

                if (orderId != null && orderId == CryptoUtil.decrypt(txnId) && status != null && !status.equals("PENDING", ignoreCase = true)){
                    Log.d("BASE_HOME", "onEvent: ")
                    verifyPaymentIfNeeded()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Ids are compared against the bound views, so only these three views are handled; any
            // other click is ignored.
            binding!!.labelRow.firstText.id -> {
                handleBack()
            }
            binding!!.titleText.id -> {
                // As the task root the fragment pops its own back stack entry; otherwise the whole
                // activity is closed.
                if (mActivity.isTaskRoot) {
                    findNavController(this).popBackStack()
                }
                else mActivity.finish()
            }
            binding!!.tertiaryText.id -> {
                val bundle = Bundle().apply {
                    putString("transaction_id", txnOid?.toString() ?: "")
                    putString("txnId", txnId?.let { CryptoUtil.decrypt(it) } ?: "")
                    // Unlike the success navigation, this marks the arrival as coming from the
                    // cart flow.
                    putBoolean("IS_FROM_CART_FLOW",true)
                }
                try {
                    findNavController(this).navigate(
                        ViewIds.transactionDetails,bundle
                    )
                }
                catch (e : Exception){}
            }
        }
    }

    private fun handleBack() {
        // In the cart flow, back pops the navigation stack; otherwise it follows the same
        // task-root rule as titleText.
        if (fromCart) {
            findNavController(this).popBackStack()
        } else {
            if (mActivity.isTaskRoot) findNavController(this).popBackStack() else mActivity.finish()
        }
    }
}
