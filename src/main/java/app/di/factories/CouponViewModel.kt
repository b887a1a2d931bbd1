/*
 * Drives a coupon screen: it loads a coupon list, one coupon's detail and its products, redeems a
 * coupon and writes the returned code into the local home data. Each public load first subscribes
 * to the repository's connectivity check, then either runs the matching request or posts a
 * no-internet event. Results reach the view as StatusPayload values on a single LiveData, plus Int
 * visibility LiveData fields. An auth failure starts an AuthRefreshManager whose callback repeats
 * the request named by a numeric code. Subscriptions go into one CompositeDisposable that
 * onCleared disposes.
 */
package app.di.factories

import app.util2.AppUtils
import app.util2.ActionType as ResultStatus
import app.model3.MainCouponModel
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.location.LocationInfo
import com.telterio.core.utils.location.LocationService
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.loyalty.reward.data.datamodel.model.CouponProductsModel
import com.telterio.loyalty.reward.data.datamodel.request.CouponRedeemReqModel
import app.network3.StatusPayload
import app.ids2.DrawableIds
import app.ids2.StringIds
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import app.injection2.AppContextHolder as BaseApp
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import app.result.ApiResult
import coupon.model.Coupon
import coupon.model.CouponBanners
import app.coupon.repository.DataRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class CouponViewModel @Inject constructor(private val offerRemoteDataUseCase: DataRepository) : ViewModel() {
    /**
     * Search keyword that requestCoupons passes to fetchOffers; it stays null until setKeyword is
     * called.
     */
    private var keyword: String? = null

    @JvmField
    val progressVisibility = MutableLiveData<Int>(View.GONE)

    @JvmField
    val buttonVisibility = MutableLiveData<Int>(View.GONE)

    @JvmField
    val errorVisibility = MutableLiveData<Int>(View.GONE)

    @JvmField
    val emptyVisibility = MutableLiveData<Int>(View.GONE)
    @JvmField
    val contentVisibility = MutableLiveData<Int>(View.GONE)

    @JvmField
    val noInternetVisibility = MutableLiveData<Int>(View.GONE)

    @JvmField
    val retryVisibility = MutableLiveData<Int>(View.GONE)

    @JvmField
    val dialogVisibility = MutableLiveData<Int>(View.GONE)
    /**
     * Nullable so the compositeDisposable getter can recreate it; most methods here dereference it
     * with !!.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * Single channel for every event the view reacts to; it is written with setValue, which
     * LiveData allows only on the main thread.
     */
    private val resultLiveData = MutableLiveData<StatusPayload>()
    /**
     * Home data rows read by persistCouponCode; the first row is edited and written back.
     */
    private var cachedCoupons: List<MainCouponModel>? = null
    /**
     * Set by redeemCoupon and read later by persistCouponCode to find the cached coupon to update.
     */
    private var couponId = 0
    private var couponCode: String? = null
    /**
     * Guards requestRedeem so a second redeem is not started while one is running or after one
     * succeeded.
     */
    private var redeeming = false

    /**
     * Returns the mutable instance itself, so observers and handleCouponsResponse share the same
     * LiveData.
     */
    fun getResult(): MutableLiveData<StatusPayload> {
        return resultLiveData
    }

    /**
     * Disposing the container cancels every pending request, so results arriving afterwards are
     * dropped.
     */
    override fun onCleared() {
        super.onCleared()
        disposables?.dispose()
    }

    /**
     * Creates a new container when the field is null; requestCoupons and retryWithAuth go through
     * this getter instead of the field.
     */
    val compositeDisposable: CompositeDisposable
        get() {
            if (disposables == null) {
                disposables = CompositeDisposable()
            }
            return disposables!!
        }

    /**
     * Prefers the cached location when it has a non-empty address. Otherwise, or when nothing is
     * cached, it falls back to getLocationData. The initial empty LocationInfo is overwritten in
     * every branch.
     */
    val currentLocation: LocationInfo?
        get() {
            var location: LocationInfo? = LocationInfo()
            val locationService: LocationService = LocationService
            if ((locationService.getCachedLocation() != null)) {
                val cachedLocationInfo: LocationInfo? = locationService.getCachedLocation()
                if ((cachedLocationInfo != null) && !cachedLocationInfo.address.isNullOrEmpty()) {
                    location = locationService.getCachedLocation()
                } else {
                    location = locationService.getLocationData()
                }
            } else {
                location = locationService.getLocationData()
            }
            return location
        }

    /**
     * The coupon id doubles as the token that a later auth retry hands back to this method.
     */
    fun loadCouponDetail(couponId: String) {
        // With true, this hides progress and shows the button view while the request runs; the
        // result paths call setLoading(false) to hide it again.
        setLoading(true)
        disposables!!.add(offerRemoteDataUseCase.getInternetConnected().subscribe { connected: Boolean ->
            requestCouponDetail(couponId, connected)
        })
    }

    fun loadCouponProducts(couponId: String) {
        // 0 equals View.VISIBLE; every branch of requestCouponProducts hides the dialog again.
        dialogVisibility.setValue(0)
        disposables!!.add(offerRemoteDataUseCase.getInternetConnected().subscribe { connected: Boolean ->
            requestCouponProducts(couponId, connected)
        })
    }

    /**
     * Remembers the id for persistCouponCode, then builds a request that carries only the id,
     * widened to Long.
     */
    fun redeemCoupon(
        couponId: Int,
        couponCode: String?
    ) {
        this.couponId = couponId
        this.couponCode = couponCode

        val request: CouponRedeemReqModel = CouponRedeemReqModel()
        request.couponId = couponId.toLong()
        disposables!!.add(offerRemoteDataUseCase.getInternetConnected().subscribe { connected: Boolean ->
            requestRedeem(request, connected)
        })
    }

    /**
     * Posts HANDLE_COMMON_UI with the generic error text; AuthRetryCallback also calls it when the
     * token refresh fails.
     */
    fun showCommonError() {
        postEvent(ResultStatus.HANDLE_COMMON_UI, BaseApp.getAppContext().getString(StringIds.genericError), 0)
    }

    /**
     * Does nothing at all when the disposable field is null. The button view stays shown until
     * handleCouponsResponse or the error path hides it.
     */
    fun refreshCoupons() {
        if (disposables != null) {
            buttonVisibility.setValue(View.VISIBLE)
            disposables!!.add(offerRemoteDataUseCase.getInternetConnected().subscribe { connected: Boolean ->
                requestCoupons(connected)
            })
        }
    }

    /**
     * Shows progress and content and hides error and button; no code in this class calls it.
     */
    fun resetState() {
        progressVisibility.setValue(View.VISIBLE)
        errorVisibility.setValue(View.GONE)
        buttonVisibility.setValue(View.GONE)
        contentVisibility.setValue(View.VISIBLE)
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    /**
     * With true, the button view is shown and the no-internet view hidden; with false, the
     * reverse. Progress and error are hidden in both cases.
     */
    private fun setLoading(loading: Boolean) {
        progressVisibility.setValue(View.GONE)
        errorVisibility.setValue(View.GONE)
        if (loading) {
            buttonVisibility.setValue(View.VISIBLE)
            noInternetVisibility.setValue(View.GONE)
        } else {
            noInternetVisibility.setValue(View.VISIBLE)
            buttonVisibility.setValue(View.GONE)
        }
    }

    /**
     * Wraps type and payload in a StatusPayload and sets it as the current value of
     * resultLiveData.
     */
    private fun postEvent(type: ResultStatus, payload: Any?, code: Int) {
        resultLiveData.setValue(StatusPayload(type, payload))
    }

    /**
     * AUTH_FAIL refreshes the token with code 685, which makes AuthRetryCallback call
     * loadCouponDetail again with the same token. SUCCESS posts SUCCESS_COUPONS_DETAIL only when
     * the data is a Coupon and posts nothing otherwise.
     */
    private fun handleDetailResult(result: ApiResult, token: String) {
        when (result.status) {
            ResultStatus.AUTH_FAIL -> retryWithAuth(685, token)
            ResultStatus.FAIL -> postEvent(
                ResultStatus.FAIL,
                BaseApp.getAppContext().getString(StringIds.couponDetailError),
                0
            )

            ResultStatus.SUCCESS -> if (result.data is Coupon) postEvent(ResultStatus.SUCCESS_COUPONS_DETAIL, result.data, 0)
            else -> postEvent(ResultStatus.FAIL, BaseApp.getAppContext().getString(StringIds.genericError), 0)
        }
    }

    /**
     * FAIL and every other unmatched status reach the generic-error branch; SUCCESS with data that
     * is not a CouponProductsModel posts nothing.
     */
    private fun handleCouponProductResult(result: ApiResult, token: String) {
        when (result.status) {
            // Code 686 tells AuthRetryCallback to repeat the product request after a token refresh.
            ResultStatus.AUTH_FAIL -> retryWithAuth(686, token)
            ResultStatus.SUCCESS -> if (result.data is CouponProductsModel) postEvent(
                ResultStatus.COUPON_PRODUCTS, result.data, 0
            )

            else -> postEvent(ResultStatus.FAIL, BaseApp.getAppContext().getString(StringIds.genericError), 0)
        }
    }

    /**
     * Shows the button view, then builds an AuthRefreshManager with the shared disposable; its
     * callback later replays the request named by requestCode.
     */
    private fun retryWithAuth(requestCode: Int, token: String) {
        setButtonVisibility(View.VISIBLE)
        AuthRefreshManager(
            "FROM_LOYALTY_AUTH", compositeDisposable,
            AuthRetryCallback(requestCode, this, token)
        )
    }

    /**
     * Maps the request code back to the call to repeat: 439 refreshes coupons, 685 reloads the
     * detail, 686 reloads the products, and any other code does nothing on success. It keeps a
     * reference to the view model until the refresh reports back.
     */
    class AuthRetryCallback internal constructor(
        private val requestCode: Int,
        private val viewModel: CouponViewModel,
        private val token: String
    ) : AuthRefreshCallback {

        override fun onRefreshFailure() {
            viewModel.showCommonError()
        }

        override fun onRefreshSuccess() {
            if (requestCode == 439) {
                viewModel.refreshCoupons()
            } else if (requestCode == 685) {
                viewModel.loadCouponDetail(token)
            } else if (requestCode == 686) {
                viewModel.loadCouponProducts(token)
            }
        }
    }

    /**
     * Runs only from the connectivity subscription, with the coupon id as token. Both the success
     * and error paths end loading before posting, so the button view is already hidden when the
     * event arrives.
     */
    private fun requestCouponDetail(token: String, connected: Boolean) {
        if (connected) {
            disposables!!.add(
                offerRemoteDataUseCase.fetchCouponDetail(token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ responseApi: ApiResult ->
                        this@CouponViewModel.setLoading(false)
                        this@CouponViewModel.handleDetailResult(responseApi, token)
                    }, { throwable: Throwable ->
                        this@CouponViewModel.setLoading(false)
                        this@CouponViewModel.postEvent(
                            ResultStatus.FAIL,
                            BaseApp.getAppContext().getString(StringIds.genericError),
                            0
                        )
                    }))
        } else {
            // Offline detail and product loads post NO_INTERNET_CONNECTION_, a separate status
            // from the NO_INTERNET_CONNECTION that requestCoupons and requestRedeem post;
            // observers must handle both.
            setLoading(false)
            postEvent(
                ResultStatus.NO_INTERNET_CONNECTION_,
                BaseApp.getAppContext().getString(StringIds.noInternetConnection), 0
            )
        }
    }

    /**
     * The success, error and offline paths all hide the dialog first. Only the error and offline
     * paths also call setLoading(false).
     */
    private fun requestCouponProducts(token: String, connected: Boolean) {
        if (connected) {
            disposables!!.add(
                offerRemoteDataUseCase.fetchCouponProducts(token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ responseApi: ApiResult ->
                        this@CouponViewModel.dialogVisibility.setValue(View.GONE)
                        this@CouponViewModel.handleCouponProductResult(responseApi, token)
                    }, { throwable: Throwable ->
                        this@CouponViewModel.dialogVisibility.setValue(View.GONE)
                        this@CouponViewModel.setLoading(false)
                        this@CouponViewModel.postEvent(
                            ResultStatus.FAIL,
                            BaseApp.getAppContext().getString(StringIds.genericError),
                            0
                        )
                    }))
        } else {
            dialogVisibility.setValue(View.GONE)
            setLoading(false)
            postEvent(
                ResultStatus.NO_INTERNET_CONNECTION_,
                BaseApp.getAppContext().getString(StringIds.noInternetConnection), 0
            )
        }
    }

    private fun setButtonVisibility(visibility: Int) {
        buttonVisibility.setValue(visibility)
    }

    /**
     * Passes an empty string as the first argument, along with the current keyword and location.
     * The error path posts HANDLE_COMMON_UI with a null payload, not a message.
     */
    private fun requestCoupons(connected: Boolean) {
        if (connected) {
            compositeDisposable.add(
                offerRemoteDataUseCase.fetchOffers("", keyword, currentLocation)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ responseApi: ApiResult ->
                        this@CouponViewModel.handleCouponsResponse(responseApi, "")
                    }, { throwable: Throwable ->
                        this.buttonVisibility.setValue(View.GONE)
                        this.postEvent(ResultStatus.HANDLE_COMMON_UI, null, 0)
                    }))
        } else {
            this.postEvent(
                ResultStatus.NO_INTERNET_CONNECTION,
                BaseApp.getAppContext().getString(StringIds.noInternetConnection), 0
            )
        }
    }

    /**
     * Hides the button view first. AUTH_FAIL retries with code 439 and the empty token, which
     * refreshCoupons does not need. SUCCESS posts SUCCESS with CouponBanners data and posts
     * nothing for other data. FAIL and every other status show the common error.
     */
    private fun handleCouponsResponse(response: ApiResult, token: String) {
        buttonVisibility.setValue(View.GONE)
        when (response.status) {
            ResultStatus.AUTH_FAIL -> retryWithAuth(439, token)
            ResultStatus.SUCCESS -> if (response.data is CouponBanners) {
                getResult().setValue(
                    StatusPayload(ResultStatus.SUCCESS, response.data)
                )
            }

            ResultStatus.FAIL -> showCommonError()
            else -> showCommonError()
        }
    }

    /**
     * When the redeeming flag is already set, the call returns silently and posts no event. After
     * a SUCCESS status the flag stays set.
     */
    private fun requestRedeem(request: CouponRedeemReqModel, connected: Boolean) {
        if (connected) {
            // Only one redeem per screen succeeds: the flag is set here and cleared only when the
            // request fails, so a failed redeem can be tried again.
            if (!redeeming) {
                redeeming = true
                disposables!!.add(
                    offerRemoteDataUseCase.redeemCoupon(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ responseApi: ApiResult ->
                            if (responseApi.status != ResultStatus.SUCCESS) this@CouponViewModel.redeeming = false
                            this@CouponViewModel.handleSaveResult(responseApi)
                        }, { throwable: Throwable ->
                            this.redeeming = false
                            this.postEvent(ResultStatus.FAIL, BaseApp.getAppContext().getString(StringIds.genericError), 0)
                        }))
            }
        } else {
            postEvent(
                ResultStatus.NO_INTERNET_CONNECTION,
                BaseApp.getAppContext().getString(StringIds.noInternetConnection), 0
            )
        }
    }

    /**
     * AUTH_FAIL counts as a plain failure here and starts no token refresh. On SUCCESS the data
     * must be a non-empty String. A null or empty code, or data of another type (the cast throws
     * ClassCastException), posts the generic error. Other statuses post nothing.
     */
    private fun handleSaveResult(response: ApiResult) {
        when (response.status) {
            ResultStatus.AUTH_FAIL, ResultStatus.FAIL -> this.postEvent(
                ResultStatus.FAIL,
                BaseApp.getAppContext().getString(StringIds.genericError), 0
            )

            ResultStatus.SUCCESS -> try {
                val redeemedCode: String? = response.data as String?
                if (TextUtils.isEmpty(redeemedCode)) {
                    this.postEvent(
                        ResultStatus.FAIL,
                        BaseApp.getAppContext().getString(StringIds.genericError), 0
                    )
                    return
                }
                persistCouponCode(redeemedCode!!)
            } catch (exception: Exception) {
                this.postEvent(
                    ResultStatus.FAIL,
                    BaseApp.getAppContext().getString(StringIds.genericError), 0
                )
            }

            else -> Unit
        }
    }

    // Stores the redeemed code on the matching cached coupon and rewrites the home data row.
    private fun persistCouponCode(code: String) {
        // Runs on a new thread. It reads the home rows for the logged-in user id, or for GUESTUSER
        // when no id is set.
        val saveCoupon: Single<Boolean> =
            Single.create(SingleOnSubscribe { emitter: SingleEmitter<Boolean> ->
                try {
                    if (AppPreferences.getPrefModel().userLoginId != null) {
                        cachedCoupons = DatabaseHolder.getDatabase().homeDao()!!
                            .getHomeData(AppPreferences.getPrefModel().userLoginId!!)
                    } else {
                        cachedCoupons = DatabaseHolder.getDatabase().homeDao()!!.getHomeData("GUESTUSER")
                    }

                    // Only the first row's coupon list is searched, and each entry is treated as a
                    // map keyed by field name.
                    if (!cachedCoupons?.firstOrNull()?.listofCoupons.isNullOrEmpty()) {
                        for (i in 0 until cachedCoupons!![0].listofCoupons.size) {
                            val coupon = cachedCoupons!![0].listofCoupons[i] as Map<String, Any?>
                            // The id is compared as a Double, so a stored 42.0 matches couponId 42
                            // but a stored Int 42 would not. Only the first match gets the code.
                            if (coupon["couponId"] != null && coupon["couponId"] == couponId.toDouble()) {
                                (cachedCoupons!![0].listofCoupons[i] as MutableMap<String?, Any?>).put(
                                    "couponCode",
                                    code
                                )
                                break
                            }
                        }
                    }

                    // Deletes every home row, then re-inserts only the first row with its user id
                    // reset, so any further rows read earlier are not written back. If the read
                    // returned no rows, the table is left empty and false is emitted.
                    DatabaseHolder.getDatabase().homeDao()!!.deleteAll()
                    if (AppPreferences.getPrefModel().userLoginId != null) {
                        cachedCoupons?.firstOrNull()?.userId = AppPreferences.getPrefModel().userLoginId!!
                    } else {
                        cachedCoupons?.firstOrNull()?.userId = "GUESTUSER"
                    }
                    if (!cachedCoupons.isNullOrEmpty()) {
                        DatabaseHolder.getDatabase().homeDao()!!
                            .insert(cachedCoupons?.get(0)!!)
                        emitter.onSuccess(true)
                    } else {
                        emitter.onSuccess(false)
                    }
                } catch (exception: Exception) {
                    emitter.onError(exception)
                }
            })

        // Posts SUCCESS_COUPONS with the code whether or not a row was written; only an exception
        // from the database work becomes the generic error.
        disposables!!.add(
            saveCoupon
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Boolean>() {
                    override fun onSuccess(saved: Boolean) {
                        postEvent(ResultStatus.SUCCESS_COUPONS, code, 0)
                    }

                    override fun onError(error: Throwable) {
                        postEvent(
                            ResultStatus.FAIL,
                            BaseApp.getAppContext().getString(StringIds.genericError), 0
                        )
                    }
                }))
    }

    companion object {
        /**
         * Binding adapter for the cover_image layout attribute; it loads the url into the view
         * with the placeholder drawable.
         */
        @BindingAdapter("cover_image")
        @JvmStatic
        fun bindImage(view: ImageView?, url: String?) {
            AppUtils.loadImageWithPlaceholder(view, url, BaseApp.getAppContext().getDrawable(DrawableIds.placeholder), true)
        }
    }
}
