/*
 * Drives a coupon screen: it looks up a coupon by code, redeems a chosen coupon and sends scanned
 * barcodes to the server, then reports each outcome through LiveData. Every network action first
 * subscribes to the connectivity status from the use case, runs the request on the IO scheduler
 * and handles the reply on the main thread. Results go to apiResponse tagged with an ActionType,
 * screen events go to uiState, and the four visibility fields switch between list, progress, clear
 * and empty views. An auth-required reply calls authorizeAndRetry, which replays the last action
 * from the stored selectedCoupon, couponCode or scanItem. So those fields must be set before the
 * request starts.
 */
package app.model

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.result.ApiResponse
import api.result.LocationEvent
import rx.android.MainScheduler
import app.core.OrderApp
import app.res.R
import io.reactivex.observers.DisposableSingleObserver as ResultObserver
import app.scheduler.IoScheduler
import app.util2.ActionType
import app.util2.AppUtils
import app.util2.DateUtil
import cart.remote.CartApiUseCase
import cart.remote.CartHelper
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.OrderCoupon
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.order.cart.data.model.CartModel
import com.telterio.order.cart.data.model.CouponRedeemReqModel
import com.telterio.order.cart.data.model.CouponRedeemResModel
import com.telterio.order.cart.data.model.ScanItemModel
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Both collaborators come from injection: couponRemoteUseCase does the network and connectivity
 * calls, and useCase only builds scan models.
 */
