/*
 * Backs a past-order detail screen: it loads one transaction's details, turns them into many
 * LiveData text and visibility values for data binding, and supports rating the order and placing
 * it again. Each network call goes through TransactionRemoteUseCase as an RxJava stream that
 * subscribes on the io scheduler, is observed on the main thread and is added to one shared
 * CompositeDisposable. A handle…Result method then maps each outcome onto apiStateData, tagged
 * with an ActionType. For the detail, store and rating requests, an auth-required result starts an
 * AuthRefreshManager token refresh and then repeats the request using values kept in fields. The
 * loaded model is cached in reorderDataModel, which reorder() needs, so a detail load must succeed
 * before a reorder; the reorder path is startReorder, then fetchStore, then a local store save,
 * then reorder.
 */
package app.cart2

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.order.cart.data.model.ReorderDataModel
import com.telterio.order.cart.data.model.ReorderLineItem
import com.telterio.order.cart.data.model.RewardWorthModel
import com.telterio.order.order_confirmation.data.model.PastOrderDisplayModel
import com.telterio.order.order_history.data.model.req.ReorderRequestModel
import com.telterio.order.order_history.data.model.req.SaveRatingRequest
import com.telterio.order.stores.allstores.data.model.StoreModel
import app.core.OrderApp
import io.reactivex.disposables.Disposable
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import order.R
import app.network3.ApiResult
import api.result.ApiResponse as ApiState
import app.transaction.domain.StoreSaver
import app.transaction.domain.TransactionRemoteUseCase
import app.transaction.domain.TransactionHelper
import app.util2.ActionType
import app.util2.AppUtils
import app.util2.AppUtil2
import app.util2.DateUtil
import app.util2.Logger2
import app.util2.NumberConverter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Built by injection from three collaborators: the remote use case makes every network call and
 * the connectivity check, StoreSaver is used only to persist the fetched store, and
 * TransactionHelper is used only to build the RewardWorthModel for a detail request.
 */
