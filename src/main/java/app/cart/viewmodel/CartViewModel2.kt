/*
 * Drives a cart checkout through remote calls: fetching the cart, blocking and unblocking points,
 * creating an order, verifying a payment and paying at the outlet. Each public call stores its
 * request and subscribes on the io scheduler with results observed on the main thread. It posts a
 * LoadingState on subscribe, then maps the outcome onto one shared state LiveData. An
 * auth-required outcome hands the request to AuthRefreshManager, whose callback reruns the
 * matching call; thrown stream errors post ApiResponseLoading for the action instead. Every
 * subscription goes into one lazily created CompositeDisposable, which onCleared disposes.
 */
package app.cart.viewmodel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toDrawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cart.remote.CartApiUseCase
import cart.remote.CartHelper
import app.core.OrderApp
import api.result.ApiResponse as ApiResponse2
import app.res.DrawableRes2
import app.res.ViewIds
import app.util2.ActionType
import app.util2.Logger2
import app.util2.NumberConverter
import cart.GetCartResponse
import com.telterio.core.utils.model.CommonRes
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.order.cart.data.model.cart.BlockRequest
import com.telterio.order.cart.data.model.cart.BlockResponse
import com.telterio.order.cart.data.model.cart.CreateOrderRequest
import com.telterio.order.cart.data.model.cart.CreateOrderResponse
import com.telterio.order.cart.data.model.cart.GetCartRequest
import com.telterio.order.cart.data.model.cart.UnblockRequest
import com.telterio.order.cart.data.model.cart.VerifyPaymentRequest
import com.telterio.order.cart.data.model.cart.VerifyPaymentSignatureResponse
import com.razorpay.Checkout
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Both collaborators are injected; network calls go through cartRemoteDataUseCase, and payment
 * option building is delegated to cartUseCase.
 */