class CouponViewModel @Inject constructor(private val couponRemoteUseCase : CartApiUseCase, private val useCase: CartHelper) :
    ViewModel() {
    /**
     * Holds the subscriptions started here. clearDisposables disposes it and sets it to null, and
     * from then on getDisposables hands out a fresh container that is not kept.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()

    /**
     * Carries screen events: NAME_CHANGE with a boolean, REDEEM_REWARDS_DATA with the coupon code,
     * and ENABLE_LOADER.
     */
    private val uiState: MutableLiveData<LocationEvent> = MutableLiveData()
    var uiStateLiveData: LiveData<LocationEvent> = uiState
        private set

    /**
     * Carries request outcomes, each tagged with REDEEM_COUPON, COUPON_API or ITEM_SCAN_API so
     * observers can tell which action finished.
     */
    private val apiResponse: MutableLiveData<ApiResponse> = MutableLiveData()
    var apiResponseLiveData: LiveData<ApiResponse> = apiResponse
        private set

    /**
     * The visibility fields hold View.VISIBLE or View.GONE values and are exposed as plain fields
     * for binding. emptyVisibility is left unset by init, so it stays null until the first state
     * change.
     */
    @JvmField
    val listVisibility = MutableLiveData<Int>()

    @JvmField
    var progressVisibility = MutableLiveData<Int>()

    @JvmField
    var clearVisibility = MutableLiveData<Int>()

    @JvmField
    var emptyVisibility = MutableLiveData<Int>()
    /**
     * These store the inputs of the last redeem, scan and code lookup so that authorizeAndRetry
     * can replay them after a token refresh.
     */
    private var selectedCoupon : OrderCoupon?=null
    private var scanItem : ScanItemModel?=null
    private var couponCode : String?=null
    
    init {
        listVisibility.value = View.GONE
        progressVisibility.value = View.GONE
        clearVisibility.value = View.GONE
    }

    /**
     * Only the text is used. An empty field emits NAME_CHANGE false, and any other text emits
     * true.
     */
    fun onTextChanged(value: CharSequence, start: Int, before: Int, count: Int) {
        onNameChanged(value)
    }


    /**
     * selectedCoupon is stored before the request because both the auth retry and
     * storeRedeemedCoupon read it later. A null coupon or couponId throws here.
     */
    fun redeemCoupon(orderCoupon: OrderCoupon?) {
        selectedCoupon = orderCoupon
        val redeemReqModel = CouponRedeemReqModel()
        redeemReqModel.couponId = orderCoupon!!.couponId!!.toLong()

        // The outer subscription is tied to connectivity, and the redeem request is added to
        // disposables as a separate subscription.
        disposables!!.add(couponRemoteUseCase.getInternetStatus().subscribe { isNetAvailable ->
            if (isNetAvailable) {
             val subscription=   couponRemoteUseCase.redeemCoupon(redeemReqModel).subscribeOn(IoScheduler.singleScheduler())
                    .observeOn(
                        MainScheduler.mainThread()
                    ).subscribe({ response ->
                         handleRedeemResult(response)
                    }, {
                        // Any error in the request stream is replaced by the generic message
                        // rather than passed on.
                        apiResponse.value = ApiResponse.Failure(
                            OrderApp.getAppContext().getString(R.string.something_went_wrong_txt), ActionType.REDEEM_COUPON
                        )
                    })
                disposables!!.add(subscription)
            }else{
                // When offline, redeem reports a Failure, while the lookup and the scan report
                // ApiResponseLoading instead.
                apiResponse.value = ApiResponse.Failure(
                    OrderApp.getAppContext().getString(R.string.something_went_wrong_txt), ActionType.REDEEM_COUPON
                )
            }
        })
    }


    /**
     * A null or empty list shows only the empty view. Otherwise only the list is shown, and
     * progress and clear are hidden in both cases.
     */
    public fun setCouponList(modelList: List<OrderCoupon>?) {
        if (modelList == null || modelList.isEmpty()) {
            listVisibility.value = View.GONE
            progressVisibility.value = View.GONE
            clearVisibility.value = View.GONE
            emptyVisibility.value = View.VISIBLE

        } else {
            listVisibility.value = View.VISIBLE
            progressVisibility.value = View.GONE
            clearVisibility.value = View.GONE
            emptyVisibility.value = View.GONE
        }
    }

    /**
     * The code is stored for the 418 retry, and search mode turns the clear view on before the
     * lookup starts.
     */
    fun applyCouponCode(couponCode: String?) {
        this.couponCode=couponCode
        setSearchMode(true)
        disposables?.add(couponRemoteUseCase.getInternetStatus().subscribe { isNetAvailable ->
            if (isNetAvailable) {
            // The lookup passes an empty string as its first argument, and the reply goes to
            // dispatchCouponResponse with an empty code.
            val subscription =    couponRemoteUseCase.fetchCoupon("", couponCode).subscribeOn(IoScheduler.singleScheduler())
                    .observeOn(
                        MainScheduler.mainThread()
                    ).subscribe({ response ->
                    dispatchCouponResponse(response!!,"")
                }, {
                    // A stream error leaves search mode, which shows the empty view, and then
                    // reports the generic failure.
                    setSearchMode(false)
                    apiResponse.value = ApiResponse.Failure(
                        OrderApp.getAppContext().getString(R.string.something_went_wrong_txt), ActionType.COUPON_API
                    )
                })
                disposables!!.add(subscription)
            }else{
                // When offline, search mode stays on and observers receive a loading state for
                // COUPON_API.
                apiResponse.value = ApiResponse.ApiResponseLoading(ActionType.COUPON_API)
            }
        })
    }

    fun getDisposables(): CompositeDisposable {
        return if (disposables != null) disposables!! else CompositeDisposable()
    }

    /**
     * Progress and empty both become visible. The list visibility is left as it was.
     */
    fun showProgress() {
        progressVisibility.value = View.VISIBLE
        clearVisibility.value = View.GONE
        emptyVisibility.value = View.VISIBLE

    }

    /**
     * The composite is disposed only when it is not disposed already, and nulling it makes later
     * getDisposables calls return new containers.
     */
    fun clearDisposables() {
        if (disposables != null && !disposables!!.isDisposed) disposables!!.dispose()
        disposables = null
    }

    private fun onNameChanged(mLastName: CharSequence) {
        if (mLastName.isNotEmpty()) {
            uiState.value = LocationEvent(ActionType.NAME_CHANGE, true)
        } else {
            uiState.value = LocationEvent(ActionType.NAME_CHANGE, false)
        }

    }

    /**
     * true shows the clear view and hides empty and progress. false hides clear and shows empty.
     * Progress is hidden either way.
     */
    private fun setSearchMode(searchMode : Boolean){
        if (searchMode){
            clearVisibility.value = View.VISIBLE
            emptyVisibility.value = View.GONE
            progressVisibility.value = View.GONE
        }else{
            clearVisibility.value = View.GONE
            emptyVisibility.value = View.VISIBLE
            progressVisibility.value = View.GONE
        }
    }

    /**
     * The static binding adapter lets layouts with an imageUrl attribute load the image, showing
     * the placeholder drawable meanwhile.
     */
    companion object CouponBindings{
        @BindingAdapter("imageUrl")
        @JvmStatic
        fun bindImage(view: ImageView, imgUrl: String?) {
            AppUtils.loadImageWithPlaceholder(
                view,
                imgUrl,
                ContextCompat.getDrawable(view.context, R.drawable.placeholder),
                false
            )
        }
    }

    /**
     * A Success reply goes to the database only when its payload is a CouponRedeemResModel with a
     * non-empty couponCode. A payload of another type becomes null through the safe cast and is
     * reported as a failure. Reply types not matched here are ignored.
     */
    private fun handleRedeemResult(responseStatus: ApiResponse) {
        if (responseStatus is ApiResponse.Success){
            try {
                val model = responseStatus.payload as? CouponRedeemResModel
                if (model?.couponCode.isNullOrEmpty()){
                    apiResponse.value = ApiResponse.Failure(
                        OrderApp.getAppContext().getString(R.string.something_went_wrong_txt), ActionType.REDEEM_COUPON
                    )
                }else{
                   storeRedeemedCoupon(model)
                }
            }catch (ex : Exception){
                apiResponse.value = ApiResponse.Failure(
                    OrderApp.getAppContext().getString(R.string.something_went_wrong_txt), ActionType.REDEEM_COUPON
                )
            }

        }else if (responseStatus is ApiResponse.ApiResponseAuthRequired) {
            // 429 matches neither 418 nor 428, so after a refresh the redemption of selectedCoupon
            // is retried.
            authorizeAndRetry(429,"")
        } else if (responseStatus is ApiResponse.Failure) {
            // The server message is kept but the tag is replaced with REDEEM_COUPON.
            apiResponse.value = ApiResponse.Failure(responseStatus.message, ActionType.REDEEM_COUPON)
        } else if (responseStatus is ApiResponse.ApiResponseFailure) {
            apiResponse.value = ApiResponse.ApiResponseFailure(responseStatus.payload, ActionType.REDEEM_COUPON)
        }
    }

    /**
     * This runs on a new thread. It changes selectedCoupon in place, setting couponCode,
     * redeemStatus and redeemExpDateTime, and emits true only when updateRedeemStatus returns
     * non-zero.
     */
    private fun storeRedeemedCoupon(model: CouponRedeemResModel?) {
        // The body runs only on subscription, on a new thread. A null selectedCoupon or model
        // throws inside the try and ends in onError.
        val singleSubscription = Single.create<Boolean> { emitter ->
            try {
                val redeemCoupon = selectedCoupon!!
                // The coupon's expiry text is parsed to milliseconds and saved as the redeem
                // expiry time.
                val expiryTime =
                    DateUtil.parseDateToMillis("yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm:ss", redeemCoupon.expiryDate)
                // The row is found by coupon id, and 0 is used when the id is null.
                val updatedRows = DatabaseHolder.getDatabase().couponDao().updateRedeemStatus(
                    model!!.couponCode,true, expiryTime, redeemCoupon.couponId ?: 0
                )
                // The in-memory coupon is updated even when no row changed, so the object and the
                // database can disagree.
                redeemCoupon.couponCode = model.couponCode
                redeemCoupon.redeemStatus = true
                redeemCoupon.redeemExpDateTime = expiryTime
                if (updatedRows!=0){
                    emitter.onSuccess(true)
                }else{
                    emitter.onSuccess(false)
                }


            } catch (ex: java.lang.Exception) {
                emitter.onError(ex)
            }
        }
        disposables!!.add(
            singleSubscription.subscribeOn(IoScheduler.newThreadScheduler())
                .observeOn(MainScheduler.mainThread())
                .subscribeWith(object : ResultObserver<Boolean>() {
                    // A false result, meaning no row was updated, produces no event at all.
                    override fun onSuccess(msg: Boolean) {
                        if (msg){
                            // When the model has no code, "0" is sent in the event.
                            val couponCode = model?.couponCode ?:"0"
                            uiState.value = LocationEvent(ActionType.REDEEM_REWARDS_DATA,couponCode)
                        }
                    }

                    override fun onError(error: Throwable) {
                        apiResponse.value = ApiResponse.Failure(
                            OrderApp.getAppContext().getString(R.string.something_went_wrong_txt), ActionType.REDEEM_COUPON
                        )
                    }
                })
        )
    }

    // refreshCode 418 retries the coupon lookup, 428 the item scan, anything else the coupon redemption
    private fun authorizeAndRetry(refreshCode : Int,couponCode: String) {
        // The manager gets the current disposables and calls back once the refresh has succeeded
        // or failed.
        AuthRefreshManager("FROM_ORDER_AUTH", disposables, object : AuthRefreshCallback {
            override fun onRefreshSuccess() {
              // The retries read the stored fields. For example, a 418 after
              // applyCouponCode("ABC") runs the lookup for "ABC" again.
              if (refreshCode == 418){
                applyCouponCode(this@CouponViewModel.couponCode)
              }else if (refreshCode == 428){
                startScan(this@CouponViewModel.scanItem)
            }else{
                redeemCoupon(selectedCoupon)
            }
            }

            // The failure is tagged COUPON_API whichever action was being retried.
            override fun onRefreshFailure() {
                apiResponse.value = ApiResponse.Failure(
                    OrderApp.getAppContext().getString(R.string.something_went_wrong_txt), ActionType.COUPON_API
                )
            }
        })
    }

    /**
     * The barcode and cart model are turned into a ScanItemModel by the helper, with null as its
     * third argument, and then scanned.
     */
    fun onScanCode(barCode: String?, modelToSell: CartModel?) {
        val barcodeData = useCase.toScanItemModel(barCode, modelToSell, null)
        startScan(barcodeData)
    }


    /**
     * Success keeps the server payload and type. Failure swaps in the generic message with
     * ITEM_SCAN_API, and ApiResponseFailure keeps its own apiType.
     */
    private fun onScanItemResponse(responseResource: ApiResponse, scanItem: ScanItemModel?) {
        if (responseResource is ApiResponse.Success) {
            apiResponse.value = ApiResponse.Success(responseResource.payload, responseResource.apiType)
        } else if (responseResource is ApiResponse.ApiResponseAuthRequired) {
            authorizeAndRetry(428,"")
        } else if (responseResource is ApiResponse.Failure) {
            apiResponse.value = ApiResponse.Failure(
                OrderApp.getAppContext().getString(R.string.something_went_wrong_txt), ActionType.ITEM_SCAN_API
            )
        } else if (responseResource is ApiResponse.ApiResponseFailure) {
            apiResponse.value = ApiResponse.ApiResponseFailure(responseResource.payload, responseResource.apiType)
        }
    }

    /**
     * The item is stored for the 428 retry. Subscriptions go through getDisposables, so scanning
     * still starts after clearDisposables, although they are not kept.
     */
    private fun startScan(scanItem: ScanItemModel?) {
        this@CouponViewModel.scanItem=scanItem
        val subscription = couponRemoteUseCase.getInternetStatus().subscribe { isNetAvailable ->
            if (isNetAvailable) {
                // A null scanItem throws here. The ENABLE_LOADER event fires when the request is
                // subscribed.
                getDisposables().add(couponRemoteUseCase.scanItem(scanItem!!)
                    .subscribeOn(IoScheduler.singleScheduler())
                    .doOnSubscribe { uiState.value = LocationEvent(ActionType.ENABLE_LOADER, true) }
                    .observeOn(MainScheduler.mainThread())
                    .subscribe({ response -> onScanItemResponse(response, scanItem) }, {
                        apiResponse.value = ApiResponse.Failure(
                            OrderApp.getAppContext().getString(R.string.something_went_wrong_txt), ActionType.ITEM_SCAN_API
                        )
                    }))
            }else{
                // When offline, observers receive a loading state for ITEM_SCAN_API.
                apiResponse.value = ApiResponse.ApiResponseLoading(ActionType.ITEM_SCAN_API)
            }
        }
        getDisposables().add(subscription)
    }

    /**
     * Handles the coupon-lookup reply: any outcome other than the auth case leaves search mode. An
     * auth-required reply uses 418, so after a refresh applyCouponCode runs again with the stored
     * code.
     */
    private fun dispatchCouponResponse(responseStatus: ApiResponse,couponCode: String) {
        if (responseStatus is ApiResponse.Success) {
            setSearchMode(false)
            apiResponse.value = ApiResponse.Success(responseStatus.payload, responseStatus.apiType)
        } else if (responseStatus is ApiResponse.ApiResponseAuthRequired) {
            authorizeAndRetry(418,couponCode)
        } else if (responseStatus is ApiResponse.Failure) {
            setSearchMode(false)
            // On failure the empty view is forced, in addition to reporting the error with its own
            // tag.
            setCouponList(null)
            apiResponse.value = ApiResponse.Failure(responseStatus.message, responseStatus.apiType)
        } else if (responseStatus is ApiResponse.ApiResponseFailure) {
            setSearchMode(false)
            setCouponList(null)
            apiResponse.value = ApiResponse.ApiResponseFailure(responseStatus.payload, responseStatus.apiType)
        }
    }
}