class ReorderViewModel @Inject constructor(
    private var transactionRemoteUseCase: TransactionRemoteUseCase,
    private var transactionLocalDbUseCase: StoreSaver,
    private var transactionUseCase: TransactionHelper
) : ViewModel() {

    /**
     * pendingRating and pendingTxnOid are written by saveRating before its request, so a retry
     * after a token refresh resends exactly the last rating.
     */
    private var pendingRating: Int? = null
    /**
     * Set by fetchStore before its request; startReorder and the store auth retry read it with !!,
     * so fetchStore must have run once before startReorder is called.
     */
    private var storeId: Int? = null
    private var pendingTxnOid: Long = 0
    /**
     * Cached by handleOrderDetailResult only after a successful detail load; reorder() reads it
     * with !!, so calling reorder before that load throws a NullPointerException.
     */
    private var reorderDataModel: ReorderDataModel? = null
    /**
     * Holds the latest connectivity subscription from fetchPastOrderDetail or submitRating; it
     * sits outside compositeDisposable, so onCleared disposes it separately.
     */
    private var networkCheckDisposable: Disposable? = null
    /**
     * Shared by every request and by each AuthRefreshManager; every call uses ?.add, so a null
     * container would skip the request without any state being posted.
     */
    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()

    @JvmField var titleText = MutableLiveData<String>()
    @JvmField var orderStatusText = MutableLiveData<String>()
    @JvmField var orderTimeText = MutableLiveData<String>()
    @JvmField var orderSourceText = MutableLiveData<String>()
    @JvmField var itemCountText = MutableLiveData<String>()
    @JvmField var orderTypeText = MutableLiveData<String>()
    @JvmField var errorText = MutableLiveData<String>()
    @JvmField var rating = MutableLiveData<Float>()
    @JvmField var orderDateText = MutableLiveData<String>()
    @JvmField var transactionIdText = MutableLiveData<String>()
    @JvmField var subtotalText = MutableLiveData<String>()
    @JvmField var taxText = MutableLiveData<String>()
    @JvmField var deliveryChargeText = MutableLiveData<String>()
    @JvmField var paidAmountText = MutableLiveData<String>()
    @JvmField var tenderTw01Text = MutableLiveData<String>()
    @JvmField var secondaryTenderText = MutableLiveData<String>()
    @JvmField var tenderTw01Visibility = MutableLiveData<Int>()
    @JvmField var secondaryTenderVisibility = MutableLiveData<Int>()
    @JvmField var tenderT100Visibility = MutableLiveData<Int>()
    @JvmField var tenderT100Text = MutableLiveData<String>()
    @JvmField var tenderT2Text = MutableLiveData<String>()
    @JvmField var freeProductWorthText = MutableLiveData<String>()
    @JvmField var burnPointsText = MutableLiveData<String>()
    private var earnedCountText = MutableLiveData<String>()
    private var redeemedCountText = MutableLiveData<String>()
    @JvmField var totalDiscountText = MutableLiveData<String>()
    @JvmField var itemTotalText = MutableLiveData<String>()
    @JvmField var rewardsVisibility = MutableLiveData<Int>()
    @JvmField var addressVisibility = MutableLiveData<Int>()
    @JvmField var chargesVisibility = MutableLiveData<Int>()
    @JvmField var taxVisibility = MutableLiveData<Int>()
    @JvmField var deliveryChargeVisibility = MutableLiveData<Int>()
    @JvmField var addressText = MutableLiveData<String>()
    @JvmField var earnedStampsVisibility = MutableLiveData<Int>()
    @JvmField var earnedFreeProductsVisibility = MutableLiveData<Int>()
    @JvmField var freeProductsVisibility = MutableLiveData<Int>()
    @JvmField var offersVisibility = MutableLiveData<Int>()
    @JvmField var couponVisibility = MutableLiveData<Int>()
    private var actionVisibility = MutableLiveData<Int>()
    private var bottomBarVisibility = MutableLiveData<Int>()
    @JvmField var headerVisibility = MutableLiveData<Int>()
    @JvmField var footerVisibility = MutableLiveData<Int>()
    @JvmField var detailsVisibility = MutableLiveData<Int>()
    @JvmField var progressVisibility = MutableLiveData<Int>()
    /**
     * Starts hidden so no loader shows until a caller uses setLoaderVisibility.
     */
    @JvmField var loaderVisibility = MutableLiveData<Int>(8)
    private var ratingVisible = MutableLiveData<Boolean>()
    private var feedbackUrl = MutableLiveData<String>()
    @JvmField var packageChargeVisibility = MutableLiveData<Int>()
    @JvmField var packageChargeText = MutableLiveData<String>()
    /**
     * Receives the ApiResult that postEvent builds for handleEvent's FAILED and
     * NO_INTERNET_CONNECTION cases.
     */
    private var actionEvent = MutableLiveData<ApiResult>()
    @JvmField var earnedBeansText = MutableLiveData<String>()
    @JvmField var earnedBeansVisibility = MutableLiveData<Int>()
    /**
     * Single channel for request state. Each state carries an ActionType such as
     * PAST_ORDER_DETAIL_API, STORE_API or SAVE_RATING, so one observer can tell the requests
     * apart. The screen gets the read-only apiStateLiveData through getApiState and cannot post
     * into it.
     */
    private val apiStateData = MutableLiveData<ApiState>()
    private val apiStateLiveData: LiveData<ApiState> = apiStateData
    /**
     * Carries one-off UI instructions rather than request state: CART_DIALOG from startReorder and
     * RATING_VISIBILITY from bindOrderDetails, exposed read-only through getUiEvent.
     */
    private val uiEventData = MutableLiveData<ApiResult>()
    private val uiEventLiveData: LiveData<ApiResult> = uiEventData
    private var pendingResult = MutableLiveData<ApiResult>()
    private var lastResult = MutableLiveData<ApiResult>()
    @JvmField var reorderVisibility = MutableLiveData<Int>()
    @JvmField var storeNameText = MutableLiveData<String>()
    /**
     * Starts hidden; only the POS, pickup and curbside branches of bindOrderDetails show it, and
     * only when a name is present.
     */
    @JvmField var storeNameVisibility = MutableLiveData<Int>(8)
    @JvmField var addressLabelText = MutableLiveData<String>()
    @JvmField var helpVisibility = MutableLiveData<Int>()
    @JvmField var addressIcon = MutableLiveData<Drawable>()
    private var paymentVisibility = MutableLiveData<Int>()
    @JvmField var deliveryTypeIcon = MutableLiveData<Int>()
    @JvmField var deliveryTypeText = MutableLiveData<String>()
    @JvmField var scheduledTimeVisibility = MutableLiveData<Int>()
    @JvmField var scheduledTimeText = MutableLiveData<String>()
    private var couponText = MutableLiveData<String>()
    private var couponDiscountType = MutableLiveData<String>()
    @JvmField var comboDiscountText = MutableLiveData<String>()
    @JvmField var comboDiscountVisibility = MutableLiveData<Int>()
    /**
     * Retry, refund and cancel controls start hidden; within this class only setRetryVisibility
     * changes one of them.
     */
    @JvmField var retryVisibility = MutableLiveData<Int>(8)
    @JvmField var refundVisibility = MutableLiveData<Int>(8)
    @JvmField var cancelVisibility = MutableLiveData<Int>(8)
    /**
     * Pay mode, beans used and UTR rows start hidden. bindOrderDetails touches them only when the
     * model has payModes, so without payModes they keep their current values.
     */
    private var payModeVisibility = MutableLiveData<Int>(8)
    private var beansUsedVisibility = MutableLiveData<Int>(8)
    private var utrVisibility = MutableLiveData<Int>(8)
    @JvmField var payModeText = MutableLiveData<String>()
    @JvmField var paidAmountDetailText = MutableLiveData<String>()
    @JvmField var beansUsedText = MutableLiveData<String>()
    @JvmField var utrText = MutableLiveData<String>()
    @JvmField var paymentSuccessVisibility = MutableLiveData<Int>()
    @JvmField var ratingLayoutVisibility = MutableLiveData<Int>()
    @JvmField var ratingVisibilityValue = MutableLiveData<Int>()
    @JvmField var feedbackVisibility = MutableLiveData<Int>()
    @JvmField var statusIconRes = MutableLiveData<Int>()
    @JvmField var pointsVisibility = MutableLiveData<Int>()
    @JvmField var orderTypeIconRes = MutableLiveData<Int>()
    @JvmField var shimmerVisibility = MutableLiveData<Int>()
    @JvmField var emptyVisibility = MutableLiveData<Int>()
    @JvmField var noInternetVisibility = MutableLiveData<Int>()
    @JvmField var errorVisibility = MutableLiveData<Int>()

    /**
     * Gives the rating flag and the scheduled-time row defined values before any detail loads;
     * bindOrderDetails overwrites both on each bind.
     */
    init {
        ratingVisible.setValue(false)
        scheduledTimeVisibility.setValue(8)
    }

    /**
     * Wraps the type and payload with ApiResult.create. Because it uses setValue, it must run on
     * the main thread, as LiveData requires.
     */
    private fun postEvent(type: ActionType?, data: Any?) {
        actionEvent.setValue(ApiResult.create(type, data))
    }

    /**
     * Used only by onAuthRefreshFailed; the other methods call OrderApp.getAppContext() directly.
     */
    private fun appContext(): Context {
        return OrderApp.getAppContext()
    }

    /**
     * A new SimpleDateFormat is built on every call because that class is not thread-safe, and
     * Locale.ENGLISH keeps parsing independent of the device locale. Text that does not start with
     * the yyyy-MM-dd HH:mm:ss shape raises ParseException, which is logged and turned into null.
     */
    private fun parseDate(date: String): Date? {
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        return try {
            format.parse(date)
        } catch (e: ParseException) {
            Logger2.logError(ReorderViewModel::class.java.simpleName, e.message)
            null
        }
    }

    // Saves the fetched store locally, then places the reorder
    private fun saveStoreAndReorder(model: StoreModel) {
        // The save runs on io and its result is handled on main. Success calls reorder() whatever
        // Boolean the save returns. A failure posts a STORE_API Failure with an empty message, not
        // the something_went_wrong text used elsewhere.
        compositeDisposable?.add(
            transactionLocalDbUseCase.save(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _: Boolean -> reorder() },
                    { _: Throwable -> apiStateData.setValue(ApiState.Failure("", ActionType.STORE_API)) }
                )
        )
    }

    /**
     * The refresh shares compositeDisposable, so it stops if that container is disposed. A failed
     * refresh posts a Failure for PAST_ORDER_DETAIL_API, which ends the detail's loading state.
     */
    private fun refreshAuthAndRetry(rewardWorthModel: RewardWorthModel) {
        // The manager is not stored; only its two callbacks affect this class. Because it gets the
        // shared container, disposing that container in onCleared also ends the refresh.
        AuthRefreshManager("FROM_ORDER_AUTH", compositeDisposable, object : AuthRefreshCallback {
            override fun onRefreshFailure() {
                onAuthRefreshFailed()
            }

            override fun onRefreshSuccess() {
                // The retry goes back through handleOrderDetailResult, so another auth-required
                // answer starts another refresh.
                getPastOrderDetail(rewardWorthModel)
            }
        })
    }

    /**
     * On Unauthorized, the token is refreshed and the store fetch is retried with the last storeId;
     * a failed refresh posts a Failure. storeId is non-null here because fetchStore set it before
     * the request.
     */
    private fun handleStoreResult(state: ApiState) {
        // Only four state kinds are handled; any other ApiState subtype, such as a loading state
        // from the use case, is ignored here.
        if (state is ApiState.ApiResponseAuthRequired) {
            AuthRefreshManager("FROM_ORDER_AUTH", compositeDisposable, object : AuthRefreshCallback {
                override fun onRefreshFailure() {
                    apiStateData.setValue(ApiState.Failure(OrderApp.getAppContext().getString(R.string.something_went_wrong), state.type))
                }

                override fun onRefreshSuccess() {
                    fetchStore(storeId!!)
                }
            })
        } else if (state is ApiState.Failure) {
            // Failure and ApiResponseFailure both become a Failure with an empty message, so any
            // server message for the store request is dropped. The detail, reorder and rating
            // handlers keep it.
            apiStateData.setValue(ApiState.Failure("", state.type))
        } else if (state is ApiState.ApiResponseFailure) {
            apiStateData.setValue(ApiState.Failure("", state.type))
        } else if (state is ApiState.Success) {
            // A Success whose data is not a StoreModel posts nothing, so the STORE_API loading
            // state set in fetchStore stays.
            if (state.data is StoreModel) {
                saveStoreAndReorder(state.data as StoreModel)
            }
        }
    }

    /**
     * Failure gets the generic localised message, while ApiResponseFailure keeps the server's
     * message. On Success the view is bound and the model cached before Success is posted, so an
     * observer reacting to Success already sees the new LiveData values and can start a reorder.
     */
    private fun handleOrderDetailResult(state: ApiState, model: RewardWorthModel) {
        if (state is ApiState.ApiResponseAuthRequired) {
            refreshAuthAndRetry(model)
        } else if (state is ApiState.Failure) {
            apiStateData.setValue(
                ApiState.Failure(OrderApp.getAppContext().getString(R.string.something_went_wrong), state.type)
            )
        } else if (state is ApiState.ApiResponseFailure) {
            apiStateData.setValue(ApiState.ApiResponseFailure(state.message, state.type))
        } else if (state is ApiState.Success) {
            if (state.data is ReorderDataModel) {
                val data = state.data
                val dataModel = data as ReorderDataModel
                // isCouponApplied is a nullable flag and only true counts. The coupon LiveData are
                // written only in that case, so an earlier coupon's text and type remain when a
                // later order has none.
                if (dataModel.isCouponApplied != null && dataModel.isCouponApplied == true) {
                    couponText.setValue(getCouponDiscountText(dataModel))
                    couponDiscountType.setValue(dataModel.couponDiscountType)
                }
                bindOrderDetails(dataModel)
                reorderDataModel = dataModel
                // Success is posted with the same object that was just bound and cached.
                apiStateData.setValue(ApiState.Success(data, state.type))
            }
        }
    }

    /**
     * Unlike the other handlers, an auth-required answer does not refresh the token here. It
     * restarts the whole flow through startReorder, which checks the cart again and fetches the
     * store again.
     */
    private fun handleReorderResult(state: ApiState) {
        if (state is ApiState.ApiResponseAuthRequired) {
            startReorder()
        } else if (state is ApiState.Failure) {
            apiStateData.setValue(
                ApiState.Failure(OrderApp.getAppContext().getString(R.string.something_went_wrong), state.type)
            )
        } else if (state is ApiState.ApiResponseFailure) {
            apiStateData.setValue(ApiState.ApiResponseFailure(state.message, state.type))
        } else if (state is ApiState.Success) {
            apiStateData.setValue(ApiState.Success(state.data, state.type))
        }
    }

    /**
     * On Unauthorized, the token is refreshed and the rating is resent using the values saved by the
     * last saveRating call; a failed refresh posts a Failure.
     */
    private fun handleSaveRatingResult(state: ApiState) {
        if (state is ApiState.ApiResponseAuthRequired) {
            AuthRefreshManager("FROM_ORDER_AUTH", compositeDisposable, object : AuthRefreshCallback {
                override fun onRefreshFailure() {
                    apiStateData.setValue(ApiState.Failure(OrderApp.getAppContext().getString(R.string.something_went_wrong), state.type))
                }

                override fun onRefreshSuccess() {
                    saveRating(pendingTxnOid, pendingRating)
                }
            })
        } else if (state is ApiState.Failure) {
            apiStateData.setValue(
                ApiState.Failure(OrderApp.getAppContext().getString(R.string.something_went_wrong), state.type)
            )
        } else if (state is ApiState.ApiResponseFailure) {
            apiStateData.setValue(ApiState.ApiResponseFailure(state.message, state.type))
        } else if (state is ApiState.Success) {
            apiStateData.setValue(ApiState.Success(state.data, state.type))
        }
    }

    /**
     * Always tagged PAST_ORDER_DETAIL_API, because refreshAuthAndRetry, the detail request's
     * refresh, is its only caller.
     */
    private fun onAuthRefreshFailed() {
        val type = ActionType.PAST_ORDER_DETAIL_API
        val message = appContext().getString(R.string.something_went_wrong)
        apiStateData.setValue(ApiState.Failure(message, type))
    }

    private fun getPastOrderDetail(model: RewardWorthModel) {
        // doOnSubscribe runs on the thread that calls subscribe, so the LoadingState is set at
        // once from the caller's thread; since it uses setValue, that must be the main thread. A
        // stream error posts the generic Failure for the same ActionType.
        compositeDisposable?.add(
            transactionRemoteUseCase.getPastOrderDetail(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _: Disposable -> apiStateData.setValue(ApiState.LoadingState(ActionType.PAST_ORDER_DETAIL_API)) }
                .subscribe(
                    { state: ApiState? -> handleOrderDetailResult(state!!, model) },
                    { _: Throwable ->
                        apiStateData.setValue(
                            ApiState.Failure(
                                OrderApp.getAppContext().getString(R.string.something_went_wrong),
                                ActionType.PAST_ORDER_DETAIL_API
                            )
                        )
                    }
                )
        )
    }

    /**
     * Builds the request from the cached detail model only; the store fetched and saved before
     * this call is not part of the request.
     */
    fun reorder() {
        val model = ReorderRequestModel()
        val dataModel = this.reorderDataModel!!
        val txnOid = dataModel.txnOid
        // A null txnOid is sent as 0; otherwise the value is widened, for example 42 becomes 42L.
        model.txnOid = if (txnOid != null) txnOid.toLong() else 0L
        // No loading state is posted here, so the STORE_API loading from fetchStore is what the
        // screen shows until the reorder result arrives. A stream error is tagged STORE_API, so
        // the screen sees it as a store failure.
        compositeDisposable?.add(
            transactionRemoteUseCase.reorder(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { state: ApiState? -> handleReorderResult(state!!) },
                    { _: Throwable ->
                        apiStateData.setValue(
                            ApiState.Failure(
                                OrderApp.getAppContext().getString(R.string.something_went_wrong),
                                ActionType.STORE_API
                            )
                        )
                    }
                )
        )
    }

    // Fetches the store only when the cart is empty, otherwise asks the user first
    fun startReorder() {
        // The cart count for the current language code and user is read synchronously on the
        // calling thread.
        if (DatabaseHolder.getInstance().cartDao()
                .getCartItemCount(AppUtil2.getLanguageCode(), AppUtils.getUserId()) == 0
        ) {
            // With an empty cart the chain continues on its own: fetchStore, then
            // saveStoreAndReorder, then reorder.
            fetchStore(storeId!!)
        } else {
            // With items in the cart nothing is requested; only a CART_DIALOG event with an empty
            // payload goes out, and the flow continues only if the screen calls fetchStore or
            // startReorder again.
            uiEventData.setValue(ApiResult.create(ActionType.CART_DIALOG, ""))
        }
    }

    /**
     * The arguments are stored before the request is built so that handleSaveRatingResult can
     * resend them after a token refresh. A null rating is passed into the request unchanged.
     */
    fun saveRating(txnOid: Long, rating: Int?) {
        pendingTxnOid = txnOid
        pendingRating = rating
        val request = SaveRatingRequest()
        request.txnOid = txnOid
        request.rating = rating
        compositeDisposable?.add(
            transactionRemoteUseCase.saveRating(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _: Disposable -> apiStateData.setValue(ApiState.LoadingState(ActionType.SAVE_RATING)) }
                .subscribe(
                    { state: ApiState? -> handleSaveRatingResult(state!!) },
                    { _: Throwable ->
                        apiStateData.setValue(
                            ApiState.Failure(
                                OrderApp.getAppContext().getString(R.string.something_went_wrong),
                                ActionType.SAVE_RATING
                            )
                        )
                    }
                )
        )
    }

    /**
     * Every true emission of the connectivity stream starts a new detail request. With no
     * connection, an ApiResponseLoading tagged PAST_ORDER_DETAIL_API is posted, so observers must
     * read that state as "offline" for this type. The lambda calls setValue with no observeOn, so
     * the stream must emit on the main thread.
     */
    fun fetchPastOrderDetail(txnOid: Long) {
        networkCheckDisposable = transactionRemoteUseCase.getInternetConnection().subscribe { isConnected: Boolean ->
            if (isConnected) {
                // The txnOid goes into a RewardWorthModel through TransactionHelper. That same
                // model is kept by getPastOrderDetail for an auth retry.
                getPastOrderDetail(transactionUseCase.createRewardWorth(txnOid))
            } else {
                apiStateData.setValue(ApiState.ApiResponseLoading(ActionType.PAST_ORDER_DETAIL_API))
            }
        }
    }

    /**
     * Same connectivity gate as fetchPastOrderDetail. Offline is reported as ApiResponseLoading
     * tagged SAVE_RATING, and each true emission sends the rating again.
     */
    fun submitRating(txnOid: Long, rating: Int?) {
        networkCheckDisposable = transactionRemoteUseCase.getInternetConnection().subscribe { isConnected: Boolean ->
            if (isConnected) {
                saveRating(txnOid, rating)
            } else {
                apiStateData.setValue(ApiState.ApiResponseLoading(ActionType.SAVE_RATING))
            }
        }
    }

    /**
     * Disposing both holders stops in-flight requests and auth refreshes, so their callbacks
     * cannot write LiveData after the ViewModel is cleared.
     */
    override fun onCleared() {
        networkCheckDisposable?.dispose()
        compositeDisposable?.dispose()
        super.onCleared()
    }

    /**
     * The accessors below expose private LiveData directly as MutableLiveData, so callers can also
     * write to them.
     */
    fun getBottomBarVisibility(): MutableLiveData<Int> {
        return bottomBarVisibility
    }

    fun setBottomBarVisibility(visibility: Int) {
        bottomBarVisibility.setValue(visibility)
    }

    /**
     * storeId is saved before the request so the auth retry in handleStoreResult and later
     * startReorder calls can reuse it. Success leads to saveStoreAndReorder and then reorder.
     */
    fun fetchStore(storeId: Int) {
        this.storeId = storeId
        compositeDisposable?.add(
            transactionRemoteUseCase.getStores(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _: Disposable -> apiStateData.setValue(ApiState.LoadingState(ActionType.STORE_API)) }
                .subscribe(
                    { state: ApiState? -> handleStoreResult(state!!) },
                    { _: Throwable ->
                        apiStateData.setValue(
                            ApiState.Failure(
                                OrderApp.getAppContext().getString(R.string.something_went_wrong),
                                ActionType.STORE_API
                            )
                        )
                    }
                )
        )
    }

    /**
     * This and the setters below only push the given int or text into the matching LiveData; no
     * value is checked.
     */
    fun setRetryVisibility(visibility: Int) {
        retryVisibility.setValue(visibility)
    }

    fun setDetailsVisibility(visibility: Int) {
        detailsVisibility.setValue(visibility)
    }

    fun setErrorText(errorText: String) {
        this.errorText.setValue(errorText)
    }

    fun setHeaderVisibility(visibility: Int) {
        headerVisibility.setValue(visibility)
    }

    fun setFooterVisibility(visibility: Int) {
        footerVisibility.setValue(visibility)
    }

    fun setShimmerVisibility(visibility: Int) {
        shimmerVisibility.setValue(visibility)
    }

    fun setEmptyVisibility(visibility: Int) {
        emptyVisibility.setValue(visibility)
    }

    fun setNoInternetVisibility(visibility: Int) {
        noInternetVisibility.setValue(visibility)
    }

    fun setErrorVisibility(visibility: Int) {
        errorVisibility.setValue(visibility)
    }

    fun setFeedbackVisibility(visibility: Int) {
        feedbackVisibility.setValue(visibility)
    }

    /**
     * This writes ratingVisibilityValue, a different field from ratingVisible, which
     * bindOrderDetails drives.
     */
    fun setRatingVisibility(visibility: Int) {
        ratingVisibilityValue.setValue(visibility)
    }

    /**
     * Writes every display LiveData from one model, in a fixed order that matters.
     * chargesVisibility reads the tax, delivery and package visibilities set earlier in the call,
     * rewardsVisibility reads the three reward-list visibilities, and the closing POS block
     * overrides chargesVisibility. Fields written only in some branches keep their earlier value
     * otherwise. Amounts are mostly passed through AppUtil2.formatNumber, then
     * AppUtils.formatPrice, and prefixed with currency_symbol and a space.
     */
    fun bindOrderDetails(reorderDataModel: ReorderDataModel) {
        // Filled only in the delivery branch, and only when the delivery address line is
        // non-empty.
        var addressPart = ""
        // With no txnDate the text is the ordered_on label followed by a single space.
        val orderDate = if (reorderDataModel.txnDate != null) DateUtil.formatOrdinalDate(reorderDataModel.txnDate) else ""
        orderDateText.setValue(OrderApp.getAppContext().getString(R.string.ordered_on) + " " + orderDate)
        // The label and the id are joined with no separator added, and a null id leaves the
        // previous text.
        if (reorderDataModel.transactionId != null) {
            transactionIdText.setValue(
                OrderApp.getAppContext().getString(R.string.transaction_id_label) + reorderDataModel.transactionId
            )
        }
        // Without payModes, the beans-used, pay-mode and UTR rows and the paid-amount detail text
        // are not touched in this call.
        if (reorderDataModel.payModes != null) {
            val payModes = reorderDataModel.payModes!!
            // Beans used shows only for a worth strictly above 0.0; zero and null both hide the
            // row.
            if (payModes.beansUsedWorth != null) {
                if (payModes.beansUsedWorth!! > 0.0) {
                    beansUsedVisibility.setValue(0)
                    val currencySymbol = OrderApp.getAppContext().getString(R.string.currency_symbol)
                    beansUsedText.setValue(currencySymbol + " " + AppUtils.formatPrice(payModes.beansUsedWorth!!))
                } else {
                    beansUsedVisibility.setValue(8)
                }
            } else {
                beansUsedVisibility.setValue(8)
            }
            val payMode: CharSequence? = payModes.payMode
            // An empty pay-mode string hides the row exactly as null does; the UTR check below
            // works the same way.
            if (payMode != null && payMode.length != 0) {
                payModeVisibility.setValue(0)
                payModeText.setValue(payModes.payMode)
            } else {
                payModeVisibility.setValue(8)
            }
            val utrNo: CharSequence? = payModes.utrNo
            if (utrNo != null && utrNo.length != 0) {
                utrVisibility.setValue(0)
                utrText.setValue(payModes.utrNo)
            } else {
                utrVisibility.setValue(8)
            }
            // There is no else branch, so a null paidAmount leaves the previous detail text in
            // place.
            if (payModes.paidAmount != null) {
                paidAmountDetailText.setValue(
                    OrderApp.getAppContext().getString(R.string.currency_symbol) + " " +
                        AppUtils.formatPrice(payModes.paidAmount)
                )
            }
        }
        // The currency symbol is read once here and reused by every amount below.
        val currency = OrderApp.getAppContext().getString(R.string.currency_symbol)
        // The time row shows only for a scheduled, non-cancelled order in scheduled status.
        if (reorderDataModel.isIsScheduled && !reorderDataModel.txnStatus.equals("CANCELLED", true)
            && reorderDataModel.currentAppStatus.equals(
                OrderApp.getAppContext().getString(R.string.scheduled_status), true
            )
        ) {
            // The row is shown even when scheduledTime is empty; in that case the time text is
            // simply not updated.
            scheduledTimeVisibility.setValue(0)
            val scheduledTime: CharSequence? = reorderDataModel.scheduledTime
            if (scheduledTime != null && scheduledTime.length != 0) {
                // Hour and minute come from DateUtil, and the AM or PM marker from a Calendar set
                // through parseDate on the same string. If DateUtil returns 7 and 05 for an
                // afternoon time, the text is "7:05 " followed by the pm string.
                val hour = DateUtil.getHour12(reorderDataModel.scheduledTime)
                val minute = DateUtil.getMinute(reorderDataModel.scheduledTime)
                val calendar = Calendar.getInstance()
                calendar.time = parseDate(reorderDataModel.scheduledTime!!)
                val amPm: String
                // Calendar reports PM for hours 12 through 23 of the parsed time.
                if (calendar.get(Calendar.AM_PM) == Calendar.PM) {
                    amPm = OrderApp.getAppContext().getString(R.string.pm)!!
                } else {
                    amPm = OrderApp.getAppContext().getString(R.string.am)!!
                }
                scheduledTimeText.setValue("$hour:$minute $amPm")
            }
        } else {
            scheduledTimeVisibility.setValue(8)
        }
        // Matching is case-insensitive. PICKUP and CURBSIDE get their own icon and text; every
        // other value, including null and DELIVERY, gets the delivery icon and text.
        if (reorderDataModel.deliveryType != null) {
            if (reorderDataModel.deliveryType.equals("PICKUP", true)) {
                deliveryTypeIcon.setValue(R.drawable.ic_pickup)
                deliveryTypeText.setValue(OrderApp.getAppContext().getString(R.string.pickup))
            } else if (reorderDataModel.deliveryType.equals("CURBSIDE", true)) {
                deliveryTypeIcon.setValue(R.drawable.ic_curbside)
                deliveryTypeText.setValue(OrderApp.getAppContext().getString(R.string.curbside))
            } else {
                deliveryTypeIcon.setValue(R.drawable.ic_delivery)
                deliveryTypeText.setValue(OrderApp.getAppContext().getString(R.string.delivery))
            }
        } else {
            deliveryTypeIcon.setValue(R.drawable.ic_delivery)
            deliveryTypeText.setValue(OrderApp.getAppContext().getString(R.string.delivery))
        }
        // The item total needs a non-null paidAmount as well as a non-empty itemTotalPrice;
        // otherwise it shows the currency followed by " 0". The price string is parsed with
        // parseDoubleOrZero before formatting.
        if (reorderDataModel.paidAmount != null && reorderDataModel.itemTotalPrice != null
            && !TextUtils.isEmpty(reorderDataModel.itemTotalPrice)
        ) {
            val formatted = AppUtil2.formatNumber(AppUtils.parseDoubleOrZero(reorderDataModel.itemTotalPrice))
            itemTotalText.setValue(currency + " " + AppUtils.formatPrice(formatted.toDouble()))
        } else {
            itemTotalText.setValue("$currency 0")
        }
        // A non-null paidAmount goes through formatNumber and formatPrice; null shows the currency
        // followed by " 0".
        if (reorderDataModel.paidAmount != null && !TextUtils.isEmpty(reorderDataModel.paidAmount.toString())) {
            val formatted = AppUtil2.formatNumber(reorderDataModel.paidAmount)
            paidAmountText.setValue(currency + " " + AppUtils.formatPrice(formatted.toDouble()))
        } else {
            paidAmountText.setValue("$currency 0")
        }
        // Scans all tender details for code T2, case-insensitively; if several match, the last one
        // wins. For entries T2=10.5 and T100=3, t2Value becomes "10.5".
        var t2Value: String
        if (!reorderDataModel.tenderDetails.isNullOrEmpty()) {
            val size = reorderDataModel.tenderDetails!!.size
            t2Value = ""
            for (i in 0 until size) {
                if (reorderDataModel.tenderDetails!![i].tenderCode.equals("T2", true)) {
                    t2Value = reorderDataModel.tenderDetails!![i].tenderValue.toString()
                }
            }
        } else {
            t2Value = ""
        }
        // With no T2 entry the row still shows, as the currency followed by " 0.00".
        if (t2Value.length == 0 || TextUtils.isEmpty(t2Value)) {
            tenderT2Text.setValue("$currency 0.00")
        } else {
            val formatted = AppUtil2.formatNumber(t2Value.toDouble())
            tenderT2Text.setValue(currency + " " + AppUtils.formatPrice(formatted.toDouble()))
        }
        var t100Value: String
        if (!reorderDataModel.tenderDetails.isNullOrEmpty()) {
            val size = reorderDataModel.tenderDetails!!.size
            t100Value = ""
            for (i in 0 until size) {
                if (reorderDataModel.tenderDetails!![i].tenderCode.equals("T100", true)) {
                    t100Value = reorderDataModel.tenderDetails!![i].tenderValue.toString()
                }
            }
        } else {
            t100Value = ""
        }
        // The T100 row is hidden when there is no match. When shown, its amount gets only
        // formatNumber, without the formatPrice step used for T2 and TW01.
        if (t100Value.length == 0 || TextUtils.isEmpty(t100Value)) {
            tenderT100Visibility.setValue(8)
        } else {
            tenderT100Visibility.setValue(0)
            tenderT100Text.setValue(currency + " " + AppUtil2.formatNumber(t100Value.toDouble()))
        }
        // Same last-match scan for TW01; this row is hidden when no entry matches.
        var tw01Value: String
        if (reorderDataModel.tenderDetails != null) {
            if (reorderDataModel.tenderDetails!!.size > 0) {
                val size = reorderDataModel.tenderDetails!!.size
                tw01Value = ""
                for (i in 0 until size) {
                    if (reorderDataModel.tenderDetails!![i].tenderCode.equals("TW01", true)) {
                        tw01Value = reorderDataModel.tenderDetails!![i].tenderValue.toString()
                    }
                }
            } else {
                tw01Value = ""
            }
        } else {
            tw01Value = ""
        }
        if (tw01Value.length == 0 || TextUtils.isEmpty(tw01Value)) {
            tenderTw01Visibility.setValue(8)
        } else {
            tenderTw01Visibility.setValue(0)
            val formatted = AppUtil2.formatNumber(tw01Value.toDouble())
            tenderTw01Text.setValue(currency + " " + AppUtils.formatPrice(formatted.toDouble()))
        }
        val secondaryValue = ""
        if (secondaryValue.length == 0 || TextUtils.isEmpty(secondaryValue)) {
            secondaryTenderVisibility.setValue(8)
        } else {
            secondaryTenderVisibility.setValue(0)
            val formatted = AppUtil2.formatNumber(tw01Value.toDouble())
            secondaryTenderText.setValue(currency + " " + AppUtils.formatPrice(formatted.toDouble()))
        }
        // Any non-null baseEarnPoints shows the line, including zero: a value of 0 gives "You have
        // earned 0 beans for this transaction".
        if (reorderDataModel.baseEarnPoints != null && !TextUtils.isEmpty(reorderDataModel.baseEarnPoints.toString())) {
            earnedBeansVisibility.setValue(0)
            earnedBeansText.setValue("You have earned " + reorderDataModel.baseEarnPoints + " beans for this transaction")
        } else {
            earnedBeansVisibility.setValue(8)
        }
        // A missing free-product worth shows the currency followed by " 0.00", not a hidden row.
        if (reorderDataModel.freeProductWorth != null
            && !TextUtils.isEmpty(reorderDataModel.freeProductWorth.toString())
        ) {
            val formatted = AppUtil2.formatNumber(reorderDataModel.freeProductWorth)
            freeProductWorthText.setValue(currency + " " + AppUtils.formatPrice(formatted.toDouble()))
        } else {
            freeProductWorthText.setValue("$currency 0.00")
        }
        // Tax shows only when strictly above 0.0; null and zero both hide it.
        if (reorderDataModel.totalTax != null) {
            if (reorderDataModel.totalTax!! > 0.0) {
                taxVisibility.setValue(0)
                val text: String
                if (reorderDataModel.totalTax != null) {
                    val formatted = AppUtil2.formatNumber(reorderDataModel.totalTax)
                    text = currency + " " + AppUtils.formatPrice(formatted.toDouble())
                } else {
                    text = ""
                }
                taxText.setValue(text)
            } else {
                taxVisibility.setValue(8)
            }
        } else {
            taxVisibility.setValue(8)
        }
        // Delivery charge follows the same rule: shown only when above 0.0.
        if (reorderDataModel.totalDeliveryCharge != null) {
            if (reorderDataModel.totalDeliveryCharge!! > 0.0) {
                deliveryChargeVisibility.setValue(0)
                val text: String
                if (reorderDataModel.totalDeliveryCharge != null) {
                    val formatted = AppUtil2.formatNumber(reorderDataModel.totalDeliveryCharge)
                    text = currency + " " + AppUtils.formatPrice(formatted.toDouble())
                } else {
                    text = ""
                }
                deliveryChargeText.setValue(text)
            } else {
                deliveryChargeVisibility.setValue(8)
            }
        } else {
            deliveryChargeVisibility.setValue(8)
        }
        // Package charge shows for any non-null value other than exactly 0.0, so a negative charge
        // is also displayed. Tax and delivery need a positive value.
        if (reorderDataModel.totalPackageCharge != null && reorderDataModel.totalPackageCharge != 0.0) {
            packageChargeVisibility.setValue(0)
            val text: String
            if (reorderDataModel.totalPackageCharge != null) {
                val formatted = AppUtil2.formatNumber(reorderDataModel.totalPackageCharge)
                text = currency + " " + AppUtils.formatPrice(formatted.toDouble())
            } else {
                text = ""
            }
            packageChargeText.setValue(text)
        } else {
            packageChargeVisibility.setValue(8)
        }
        if (reorderDataModel.tenderDetails != null) {
            if (reorderDataModel.tenderDetails!!.size > 0) {
                val size = reorderDataModel.tenderDetails!!.size
                for (i in 0 until size) {
                    if (reorderDataModel.tenderDetails!![i].tenderCode.equals("T8", true)) {
                        reorderDataModel.tenderDetails!![i].tenderValue.toString()
                    }
                }
            }
        }
        // Burn points are shown as a currency amount; null gives the currency followed by " 0.00".
        if (reorderDataModel.baseBurnPoints != null && !TextUtils.isEmpty(reorderDataModel.baseBurnPoints.toString())) {
            val formatted = AppUtil2.formatNumber(reorderDataModel.baseBurnPoints)
            burnPointsText.setValue(currency + " " + AppUtils.formatPrice(formatted.toDouble()))
        } else {
            burnPointsText.setValue("$currency 0.00")
        }
        // The total discount goes straight to formatPrice, without the formatNumber step most
        // other amounts get.
        val discount: String
        if (reorderDataModel.totalDiscount != null) {
            val totalDiscount = reorderDataModel.totalDiscount!!
            discount = currency + " " + AppUtils.formatPrice(totalDiscount)
        } else {
            discount = "$currency 0.00"
        }
        totalDiscountText.setValue(discount)
        // The combo discount row needs a value strictly above 0.0.
        if (reorderDataModel.comboDiscountPrice != null) {
            if (reorderDataModel.comboDiscountPrice!! > 0.0) {
                comboDiscountVisibility.setValue(0)
                val comboText: String
                if (reorderDataModel.comboDiscountPrice != null) {
                    val comboDiscountPrice = reorderDataModel.comboDiscountPrice!!
                    comboText = currency + " " + AppUtils.formatPrice(comboDiscountPrice)
                } else {
                    comboText = "$currency 0.00"
                }
                comboDiscountText.setValue(comboText)
            } else {
                comboDiscountVisibility.setValue(8)
            }
        } else {
            comboDiscountVisibility.setValue(8)
        }
        // The charges block is hidden only when tax, delivery and package are all 8. For example,
        // tax 8, delivery 0 and package 8 gives 0. The three values were set earlier in this call,
        // so the null fallback to 0 does not arise here.
        if (taxVisibility.value != null && deliveryChargeVisibility.value != null && packageChargeVisibility.value != null) {
            if (taxVisibility.value == 8) {
                if (deliveryChargeVisibility.value == 8) {
                    if (packageChargeVisibility.value == 8) {
                        chargesVisibility.setValue(8)
                    } else {
                        chargesVisibility.setValue(0)
                    }
                } else {
                    chargesVisibility.setValue(0)
                }
            } else {
                chargesVisibility.setValue(0)
            }
        } else {
            chargesVisibility.setValue(0)
        }
        // Both counters are reset to "0" on every bind, whatever the model holds.
        earnedCountText.setValue("0")
        redeemedCountText.setValue("0")
        // The address section is chosen by channel first: a POS order uses the store even if
        // deliveryType is set. Otherwise DELIVERY, PICKUP and CURBSIDE each have a branch, and any
        // other type writes no address fields.
        if (reorderDataModel.omniChannel != null && reorderDataModel.omniChannel.equals("POS", true)) {
            if (reorderDataModel.store != null) {
                addressLabelText.setValue(OrderApp.getAppContext().getString(R.string.store_label))
                val store = reorderDataModel.store!!
                val storeName: CharSequence? = store.storeName
                if (storeName != null && storeName.length != 0) {
                    storeNameVisibility.setValue(0)
                    // The store name gets a trailing comma so it reads as a prefix to the address
                    // line. The POS branch does not set addressVisibility or addressIcon.
                    storeNameText.setValue(reorderDataModel.store!!.storeName + ",")
                } else {
                    storeNameVisibility.setValue(8)
                }
                addressText.setValue(reorderDataModel.store!!.address)
            } else {
                addressVisibility.setValue(8)
                rewardsVisibility.setValue(8)
            }
        } else if (reorderDataModel.deliveryType != null && reorderDataModel.deliveryType.equals("DELIVERY", true)) {
            // A DELIVERY order with no deliveryAddress hides both the address and rewards
            // sections.
            if (reorderDataModel.deliveryAddress != null) {
                addressVisibility.setValue(0)
                rewardsVisibility.setValue(0)
                addressIcon.setValue(OrderApp.getAppContext().getDrawable(R.drawable.ic_location))
                addressLabelText.setValue(OrderApp.getAppContext().getString(R.string.delivery_address_label))
                val deliveryAddress = reorderDataModel.deliveryAddress!!
                val addressTag: String
                // addressType "OTHER" defers to otherAddressDetails. If that is empty too,
                // addressType is used anyway, and a null addressType yields "null,".
                if (!TextUtils.isEmpty(deliveryAddress.addressType)
                    && !reorderDataModel.deliveryAddress!!.addressType.equals("OTHER", true)
                ) {
                    addressTag = reorderDataModel.deliveryAddress!!.addressType + ","
                } else if (!TextUtils.isEmpty(reorderDataModel.deliveryAddress!!.otherAddressDetails)) {
                    addressTag = reorderDataModel.deliveryAddress!!.otherAddressDetails + ","
                } else {
                    addressTag = reorderDataModel.deliveryAddress!!.addressType + ","
                }
                // House number and landmark get a trailing comma only when non-empty, so empty
                // parts leave no stray separators.
                val landMark: String
                if (reorderDataModel.deliveryAddress!!.landMark != null) {
                    val sequence: CharSequence = reorderDataModel.deliveryAddress!!.landMark
                    if (sequence.length != 0) {
                        landMark = reorderDataModel.deliveryAddress!!.landMark + ","
                    } else {
                        landMark = ""
                    }
                } else {
                    landMark = ""
                }
                val houseNo: String
                if (reorderDataModel.deliveryAddress!!.houseNo != null) {
                    val sequence: CharSequence = reorderDataModel.deliveryAddress!!.houseNo
                    if (sequence.length != 0) {
                        houseNo = reorderDataModel.deliveryAddress!!.houseNo + ","
                    } else {
                        houseNo = ""
                    }
                } else {
                    houseNo = ""
                }
                // The city has no trailing comma, and a non-null pin code is appended after a
                // hyphen.
                val city: String
                if (reorderDataModel.deliveryAddress!!.cityName != null) {
                    city = reorderDataModel.deliveryAddress!!.cityName
                } else {
                    city = ""
                }
                val pincode: String
                if (reorderDataModel.deliveryAddress!!.pinCode != null) {
                    pincode = "-" + reorderDataModel.deliveryAddress!!.pinCode
                } else {
                    pincode = ""
                }
                // The street line is added with a trailing comma only when non-empty, using
                // addressPart declared at the top of the method.
                if (reorderDataModel.deliveryAddress!!.address != null) {
                    val sequence: CharSequence = reorderDataModel.deliveryAddress!!.address
                    if (sequence.length != 0) {
                        addressPart = reorderDataModel.deliveryAddress!!.address + ","
                    }
                }
                // Parts are joined in the order tag, house number, street, landmark, city, pin.
                // For example, tag "Home,", house "12,", empty street and landmark, city "C" and
                // pin 9 give "Home,12,C-9".
                addressText.setValue(addressTag + houseNo + addressPart + landMark + city + pincode)
            } else {
                addressVisibility.setValue(8)
                rewardsVisibility.setValue(8)
            }
        } else {
            // Pickup and curbside share the same layout: label pickup_from_label, brand name as
            // the store-name line, and mall name followed by the store's address, city and county.
            val deliveryType = reorderDataModel.deliveryType
            val noMallName: String? = null
            if (deliveryType != null && reorderDataModel.deliveryType.equals("PICKUP", true)) {
                if (reorderDataModel.store != null) {
                    addressIcon.setValue(OrderApp.getAppContext().getDrawable(R.drawable.ic_location))
                    addressLabelText.setValue(OrderApp.getAppContext().getString(R.string.pickup_from_label))
                    val brand = reorderDataModel.brand
                    val brandName: CharSequence?
                    if (brand != null) {
                        brandName = brand.brandName
                    } else {
                        brandName = null
                    }
                    if (brandName != null && brandName.length != 0) {
                        storeNameVisibility.setValue(0)
                        val brand1 = reorderDataModel.brand
                        // The brand name gets a trailing comma, as in the POS branch.
                        storeNameText.setValue((if (brand1 != null) brand1.brandName else null) + ",")
                    } else {
                        storeNameVisibility.setValue(8)
                    }
                    // A ", " separator goes only before city and county, so address "A", an empty
                    // city and county "K" give "A, K". An empty address with a city leaves a
                    // leading ", ".
                    val builder = StringBuilder()
                    if (!TextUtils.isEmpty(reorderDataModel.store!!.address)) {
                        builder.append(reorderDataModel.store!!.address)
                    }
                    if (!TextUtils.isEmpty(reorderDataModel.store!!.cityName)) {
                        builder.append(", ")
                        builder.append(reorderDataModel.store!!.cityName)
                    }
                    if (!TextUtils.isEmpty(reorderDataModel.store!!.countyName)) {
                        builder.append(", ")
                        builder.append(reorderDataModel.store!!.countyName)
                    }
                    val mall = reorderDataModel.mall
                    addressText.setValue((if (mall != null) mall.mallName else noMallName) + ", " + builder)
                } else {
                    addressVisibility.setValue(8)
                    rewardsVisibility.setValue(8)
                }
            } else if (reorderDataModel.deliveryType != null && reorderDataModel.deliveryType.equals("CURBSIDE", true)) {
                // The curbside branch repeats the pickup branch step for step; a change to one of
                // them needs the same change in the other.
                if (reorderDataModel.store != null) {
                    addressIcon.setValue(OrderApp.getAppContext().getDrawable(R.drawable.ic_location))
                    addressLabelText.setValue(OrderApp.getAppContext().getString(R.string.pickup_from_label))
                    val brand = reorderDataModel.brand
                    val brandName: CharSequence?
                    if (brand != null) {
                        brandName = brand.brandName
                    } else {
                        brandName = null
                    }
                    if (brandName != null && brandName.length != 0) {
                        storeNameVisibility.setValue(0)
                        val brand1 = reorderDataModel.brand
                        storeNameText.setValue((if (brand1 != null) brand1.brandName else null) + ",")
                    } else {
                        storeNameVisibility.setValue(8)
                    }
                    val builder = StringBuilder()
                    if (!TextUtils.isEmpty(reorderDataModel.store!!.address)) {
                        builder.append(reorderDataModel.store!!.address)
                    }
                    if (!TextUtils.isEmpty(reorderDataModel.store!!.cityName)) {
                        builder.append(", ")
                        builder.append(reorderDataModel.store!!.cityName)
                    }
                    if (!TextUtils.isEmpty(reorderDataModel.store!!.countyName)) {
                        builder.append(", ")
                        builder.append(reorderDataModel.store!!.countyName)
                    }
                    val mall = reorderDataModel.mall
                    addressText.setValue((if (mall != null) mall.mallName else noMallName) + ", " + builder)
                } else {
                    addressVisibility.setValue(8)
                    rewardsVisibility.setValue(8)
                }
            }
        }
        // Each reward list shows its section only when it is non-null and non-empty.
        if (!reorderDataModel.earnedStampsList.isNullOrEmpty()) {
            earnedStampsVisibility.setValue(0)
        } else {
            earnedStampsVisibility.setValue(8)
        }
        if (!reorderDataModel.earnedFreeProductsList.isNullOrEmpty()) {
            earnedFreeProductsVisibility.setValue(0)
        } else {
            earnedFreeProductsVisibility.setValue(8)
        }
        if (!reorderDataModel.freeProducts.isNullOrEmpty()) {
            freeProductsVisibility.setValue(0)
        } else {
            freeProductsVisibility.setValue(8)
        }
        // The rewards section is hidden only when the three reward sections of this model are.
        if (earnedStampsVisibility.value != null && earnedFreeProductsVisibility.value != null
            && freeProductsVisibility.value != null
        ) {
            // This result replaces any rewardsVisibility written by the address branches above.
            if (earnedStampsVisibility.value == 8) {
                if (earnedFreeProductsVisibility.value == 8) {
                    if (freeProductsVisibility.value == 8) {
                        rewardsVisibility.setValue(8)
                    } else {
                        rewardsVisibility.setValue(0)
                    }
                } else {
                    rewardsVisibility.setValue(0)
                }
            } else {
                rewardsVisibility.setValue(0)
            }
        } else {
            rewardsVisibility.setValue(0)
        }
        // A null or empty npsRating means the order has not been rated. The prompt is then shown
        // only when a feedback URL exists and the status is COMPLETED or Delivered,
        // case-insensitively. Both ratingVisible and a RATING_VISIBILITY event carry the decision.
        if (reorderDataModel.npsRating != null) {
            val npsRating: CharSequence = reorderDataModel.npsRating!!
            if (npsRating.length == 0) {
                if (reorderDataModel.feedbackUrl != null && (reorderDataModel.txnStatus.equals("COMPLETED", true)
                        || reorderDataModel.txnStatus.equals("Delivered", true))
                ) {
                    feedbackUrl.setValue(reorderDataModel.feedbackUrl)
                    val visible = true
                    uiEventData.setValue(ApiResult.create(ActionType.RATING_VISIBILITY, visible))
                    ratingVisible.setValue(visible)
                } else {
                    val visible = false
                    ratingVisible.setValue(visible)
                    uiEventData.setValue(ApiResult.create(ActionType.RATING_VISIBILITY, visible))
                }
            } else {
                // An already rated order hides the prompt through the event only and leaves
                // ratingVisible unchanged. The stored rating text is converted to a float, so "4"
                // becomes 4.0, and it must be numeric.
                feedbackUrl.setValue(reorderDataModel.feedbackUrl)
                uiEventData.setValue(ApiResult.create(ActionType.RATING_VISIBILITY, false))
                val npsRating1 = reorderDataModel.npsRating
                setRating(if (npsRating1 != null) npsRating1.toFloat() else 0.0f)
            }
        } else if (reorderDataModel.feedbackUrl != null && (reorderDataModel.txnStatus.equals("COMPLETED", true)
                || reorderDataModel.txnStatus.equals("Delivered", true))
        ) {
            feedbackUrl.setValue(reorderDataModel.feedbackUrl)
            val visible = true
            uiEventData.setValue(ApiResult.create(ActionType.RATING_VISIBILITY, visible))
            ratingVisible.setValue(visible)
        } else {
            val visible = false
            ratingVisible.setValue(visible)
            uiEventData.setValue(ApiResult.create(ActionType.RATING_VISIBILITY, visible))
        }
        // Both branches show reorder and help. A POS order also forces chargesVisibility to 0,
        // overriding the value computed above.
        if (reorderDataModel.omniChannel != null && reorderDataModel.omniChannel.equals("POS", true)) {
            chargesVisibility.setValue(0)
            reorderVisibility.setValue(0)
            helpVisibility.setValue(0)
        } else {
            reorderVisibility.setValue(0)
            helpVisibility.setValue(0)
        }
    }

    /**
     * Also called by bindOrderDetails to show an existing rating.
     */
    fun setRating(value: Float) {
        rating.setValue(value)
    }

    fun getBeansUsedVisibility(): MutableLiveData<Int> {
        return beansUsedVisibility
    }

    fun setLoaderVisibility(visibility: Int) {
        loaderVisibility.setValue(visibility)
    }

    fun setProgressVisibility(visibility: Int) {
        progressVisibility.setValue(visibility)
    }

    fun getCouponDiscountType(): MutableLiveData<String> {
        return couponDiscountType
    }

    fun setActionVisibility(visibility: Int) {
        actionVisibility.setValue(visibility)
    }

    // Coupon items go into their own section ahead of the regular items
    fun buildDisplayItems(lineItems: List<ReorderLineItem>): List<PastOrderDisplayModel> {
        // Items are split by a case-insensitive "YES" in isCouponApplied; null and any other text
        // count as regular. Order is kept within each group.
        val displayItems: MutableList<PastOrderDisplayModel> = ArrayList()
        val regularItems = ArrayList<ReorderLineItem>()
        val couponItems = ArrayList<ReorderLineItem>()
        for (item in lineItems) {
            if (item.isCouponApplied != null && item.isCouponApplied.equals("YES", true)) {
                couponItems.add(item)
                continue
            }
            regularItems.add(item)
        }
        // The coupon section, type 7, is added only when at least one coupon item exists, and it
        // goes first. For items A(YES), B(null) and C(no), the result is [type 7: A] then [type 6:
        // B, C].
        if (couponItems.isNotEmpty()) {
            val model = PastOrderDisplayModel()
            model.modelType = 7
            model.data = couponItems
            displayItems.add(model)
        }
        // The regular section, type 6, is added even when empty, so an empty input gives one
        // section with an empty list.
        val model = PastOrderDisplayModel()
        model.modelType = 6
        model.data = regularItems
        displayItems.add(model)
        return displayItems
    }

    fun handleEvent(type: ActionType?, arg: Any) {
        // Only two types post an event: FAILED passes its argument through unchanged, while
        // NO_INTERNET_CONNECTION replaces it with the localised no-connection text. Null and every
        // other type are ignored.
        when (type) {
            ActionType.FAILED -> postEvent(type, arg)
            ActionType.NO_INTERNET_CONNECTION ->
                postEvent(type, OrderApp.getAppContext().getString(R.string.no_internet_connection))
            else -> {}
        }
    }

    fun getFeedbackUrl(): MutableLiveData<String> {
        return feedbackUrl
    }

    fun getRatingVisible(): MutableLiveData<Boolean> {
        return ratingVisible
    }

    /**
     * Exposed as read-only LiveData so observers cannot post UI events themselves.
     */
    fun getUiEvent(): LiveData<ApiResult> {
        return uiEventLiveData
    }

    fun getPayModeVisibility(): MutableLiveData<Int> {
        return payModeVisibility
    }

    fun getApiState(): LiveData<ApiState> {
        return apiStateLiveData
    }

    fun getActionVisibility(): MutableLiveData<Int> {
        return actionVisibility
    }

    fun getUtrVisibility(): MutableLiveData<Int> {
        return utrVisibility
    }

    companion object {
        /**
         * Lives in the companion so it can format a model without an instance;
         * handleOrderDetailResult calls it for coupon orders.
         */
        fun getCouponDiscountText(model: ReorderDataModel): String {
            var text: String
            // A fixed amount wins over a percentage. The amount is followed directly by the
            // currency code with no space, so 50 and "USD" give "50USD OFF".
            if (model.couponDiscountAmount != null) {
                val couponDiscountAmount = model.couponDiscountAmount
                val currencyCode = model.currencyCode
                text = "$couponDiscountAmount$currencyCode OFF"
            } else {
                text = ""
                try {
                    val percentage = model.couponDiscountPercentange
                    // Any percentage other than 100 gives "N% OFF", so 20 gives "20% OFF"; both
                    // the raw and the double comparison must differ from 100.
                    if (percentage != 100
                        && percentage?.toDouble() != 100.0
                        && percentage?.toDouble() != 100.0
                    ) {
                        return "$percentage% OFF"
                    }
                    // A 100 percent coupon is shown as "FREE".
                    text = "FREE"
                } catch (e: NullPointerException) {
                }
            }
            return text
        }
    }
}