class CartViewModel2 @Inject constructor(
    private var cartRemoteDataUseCase: CartApiUseCase,
    private var cartUseCase: CartHelper
) : ViewModel() {


    /**
     * Set by fetchPayAtOutlet and fetchCart to the id they were last called with.
     */
    private var transactionId: String? = null
   /**
    * Each of these request fields holds the argument of the latest call to its method, including
    * null.
    */
   private var  blockRequest: BlockRequest? = null
  private var  unblockRequest: UnblockRequest? = null
    private var createOrderRequest: CreateOrderRequest? = null
    /**
     * Unlike the other stored requests, this one is read back: handleVerifyResult retries with
     * this field, so a newer verifyPayment call replaces what a pending auth retry will send.
     */
    private var verifyPaymentRequest: VerifyPaymentRequest?= null
    /**
     * One stream carries the state of every action, so observers tell results apart by the action
     * type or apiType inside each ApiResponse2.
     */
    private val stateLiveData = MutableLiveData<ApiResponse2>()
    private var state: LiveData<ApiResponse2> = stateLiveData

    /**
     * Both amounts start at 0.0 rather than null, which lets resolveAmount pass its null check
     * before any value is set.
     */
    private var subtotal = MutableLiveData<Double>(0.0)
    private var total = MutableLiveData<Double>(0.0)
    private var compositeDisposable: CompositeDisposable? = null

    /**
     * Returns the MutableLiveData itself, so callers can write the subtotal as well as observe it.
     */
    fun getSubtotal() = subtotal
    fun getTotal() = total


    fun getState(): LiveData<ApiResponse2> = state

    /**
     * The subtotal parameter shadows the field, so this.subtotal is the stored LiveData value and
     * subtotal is the argument. Returns 0.0 unless a stored subtotal exists and the normalized
     * argument is above zero.
     */
    fun resolveAmount(value: String?, subtotal: Double): Double {
        var result = 0.0
        if (this.subtotal.value != null && NumberConverter.normalizeAmount(subtotal) > 0) {
            // The incoming value is parsed as the grand total and compared against the stored
            // subtotal with Double equality.
            val grandTotal = NumberConverter.INSTANCE.parseDouble(value)
            result = when {
                // Example with stored 100.0: value "100.0" and argument 150.0 give 100.0 here,
                // because the parsed grand total matches the stored subtotal.
                this.subtotal.value == grandTotal ||
                        this.subtotal.value == NumberConverter.normalizeAmount(grandTotal) -> grandTotal

                // Example with stored 100.0, value "90" and argument 150.0: the argument differs
                // from the stored value both raw and normalized, so the stored 100.0 wins. With
                // stored 150.0 and the same inputs, the else branch returns the argument 150.0.
                NumberConverter.normalizeAmount(subtotal) != this.subtotal.value && subtotal != this.subtotal.value ->
                    this.subtotal.value ?: 0.0

                else -> subtotal
            }
        }
        return result
    }


    /**
     * Renders the thumb layout offscreen into a bitmap: it sets the text and icon, measures, lays
     * out and draws the view, then wraps the bitmap as a drawable. The !! throws if the layout has
     * no price text view.
     */
    fun createPriceThumbnail(progress: String, thumbView: View): Drawable? {
        val priceView = thumbView.findViewById<TextView>(ViewIds.priceText)!!

        // Set the price text
        priceView.text = progress
        val context2  = OrderApp.context
        // The rupee icon goes in the right slot of the left, top, right, bottom order, so it
        // follows the number.
        val rupeeIcon = ContextCompat.getDrawable(context2,DrawableRes2.rupeeIcon)
        priceView.setCompoundDrawablesWithIntrinsicBounds(null,null,rupeeIcon, null)
        // Add padding between number and icon
        priceView.compoundDrawablePadding = 24

        // Measure the view so it knows height/width
        thumbView.measure(View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED)


        // Sizes come from the unspecified measure pass; Bitmap creation throws if either measured
        // size is zero.
        val bitmap: Bitmap = createBitmap(thumbView.measuredWidth, thumbView.measuredHeight )

        val canvas = Canvas(bitmap)
        // A view that was never attached has no bounds, so layout must run before draw or nothing
        // is rendered into the canvas.
        thumbView.layout(0, 0, thumbView.measuredWidth, thumbView.measuredHeight)
        thumbView.draw(canvas)

        // Uses the application context's resources so the drawable gets that context's density.
        return bitmap.toDrawable(context2.resources)
    }


    /**
     * Remembers one failed action and its request, and replays it on the view model once the token
     * refresh succeeds. The payload type must match the action, since each branch casts with as
     * and throws on a mismatch.
     */
    private class AuthRetryCallback(
        private val action: ActionType,
        private val payload: Any?,
        private val viewModel: CartViewModel2
    ) : AuthRefreshCallback {
        /**
         * Only logs; nothing is posted to the state, so observers keep the last value they saw.
         */
        override fun onRefreshFailure() {
            Logger2.log(CartViewModel2::class.java.simpleName,"error refresh token")
        }
        /**
         * A null payload skips the replay because of the ?.let, so a call that was made with a
         * null request is not retried.
         */
        override fun onRefreshSuccess() {
            when (action) {
                ActionType.GET_CART -> (payload as String?)?.let { viewModel.fetchCart(it) }
                ActionType.BLOCK_POINT -> (payload as BlockRequest?)?.let { viewModel.blockItems(it) }
                ActionType.UNBLOCK_POINT -> (payload as UnblockRequest?)?.let { viewModel.unblockItems(it) }
                ActionType.CREATE_ORDER -> (payload as CreateOrderRequest?)?.let { viewModel.createOrder(it) }
                ActionType.VERIFY_PAYMENT -> (payload as VerifyPaymentRequest?)?.let { viewModel.verifyPayment(it) }
                // For pay at outlet, the payload is the transaction id string, matching what
                // handlePayAtOutletResult passes.
                ActionType.PAY_AT_OUTLET -> (payload as String?)?.let { viewModel.fetchPayAtOutlet(it) }
                else -> Unit
            }
        }
    }

    /**
     * Only constructs the manager, handing it the shared disposables and a callback bound to this
     * view model and the action to replay.
     */
    private fun retryAfterAuthRefresh(payload: Any?, action: ActionType) {
        AuthRefreshManager(
            "FROM_ORDER_AUTH",
            disposables,
            AuthRetryCallback(action, payload, this)
        )
    }

    /**
     * Setting LiveData.value requires the main thread, and doOnSubscribe runs on the thread that
     * calls subscribe, so this and the other request methods must be called from the main thread.
     */
    fun fetchPayAtOutlet(transactionId: String?) {
        this.transactionId = transactionId
        disposables.add(
            cartRemoteDataUseCase.payAtOutlet(transactionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { emitPayAtOutletLoading(it) }
                .subscribe(
                    { handlePayAtOutletResult(transactionId, it) },
                    { ignorePayAtOutletError(it) }
                )
        )
    }
    /**
     * Runs on subscription, before any result, so observers see loading for this action first; the
     * disposable argument is not used.
     */
    private fun emitPayAtOutletLoading(disposable: Disposable) {
        stateLiveData.value = ApiResponse2.LoadingState(ActionType.PAY_AT_OUTLET)
    }

    /**
     * Rebuilds the outcome as a new ApiResponse2 with the same data and apiType. A success whose
     * data is not a CommonRes posts nothing, and null or other response kinds are ignored.
     */
    private fun handlePayAtOutletResult(
        transactionId: String?,
        apiResponse: ApiResponse2?
    ) {
        when (apiResponse) {
            is ApiResponse2.Success -> {
                if (apiResponse.data != null && apiResponse.data is CommonRes) {
                    stateLiveData.value =
                        ApiResponse2.Success(apiResponse.data, apiResponse.apiType)
                }
            }
            is ApiResponse2.Failure -> {
                stateLiveData.value =
                    ApiResponse2.Failure(apiResponse.data, apiResponse.apiType)
            }
            is ApiResponse2.ApiResponseFailure -> {
                stateLiveData.value =
                    ApiResponse2.ApiResponseFailure(
                        apiResponse.data,
                        apiResponse.apiType
                    )
            }
            is ApiResponse2.ApiResponseAuthRequired -> {
                // The retry carries the transaction id given to this request, not the
                // transactionId field.
                retryAfterAuthRefresh(
                    transactionId,
                    ActionType.PAY_AT_OUTLET
                )
            }
            else -> {}
        }
    }

    /**
     * Thrown errors post the offline state, so a stream error does not leave observers on the
     * loading state.
     */
    private fun ignorePayAtOutletError(error: Throwable) {
        // Errors are reported as the offline state
        stateLiveData.value = ApiResponse2.ApiResponseLoading(ActionType.PAY_AT_OUTLET)
    }


    /**
     * Same flow as fetchPayAtOutlet, but for unblocking points; on an auth-required outcome the
     * request passed here is the one retried.
     */
    fun unblockItems(unblockRequest: UnblockRequest?) {
        this.unblockRequest = unblockRequest
        disposables.add(
            cartRemoteDataUseCase.unblockPoint(unblockRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    emitUnblockLoading(it)
                }
                .subscribe(
                    { apiResponse ->
                        handleUnblockResult(unblockRequest, apiResponse)
                    },
                    { error ->
                        ignoreUnblockError(error)
                    }
                )
        )
    }

    /**
     * Posts loading tagged UNBLOCK_POINT when the subscription starts.
     */
    private fun emitUnblockLoading(disposable: Disposable) {
        stateLiveData.value = ApiResponse2.LoadingState(ActionType.UNBLOCK_POINT)
    }

    /**
     * A success is only published when its data is a CommonRes; failure kinds are republished with
     * their data and apiType, and any other kind posts nothing.
     */
    private fun handleUnblockResult(
        unblockRequest: UnblockRequest?,
        apiResponse: ApiResponse2?
    ) {
        when (apiResponse) {
            is ApiResponse2.Success -> {
                if (apiResponse.data != null && apiResponse.data is CommonRes) {
                    stateLiveData.value =
                        ApiResponse2.Success(apiResponse.data, apiResponse.apiType)
                }
            }
            is ApiResponse2.Failure -> {
                stateLiveData.value =
                    ApiResponse2.Failure(apiResponse.data, apiResponse.apiType)
            }
            is ApiResponse2.ApiResponseFailure -> {
                stateLiveData.value =
                    ApiResponse2.ApiResponseFailure(apiResponse.data, apiResponse.apiType)
            }
            is ApiResponse2.ApiResponseAuthRequired -> {
                retryAfterAuthRefresh(unblockRequest, ActionType.UNBLOCK_POINT)
            }
            else -> {}
        }
    }

    private fun ignoreUnblockError(error: Throwable) {
        // Errors are reported as the offline state
        stateLiveData.value = ApiResponse2.ApiResponseLoading(ActionType.UNBLOCK_POINT)
    }

    /**
     * Calls unblockItems once for each online emission of the internet status stream, and posts
     * the offline state for each offline emission.
     */
    fun unblockAfterRefresh(unblockRequest: UnblockRequest?) {
        val internetStatus = cartRemoteDataUseCase.getInternetStatus()
        val disposable = internetStatus.subscribe {
            handleUnblockRefreshResult(unblockRequest, it)
        }
        disposables.add(disposable)
    }


    /**
     * The offline branch posts the same ApiResponseLoading state that a thrown unblock error
     * posts.
     */
    private fun handleUnblockRefreshResult(unblockRequest: UnblockRequest?, isOnline: Boolean) {
        if (isOnline) {
            unblockItems(unblockRequest)
        } else {
            stateLiveData.value = ApiResponse2.ApiResponseLoading(ActionType.UNBLOCK_POINT)
        }
    }

    /**
     * Same flow as unblockItems, for blocking points; handleBlockResult only publishes a success
     * carrying a BlockResponse.
     */
    fun blockItems(blockRequest: BlockRequest?) {
        this.blockRequest = blockRequest
        disposables.add(
            cartRemoteDataUseCase.blockPoints(blockRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    emitBlockLoading(it)
                }
                .subscribe(
                    { apiResponse ->
                      handleBlockResult(blockRequest, apiResponse)
                    },
                    { error ->
                        ignoreBlockError(error)
                    }
                )
        )
    }

    /**
     * Posts loading tagged BLOCK_POINT when the subscription starts.
     */
    private fun emitBlockLoading(disposable: Disposable) {
        stateLiveData.value = ApiResponse2.LoadingState(ActionType.BLOCK_POINT)
    }


    /**
     * Stores the request before subscribing, because the auth retry in handleVerifyResult reads
     * the stored field rather than this argument.
     */
    fun verifyPayment(verifyPaymentRequest: VerifyPaymentRequest?) {
        this.verifyPaymentRequest = verifyPaymentRequest

        disposables.add(
            cartRemoteDataUseCase.verifyPayment(verifyPaymentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    emitVerifyLoading(it)
                    }
                .subscribe(
                    { apiResponse ->
                        handleVerifyResult(apiResponse)
                    },
                    { error ->
                        ignoreVerifyError(error)
                    }
                )
        )
    }

    /**
     * Posts loading tagged VERIFY_PAYMENT when the subscription starts.
     */
    private fun emitVerifyLoading(disposable: Disposable) {
        stateLiveData.value = ApiResponse2.LoadingState(ActionType.VERIFY_PAYMENT)
    }

    /**
     * A success is only published when its data is a BlockResponse; failures pass through, and
     * auth-required replays the given block request.
     */
    private fun handleBlockResult(
        blockRequest: BlockRequest?,
        apiResponse: ApiResponse2?
    ) {
        when (apiResponse) {
            is ApiResponse2.Success -> {
                if (apiResponse.data != null && apiResponse.data is BlockResponse) {
                    stateLiveData.value =
                        ApiResponse2.Success(apiResponse.data, apiResponse.apiType)
                }
            }
            is ApiResponse2.Failure -> {
                stateLiveData.value =
                    ApiResponse2.Failure(apiResponse.data, apiResponse.apiType)
            }
            is ApiResponse2.ApiResponseFailure -> {
                stateLiveData.value =
                    ApiResponse2.ApiResponseFailure(apiResponse.data, apiResponse.apiType)
            }
            is ApiResponse2.ApiResponseAuthRequired -> {
                retryAfterAuthRefresh(blockRequest, ActionType.BLOCK_POINT)
            }
            else -> {}
        }
    }

    /**
     * A success is only published when its data is a VerifyPaymentSignatureResponse; failures pass
     * through with their data and apiType.
     */
    private fun handleVerifyResult(apiResponse: ApiResponse2?) {
        when (apiResponse) {
            is ApiResponse2.Success -> {
                if (apiResponse.data != null && apiResponse.data is VerifyPaymentSignatureResponse) {
                    stateLiveData.value =
                        ApiResponse2.Success(apiResponse.data, apiResponse.apiType)
                }
            }
            is ApiResponse2.Failure -> {
                stateLiveData.value =
                    ApiResponse2.Failure(apiResponse.data, apiResponse.apiType)
            }
            is ApiResponse2.ApiResponseFailure -> {
                stateLiveData.value =
                    ApiResponse2.ApiResponseFailure(apiResponse.data, apiResponse.apiType)
            }
            is ApiResponse2.ApiResponseAuthRequired -> {
                retryAfterAuthRefresh(verifyPaymentRequest, ActionType.VERIFY_PAYMENT)
            }
            else -> {}
        }
    }

    private fun ignoreBlockError(error: Throwable) {
        // Errors are reported as the offline state
        stateLiveData.value = ApiResponse2.ApiResponseLoading(ActionType.BLOCK_POINT)
    }

    /**
     * A thrown verify error leaves observers on an offline state tagged VERIFY_PAYMENT rather than
     * on loading.
     */
    private fun ignoreVerifyError(error: Throwable) {// Errors are reported as the offline state
        stateLiveData.value = ApiResponse2.ApiResponseLoading(ActionType.VERIFY_PAYMENT)
    }

    /**
     * Passes every argument straight to cartUseCase.buildRazorpayOptions and returns its result
     * unchanged.
     */
    fun buildPaymentJson(
        keyId: String?,
        orderId: String?,
        contactNumber: String?,
        address: String?,
        checkout: Checkout,
        accessToken: String?
    ): JSONObject? {
        return cartUseCase.buildRazorpayOptions(keyId, orderId, contactNumber, address, checkout, accessToken )
    }

    /**
     * Mirrors handleUnblockRefreshResult: online re-issues blockItems, offline posts
     * ApiResponseLoading tagged BLOCK_POINT.
     */
    private fun handleBlockRefreshResult(blockRequest: BlockRequest?, isOnline: Boolean) {
          if(isOnline)
          {
              blockItems(blockRequest)
          }else
          {
              stateLiveData.value = ApiResponse2.ApiResponseLoading(ActionType.BLOCK_POINT)

          }
    }

    /**
     * Takes a non-null request, unlike blockItems, and triggers one block attempt or offline post
     * per status emission.
     */
    fun blockAfterRefresh(blockRequest: BlockRequest) {
        val internetStatus = cartRemoteDataUseCase.getInternetStatus()
        val disposable = internetStatus.subscribe {
            handleBlockRefreshResult(blockRequest,it)
        }
        disposables.add(disposable)
    }

    /**
     * Same flow as the other request methods, for creating an order; the argument is stored and is
     * also captured for the auth retry.
     */
    fun createOrder(createOrderRequest: CreateOrderRequest?) {
        this.createOrderRequest = createOrderRequest

        disposables.add(
            cartRemoteDataUseCase.createOrder(createOrderRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    emitCreateOrderLoading(it)
                    }
                .subscribe(
                    { apiResponse ->
                        handleCreateOrderResult(createOrderRequest, apiResponse)
                    },
                    { error ->
                        ignoreCreateOrderError(error)
                    }
                )
        )
    }

    /**
     * Posts loading tagged CREATE_ORDER when the subscription starts.
     */
    private fun emitCreateOrderLoading(disposable: Disposable) {
        stateLiveData.value = ApiResponse2.LoadingState(ActionType.CREATE_ORDER)
    }

    /**
     * A success is only published when its data is a CreateOrderResponse; failure kinds are
     * republished and auth-required replays the given request.
     */
    private fun handleCreateOrderResult(
        createOrderRequest: CreateOrderRequest?,
        apiResponse: ApiResponse2?
    ) {
        when (apiResponse) {
            is ApiResponse2.Success -> {
                if (apiResponse.data != null &&
                    apiResponse.data is CreateOrderResponse
                ) {
                    stateLiveData.value =
                        ApiResponse2.Success(apiResponse.data, apiResponse.apiType)
                }
            }

            is ApiResponse2.Failure -> {
                stateLiveData.value =
                    ApiResponse2.Failure(apiResponse.data, apiResponse.apiType)
            }

            is ApiResponse2.ApiResponseFailure -> {
                stateLiveData.value =
                    ApiResponse2.ApiResponseFailure(
                        apiResponse.data,
                        apiResponse.apiType
                    )
            }

            is ApiResponse2.ApiResponseAuthRequired -> {
                retryAfterAuthRefresh(createOrderRequest, ActionType.CREATE_ORDER)
            }
            else -> {}
        }
    }

    private fun ignoreCreateOrderError(error: Throwable) {
        // Errors are reported as the offline state
        stateLiveData.value = ApiResponse2.ApiResponseLoading(ActionType.CREATE_ORDER)
    }


    /**
     * Nulling the field matters because a disposed CompositeDisposable disposes anything added
     * later. After this, the disposables getter creates a fresh container, so calls made after
     * dispose still run.
     */
    fun dispose() {
        compositeDisposable?.dispose()
        compositeDisposable = null
    }

    /**
     * Cancels every pending request and status subscription when the view model is cleared.
     */
    override fun onCleared() {
        dispose()
        super.onCleared()
    }

    // Creates and keeps a fresh container while none has been set
    private val disposables: CompositeDisposable
        get() = compositeDisposable ?: CompositeDisposable().also { compositeDisposable = it }

    /**
     * Wraps the id in a GetCartRequest; the raw id is kept for the auth retry.
     */
    fun fetchCart(txnOid: String) {
        this.transactionId = txnOid
        disposables.add(
            cartRemoteDataUseCase.getCart(GetCartRequest(txnOid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    emitGetCartLoading(it)
                }
                .subscribe(
                    { response ->
                        handleGetCartResult(txnOid, response)
                    },
                    { error ->
                        ignoreGetCartError(error)
                    }
                )
        )
    }

    /**
     * Posts loading tagged GET_CART when the subscription starts.
     */
    private fun emitGetCartLoading(disposable: Disposable) {
        stateLiveData.value = ApiResponse2.LoadingState(ActionType.GET_CART)
    }

    /**
     * A success is only published when its data is a GetCartResponse; failures pass through, and
     * auth-required replays fetchCart with the same id.
     */
    private fun handleGetCartResult(txnOid: String?, response: ApiResponse2?) {

        when (response) {
            is ApiResponse2.Success -> {
                if (response.data != null && response.data is GetCartResponse) {
                    stateLiveData.value = ApiResponse2.Success(response.data, response.apiType)
                }
            }

            is ApiResponse2.Failure -> {
                stateLiveData.value = ApiResponse2.Failure(response.data, response.apiType)
            }

            is ApiResponse2.ApiResponseFailure -> {
                stateLiveData.value =
                    ApiResponse2.ApiResponseFailure(response.data, response.apiType)
            }

            is ApiResponse2.ApiResponseAuthRequired -> {
                retryAfterAuthRefresh(txnOid, ActionType.GET_CART)
            }
            else -> {}
        }

    }

    private fun ignoreGetCartError(error: Throwable) {
        // Errors are reported as the offline state
        stateLiveData.value = ApiResponse2.ApiResponseLoading(ActionType.GET_CART)
    }

    /**
     * Calls fetchCart once for each online emission of the internet status stream, or posts the
     * offline GET_CART state for each offline emission.
     */
    fun refreshAndFetchCart(txnOid: String) {
        val internetStatus = cartRemoteDataUseCase.getInternetStatus()
        val disposable = internetStatus.subscribe { isOnline ->
            handleGetCartRefreshResult(txnOid, isOnline)
        }
        disposables.add(disposable)
    }

    /**
     * The offline branch posts the same state a thrown getCart error posts, so observers cannot
     * tell the two cases apart.
     */
    private fun handleGetCartRefreshResult(txnOid: String, isOnline: Boolean) {
     if(isOnline)
     {
         fetchCart(txnOid)
     }else
     {
        stateLiveData.value = ApiResponse2.ApiResponseLoading(ActionType.GET_CART)
     }

    }



}
