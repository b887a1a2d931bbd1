/*
 * Loads the home screen's data and reports each outcome through LiveData, mostly through the
 * shared resultState. The public check*Status methods test connectivity first. Online, they start
 * a remote request; offline, they post a failure or read the local cache, and several failures
 * chain into the next check so the remaining sections still load. Every remote reply passes
 * through handleResult, which stores list payloads with the publish* methods and rereads them
 * through the load*FromDb methods before posting. AUTH_FAIL replies go to retryWithAuth, whose
 * callback reruns the request for that ClickType, and every subscription stays in disposables
 * until onCleared.
 */
package app.notification

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics2.ErrorReporter
import app.common.resources.StringResources
import app.core.resources.StringRes
import app.di.injection.App
import app.home.HomeDataRepository
import app.home.OrderStoreRepo
import app.model3.HomeRewardsModel2
import app.model3.MainCouponModel
import app.model3.PressReleaseList
import app.model3.SocialMediaLink
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.location.LocationInfo
import com.telterio.core.utils.location.LocationService
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.home.data.model.request.FreeSpinValidateRequestModel
import com.telterio.home.data.model.request.HomeDataModel
import com.telterio.home.data.model.response.HomeLocalModel
import com.telterio.home.data.model.response.coupons.Coupons
import com.telterio.order.cart.data.model.cart.GetCartRequest
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.telterio.order.stores.allstores.data.model.AllStoreReq
import com.telterio.order.stores.allstores.data.model.StoreListResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import model2.ApiResult
import model2.ClickType
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

/**
 * homeRemoteUseCase supplies the remote requests and connectivity checks, and homeUseCase supplies
 * coupon parsing and store syncing. Requests run on Schedulers.io or a new thread and are observed
 * on the Android main thread, because LiveData.setValue must be called there.
 */
class HomeViewModel(
    private val homeRemoteUseCase: HomeDataRepository,
    val homeUseCase: OrderStoreRepo
) : ViewModel() {

    /**
     * Holds every network and cache subscription. onCleared disposes it, which cancels pending
     * work so no callback writes LiveData after the ViewModel is cleared.
     */
    private val disposables = CompositeDisposable()
    @JvmField
    val visibleCount = MutableLiveData<Int>()
    /**
     * Starts at 8 and is not written anywhere else in this class.
     */
    val rowLimit = MutableLiveData<Int>(8)

    /**
     * The five service flags below are set together from a coupon reply in handleResult, and
     * offersFlag is also set from cached coupons. Each public getter returns the MutableLiveData
     * itself, so callers can still write to it.
     */
    private var _deliveryComingSoonFlag = MutableLiveData<Boolean>(false)
    val deliveryComingSoonFlag get() = _deliveryComingSoonFlag

    private var _pickupFlag = MutableLiveData<Boolean>(false)
    val pickupFlag get() = _pickupFlag

    private var _curbsideFlag = MutableLiveData<Boolean>(false)
    val curbsideFlag get() = _curbsideFlag

    private var _walletNotCreatedFlag = MutableLiveData<Boolean>(false)
    val walletNotCreatedFlag get() = _walletNotCreatedFlag

    private var _offersFlag = MutableLiveData<Boolean>(false)
    val offersFlag get() = _offersFlag

    /**
     * It is only ever set to true, once any coupon item is a Coupons instance. After the first
     * match it therefore stays true for the life of this ViewModel.
     */
    val couponsAvailable = MutableLiveData<Boolean>(false)
    /**
     * Single result channel for every request. Observers tell outcomes apart by status (SUCCESS,
     * FAIL, AUTH_FAIL, NO_INTERNET, UPDATE_CACHE_COUPON and others) and by the ClickType detail
     * given as the third constructor argument or to failure().
     */
    val resultState = MutableLiveData<ApiResult>()

    /**
     * Set to GONE in init and again each time a connectivity check reports a connection.
     */
    val progressVisibility = MutableLiveData<Int>()
    val contentVisibility = MutableLiveData<Int>()

    private val homeDataList = MutableLiveData<List<HomeDataModel>>()

    /**
     * fetchCart records this so that a retry after a token refresh requests the same cart.
     */
    private var cartId: String? = null
    val badgeCount : MutableLiveData<Int> = MutableLiveData()

    /**
     * loadNearbyStores writes this from LocationService.bestLocation. Reading it before that first
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var locationModel: LocationInfo
    /**
     * The four list fields are filled on a background thread inside a Single.create block and read
     * afterwards in onSuccess on the main thread. onSuccess reads the field, not the emitted size.
     */
    lateinit var rewardList: List<HomeRewardsModel2>
    lateinit var newsList: List<PressReleaseList>
    lateinit var socialList: List<SocialMediaLink>
    lateinit var mainCouponList: List<MainCouponModel>

    /**
     * Gives the visibility and count LiveData a starting value, so observers receive one before
     * any request finishes.
     */
    init {
        visibleCount.setValue(8)
        badgeCount.setValue(0)
        progressVisibility.setValue(View.GONE)
        contentVisibility.setValue(View.GONE)
    }

    /**
     * An empty regionId falls back to "IN", so "" becomes "IN" while "US" stays "US". The chosen
     * value stays in the field so HomeAuthCallback can repeat the request for the same region.
     */
    fun loadRegionBurnRuleUnsec(regionId: String) {
        if (regionId.isEmpty()) {
            this.regionId = "IN"
        } else {
            this.regionId = regionId
        }

        // checkBurnRuleStatus calls this when isLogin is false; a successful reply is routed by
        // handleResult.
        val apiSingle = homeRemoteUseCase
            .getUnsecBurnRules(this.regionId)!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }

        // A network error posts a failure tagged UNSEC_BURN_RULE. Unlike the news loaders, this
        // error path does not go on to another check.
        disposables.add(apiSingle.subscribe(
            { response -> handleResult(response) },
            { error ->
                resultState.setValue(ApiResult.failure("", ClickType.UNSEC_BURN_RULE))
                setLoading(false) }))
    }

    /**
     * Returns without posting anything when no best location exists, or when the latitude
     * is null or empty.
     */
    private fun loadNearbyStores() {
        // The elvis return leaves the method when no best location is known. locationModel then
        // keeps its previous value, or stays unassigned.
        locationModel = LocationService.bestLocation ?: return

        val latStr = locationModel!!.latitude
        if (latStr == null || !latStr.isNotEmpty()) return

        // The coordinates are held as strings and are converted with OrderUseCase.parseDouble
        // before the nearby-store request.
        val latitude = OrderUseCase.parseDouble(latStr)
        val longitude = OrderUseCase.parseDouble(locationModel!!.longitude)

        val apiSingle = homeRemoteUseCase.getStoresNearby(latitude, longitude, AllStoreReq(null, 0))!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // A successful list goes through handleResult, where STORE_AND_BRAND_API hands it to
        // publishStores to sync before anything is posted.
        disposables.add(apiSingle.subscribe({ listResponse ->
            handleResult(listResponse) }, { error ->
            try {
                // The reporting call is wrapped so that an exception from the reporter cannot stop
                // the failure post on the next line.
                ErrorReporter.reportError("nearby_location_api_empty", 1007, "Nearby API returns empty store", error.message ?: "", 0)
            } catch (e: Exception) {}
            resultState.setValue(ApiResult.failure("", ClickType.STORE_AND_BRAND_API)) }))
    }

    /**
     * Requests getBarcode. On success, handleResult posts the BARCODE result unchanged; on
     * failure, the default error message is posted. HomeAuthCallback reruns this for BARCODE.
     */
    private fun loadHomeData(){
        val apiSingle = homeRemoteUseCase.getBarcode()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(apiSingle.subscribe({ response ->
            handleResult(response)
        }, { error ->
            setLoading(false)
            publishDefaultError()
        }))
    }

    /**
     * Connectivity gate for the barcode request: online, it hides progress and calls loadHomeData;
     * offline, it posts a BARCODE failure. Like every check method here, its callback calls
     * setValue without observeOn, so it relies on checkInternetConnection emitting on the main
     * thread.
     */
    fun checkBarcodeStatus() {
        val internetSingle: Single<Boolean> =
            homeRemoteUseCase.checkInternetConnection()
        disposables.add(
            internetSingle.subscribe { it ->
                if (it) {
                    progressVisibility.setValue(View.GONE)
                    loadHomeData()
                } else {
                    setLoading(false)
                    resultState.setValue(ApiResult.failure("", ClickType.BARCODE))
                }
            }
        )
    }

    /**
     * Online, it chooses the logged-in or guest news loader by isLogin and passes
     * LocationService.countryCode, with null turned into "" so the loader falls back to "IN".
     * Offline, it reads cached news instead.
     */
    fun checkNewsStatus() {
        val internetSingle: Single<Boolean> =
            homeRemoteUseCase.checkInternetConnection()
        disposables.add(
            internetSingle.subscribe { it ->
                if (it) {
                    progressVisibility.setValue(View.GONE)
                    if (AppPreferences.getPrefModel().isLogin) {
                        loadRegionNews(LocationService.countryCode ?: "")
                    } else {
                        loadRegionNewsUnsec(LocationService.countryCode ?: "")
                    }
                } else {
                    setLoading(false)
                    loadNewsFromDb()
                }
            }
        )
    }

    /**
     * Same pattern for burn rules: online, it chooses loadRegionBurnRules or
     * loadRegionBurnRuleUnsec by isLogin; offline, it reads the reward cache, whose error path
     * goes on to checkNewsStatus.
     */
    fun checkBurnRuleStatus() {
        val internetSingle: Single<Boolean> =
            homeRemoteUseCase.checkInternetConnection()
        disposables.add(
            internetSingle.subscribe { it ->
                if (it) {
                    progressVisibility.setValue(View.GONE)
                    if (AppPreferences.getPrefModel().isLogin) {
                        loadRegionBurnRules(LocationService.countryCode ?: "")
                    } else {
                        loadRegionBurnRuleUnsec(LocationService.countryCode ?: "")
                    }
                } else {
                    setLoading(false)
                    loadBurnRulesFromDb()
                }
            }
        )
    }

    /**
     * Online, it starts loadNearbyStores, which posts nothing when no location is available.
     * Offline, it posts a STORE_AND_BRAND_API failure.
     */
    fun checkStoreStatus() {
        val internetSingle: Single<Boolean> =
            homeRemoteUseCase.checkInternetConnection()
        disposables.add(
            internetSingle.subscribe { it ->
                if (it) {
                    progressVisibility.setValue(View.GONE)
                    loadNearbyStores()
                } else {
                    setLoading(false)
                    resultState.setValue(ApiResult.failure("", ClickType.STORE_AND_BRAND_API))
                }
            }
        )
    }

    /**
     * The Single is built with safe calls, so a null from getUnsecNews means no request starts and
     * nothing is added to disposables.
     */
    fun loadRegionNewsUnsec(regionId: String) {
        if (regionId.isEmpty()) {
            this.regionId = "IN"
        } else {
            this.regionId = regionId
        }
        val apiSingle =
            homeRemoteUseCase.getUnsecNews(this.regionId)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe { }

        // A failure posts an UNSEC_NEWS failure and then moves on to the social-links check, so
        // the next section of the screen is still attempted.
        apiSingle?.subscribe({ response -> handleResult(response) }, { error
            ->
            resultState.setValue(ApiResult.failure("",
                ClickType.UNSEC_NEWS))
            setLoading(false)
            checkSocialLinksStatus()})?.let { disposables.add(it) }
    }

    /**
     * Online, it fetches the notification count. Offline, it posts a NOTIFICATION_COUNT failure
     * and goes no further.
     */
    fun checkNotificationStatus() {
        val internetSingle: Single<Boolean> =
            homeRemoteUseCase
                .checkInternetConnection()
        disposables.add(
            internetSingle.subscribe { it ->
                if (it) {
                    progressVisibility.setValue(View.GONE)
                    loadNotificationCount()
                } else {
                    setLoading(false)
                    resultState.setValue(ApiResult.failure("", ClickType.NOTIFICATION_COUNT))
                }
            }
        )
    }

    /**
     * On success, handleResult's NOTIFICATION_COUNT branch posts the result unchanged.
     * HomeAuthCallback reruns this after a token refresh.
     */
    fun loadNotificationCount() {
        val single = homeRemoteUseCase.getNotificationCount()!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
        disposables.add(single.subscribe({ response
            -> handleResult(response) }, { error ->
            resultState.setValue(ApiResult.failure("", ClickType.NOTIFICATION_COUNT))
            setLoading(false) }))
    }

    /**
     * Logged-in counterpart of loadRegionNewsUnsec with the same "IN" fallback. Its error path
     * also goes on to checkSocialLinksStatus.
     */
    fun loadRegionNews(regionId: String) {
        if (regionId.isEmpty()) {
            this.regionId = "IN"
        } else {
            this.regionId = regionId
        }
        val apiSingle =
            homeRemoteUseCase.getNews(this.regionId)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { }

        disposables.add(apiSingle.subscribe({ response ->
            handleResult(response) }, { error ->
            resultState.setValue(ApiResult.failure("", ClickType.NEWS))
            setLoading(false)
            checkSocialLinksStatus() }))
    }

    /**
     * Reached offline from checkCurrentOrderStatus. Online, it loads recent orders. Offline, it
     * posts a RECENT_ORDER failure and goes on to checkBurnRuleStatus. Fully offline, the chain
     * therefore runs current order, recent order, burn rules, and then news and social links, but
     * each cache read passes to the next check only when the read itself fails.
     */
    fun loadRecentOrdersFallback() {
        val internetSingle: Single<Boolean> =
            homeRemoteUseCase.checkInternetConnection()
        disposables.add(
            internetSingle.subscribe { it ->
                if (it) {
                    progressVisibility.setValue(View.GONE)
                    loadRecentOrder()
                } else {
                    setLoading(false)
                    resultState.setValue(ApiResult.failure("", ClickType.RECENT_ORDER))
                    checkBurnRuleStatus()
                }
            }
        )
    }

    /**
     * Logged-in burn-rule request; the region fallback rule is the same as in
     * loadRegionBurnRuleUnsec.
     */
    fun loadRegionBurnRules(regionId: String) {
        if (regionId.isEmpty()) {
            this.regionId = "IN"
        } else {
            this.regionId = regionId
        }
        val apiSingle = homeRemoteUseCase
            .getBurnRules(this.regionId)!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }

        // A network error posts a BURN_RULE failure and goes no further.
        disposables.add(apiSingle.subscribe(
            { response -> handleResult(response) },
            { error ->
                resultState.setValue(ApiResult.failure("", ClickType.BURN_RULE))
                setLoading(false) }))
    }

    /**
     * On success, handleResult's USER_PROFILE branch posts the result unchanged; a failure posts a
     * USER_PROFILE failure.
     */
    fun loadUserProfile() {
        val single = homeRemoteUseCase.getUserProfile()!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
        disposables.add(single.subscribe({ response -> handleResult(response)
        }, { error -> resultState.setValue(ApiResult.failure("", ClickType.USER_PROFILE))
            setLoading(false)}))
    }

    /**
     * Online, it counts cached home rows for the current user key (userLoginId, or "GUESTUSER"
     * when that is null) and shows the cache only when the count is non-zero, so with no cached
     * rows nothing is posted. Offline, it always starts the cache read.
     */
    fun checkCachedCoupons(isRemoteDataSuccess: Boolean) {
        val internetSingle = homeRemoteUseCase.checkInternetConnection()
        disposables.add(internetSingle.subscribe {
            if (it) {
                // countByKey runs inside this callback, on whatever thread the connectivity Single
                // emits on.
                val count: Long = if (AppPreferences.getPrefModel().userLoginId != null) {
                    DatabaseHolder.database?.homeDao!!.countByKey(AppPreferences.getPrefModel().userLoginId ?: "")
                } else {
                    DatabaseHolder.database?.homeDao!!.countByKey("GUESTUSER")
                }
                // For example, a count of 0 skips loadCouponsFromCache, while any other count,
                // such as 3, loads it.
                if (count != 0L) {
                    loadCouponsFromCache()
                }
            } else {
                //check from cache
                setLoading(false)
                loadCouponsFromCache()
                // This is posted synchronously, before the background read in loadCouponsFromCache
                // finishes, so observers see NO_INTERNET before UPDATE_CACHE_COUPON.
                resultState.setValue(ApiResult(ClickType.NO_INTERNET, App.mainAppContext.getString(StringRes.no_internet), null))
            }
        })
    }

    /**
     * Guest coupon request, chosen by checkCouponsStatus when isRemoteDataSuccess is false and
     * rerun by HomeAuthCallback for UNSEC_COUPON.
     */
    fun loadCouponsUnsec() {

        // doOnSubscribe calls setLoading(true) at the moment the subscription starts.
        val apiSingle = homeRemoteUseCase.getUnsecCoupons()!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setLoading(true) }

        // On error, it reports the failure, then posts an UNSEC_COUPON failure and the default
        // error back to back. An active observer receives both, in that order.
        disposables.add(apiSingle.subscribe({ response
            -> handleResult(response) }, { error
            ->
            ErrorReporter.reportError("get_offers_dashboard", 1008, "Dashboard", error.message ?: "", 0)
            setLoading(false)
            resultState.setValue(ApiResult.failure("", ClickType.UNSEC_COUPON))
            publishDefaultError()}))
    }

    /**
     * Logged-in social-links request, chosen by checkSocialLinksStatus; its error path posts a
     * failure and goes no further.
     */
    fun loadSocialLinks() {
        val apiSingle: Single<ApiResult> =
            homeRemoteUseCase.getSocialMediaLinks()!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { }

        disposables.add(apiSingle.subscribe({ response -> handleResult(response) }, { error
            ->
            setLoading(false)
            resultState.setValue(ApiResult.failure("",
                ClickType.SOCIAL_MEDIA_LINKS)) }))
    }

    /**
     * Reads the burn rules for the current user key off the main thread. A null database makes
     * homeDao!! throw inside the try, which becomes onError, so missing storage takes the same
     * path as a failed query.
     */
    fun loadBurnRulesFromDb(){

        val single = Single.create<Int> { emitter ->
            try {
                if (AppPreferences.getPrefModel().userLoginId != null) {
                        rewardList = DatabaseHolder.database
                        ?.homeDao!!.getRewards(AppPreferences.getPrefModel().userLoginId ?: "")
                } else {
                    rewardList = DatabaseHolder.database?.homeDao!!.getRewards("GUESTUSER")
                }
                // onSuccess does not use the emitted size; it only completes the Single.
                emitter.onSuccess(rewardList.size)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
        disposables.add(
            single.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Int>() {
                    // Posts the cached rules as a SUCCESS BURN_RULE result. An empty table still
                    // posts an empty list.
                    override fun onSuccess(t: Int) {
                        val result = HomeLocalModel()
                        result.burnRuleList = rewardList.toMutableList()
                        resultState.setValue(ApiResult(
                            ClickType.SUCCESS, result, ClickType.BURN_RULE))
                    }

                    // Only a failed read goes on to the news check. A successful read, even of
                    // zero rows, stops the chain here.
                    override fun onError(e: Throwable) {
                        e.message
                        checkNewsStatus()
                    }
                })
        )
    }

    /**
     * On success, handleResult's CURRENT_ORDER branch posts the result unchanged. HomeAuthCallback
     * reruns this for CURRENT_ORDER.
     */
    fun loadCurrentOrder() {
        val apiSingle = homeRemoteUseCase.getCurrentOrders()!!

        disposables.add(
            apiSingle
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { }
                .subscribe({ response -> handleResult(response) }, { error ->
                    resultState.setValue(ApiResult.failure("", ClickType.CURRENT_ORDER))
                    setLoading(false)
                })
        )
    }

    /**
     * Same cache-read shape as loadBurnRulesFromDb, for news stored under the current user key.
     */
    fun loadNewsFromDb() {
        val single = Single.create<Int> { emitter ->

            try {
                if (AppPreferences.getPrefModel().userLoginId != null) {
                    newsList = DatabaseHolder.database
                        ?.homeDao!!.getNews(AppPreferences.getPrefModel().userLoginId ?: "")
                } else {
                    newsList = DatabaseHolder.database?.homeDao!!.getNews("GUESTUSER")
                }
                emitter.onSuccess(newsList.size)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
        disposables.add(
            single.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Int>() {
                    // Posts cached news with detail UNSEC_NEWS, even when the stored items came
                    // from the logged-in request.
                    override fun onSuccess(t: Int) {
                        val result = HomeLocalModel()
                        result.newsModelList = newsList.toMutableList()
                        resultState.setValue(ApiResult(
                            ClickType.SUCCESS, result, ClickType.UNSEC_NEWS))
                    }

                    // A failed read moves on to the social-links check.
                    override fun onError(e: Throwable) {
                        e.message
                        checkSocialLinksStatus()
                    }
                })
        )
    }

    /**
     * On success, the result is posted unchanged through the RECENT_ORDER branch; a failure posts
     * a RECENT_ORDER failure without chaining.
     */
    fun loadRecentOrder() {
        val apiSingle = homeRemoteUseCase
            .getRecentOrders("0", "10", "")!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }

        disposables.add(apiSingle.subscribe(
            { response ->
                handleResult(response) },
            { error ->
                setLoading(false)
                resultState.setValue(ApiResult.failure("", ClickType.RECENT_ORDER))
            }))
    }

    /**
     * Online, fetchCart records cartId and requests the cart; offline, it posts a GET_CART
     * failure. A null cartId is passed to GetCartRequest as it is.
     */
    fun checkCartStatus(cartId: String?) {
        val internetSingle: Single<Boolean> =
            homeRemoteUseCase.checkInternetConnection()
        disposables.add(
            internetSingle.subscribe { it ->
                if (it) {
                    progressVisibility.setValue(View.GONE)
                    fetchCart(cartId)
                } else {
                    setLoading(false)
                    resultState.setValue(ApiResult.failure("", ClickType.GET_CART))
                }
            }
        )
    }

    /**
     * Cache read for social links. Unlike the other cache reads, its error path posts nothing and
     * ends the chain.
     */
    fun loadSocialLinksFromDb() {
        val single = Single.create<Int> { emitter ->
            try {
                if (AppPreferences.getPrefModel().userLoginId != null) {
                    socialList = DatabaseHolder.database
                        ?.homeDao!!.getSocialLinks(AppPreferences.getPrefModel().userLoginId ?: "")
                } else {
                    socialList = DatabaseHolder.database?.homeDao!!.getSocialLinks("GUESTUSER")
                }
                emitter.onSuccess(socialList.size)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
        disposables.add(
            single.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Int>() {
                    override fun onSuccess(t: Int) {
                        val result = HomeLocalModel()
                        result.socialMediaURLlList = socialList.toMutableList()
                        resultState.setValue(ApiResult(
                            ClickType.SUCCESS, result, ClickType.SOCIAL_MEDIA_LINKS))
                    }

                    override fun onError(e: Throwable) {
                        e.message
                    }
                })
        )
    }

    /**
     * Offline, it only calls setLoading(false), so no result is posted for free-spin validation in
     * that case.
     */
    fun checkFreeSpinStatus(freeSpinValidateRequestModel: FreeSpinValidateRequestModel) {
        val internetSingle: Single<Boolean> = homeRemoteUseCase.checkInternetConnection()
        disposables.add(
            internetSingle.subscribe { it ->
                if (it) {
                    progressVisibility.setValue(View.GONE)
                    validateFreeSpin(freeSpinValidateRequestModel)
                } else {
                    setLoading(false)
                }
            }
        )
    }

    /**
     * Reads the stored MainCouponModel rows for the current user key and posts them with status
     * UPDATE_CACHE_COUPON. loadCouponsFromDb runs the same query but posts SUCCESS.
     */
    fun loadCouponsFromCache() {
        val single = Single.create<Int> { emitter ->

            try {
                if (AppPreferences.getPrefModel().userLoginId != null) {
                    mainCouponList = DatabaseHolder.database
                        ?.homeDao!!.getMainCoupons(AppPreferences.getPrefModel().userLoginId ?: "")
                } else {
                    mainCouponList = DatabaseHolder.database?.homeDao!!.getMainCoupons("GUESTUSER")
                }
                emitter.onSuccess(mainCouponList.size)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
        disposables.add(
            single.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Int>() {
                    override fun onSuccess(t: Int) {
                        val couponsLocal = HomeLocalModel()
                        // Only the first row is used; publishCoupons clears the table before its
                        // single insert. listofCoupons is cast to MutableList<Any> before
                        // parseCoupons.
                        if (mainCouponList.size > 0) {
                            couponsLocal.coupons = homeUseCase.parseCoupons(mainCouponList[0].listofCoupons as MutableList<Any>).toMutableList()
                            // The flag copies are guarded, so a failure is recorded to Crashlytics
                            // while the coupon list is still posted. Unlike loadCouponsFromDb,
                            // this path does not update couponsAvailable.
                            try {
                                couponsLocal.isDeliverycomingsoon = mainCouponList[0].isDeliveryComingsoon
                                couponsLocal.pickupFlag = mainCouponList[0].pickupFlag
                                couponsLocal.curbsideFlag = mainCouponList[0].curbsideFlag
                                couponsLocal.offersFlag = mainCouponList[0].offersFlag
                                offersFlag.setValue(mainCouponList[0].offersFlag)
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                            resultState.setValue(ApiResult(
                                ClickType.UPDATE_CACHE_COUPON, couponsLocal, ClickType.COUPONS
                            ))

                        } else {
                            // An empty table still posts an UPDATE_CACHE_COUPON result, with an
                            // empty coupon list.
                            couponsLocal.coupons = arrayListOf()
                            resultState.setValue(ApiResult(
                                ClickType.UPDATE_CACHE_COUPON, couponsLocal, ClickType.COUPONS
                            ))
                        }
                    }

                    // A failed read moves on: logged-in users continue with the current-order
                    // check, and guests with the burn-rule check.
                    override fun onError(e: Throwable) {
                        e.message
                        if (AppPreferences.getPrefModel().isLogin == true) {
                            checkCurrentOrderStatus()
                        } else {
                            checkBurnRuleStatus()
                        }
                    }
                })
        )
    }

    /**
     * Logged-in coupon request, chosen by checkCouponsStatus when isRemoteDataSuccess is true and
     * rerun by HomeAuthCallback for COUPONS. doOnSubscribe calls setLoading(true) when the
     * subscription starts.
     */
    fun loadCouponsOnline() {
        val apiSingle = homeRemoteUseCase.getCoupons2("", "")!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setLoading(true) }

        // On error, it reports the failure, posts a COUPONS failure, then posts the default error.
        disposables.add(
            apiSingle.subscribe({ response -> handleResult(response) }, { error
                ->
                ErrorReporter.reportError("get_offers_dashboard", 1008, "Dashboard", error.message ?: "", 0)
                setLoading(false)
                resultState.setValue(ApiResult.failure("", ClickType.COUPONS))
                publishDefaultError()}))
    }

    /**
     * Online, it chooses loadSocialLinks or loadSocialLinksUnsec by isLogin. Offline, it posts a
     * SOCIAL_MEDIA_LINKS failure and then reads the cache, so a cache hit arrives afterwards as
     * SUCCESS with the same detail.
     */
    fun checkSocialLinksStatus() {
        val internetSingle: Single<Boolean> = homeRemoteUseCase
            .checkInternetConnection()
        disposables.add(
            internetSingle.subscribe { it ->
                if (it) {
                    progressVisibility.setValue(View.GONE)
                    if (AppPreferences.getPrefModel().isLogin) {
                        loadSocialLinks()
                    } else {
                        loadSocialLinksUnsec()
                    }
                } else {
                    setLoading(false)
                    resultState.setValue(ApiResult.failure("", ClickType.SOCIAL_MEDIA_LINKS))
                    loadSocialLinksFromDb()
                }
            }
        )
    }

    /**
     * Start of the logged-in offline chain: offline, it posts a CURRENT_ORDER failure and then
     * hands over to loadRecentOrdersFallback.
     */
    fun checkCurrentOrderStatus() {
        val internetSingle: Single<Boolean> = homeRemoteUseCase.checkInternetConnection()
        disposables.add(
            internetSingle.subscribe {
                if (it) {
                    progressVisibility.setValue(View.GONE)
                    loadCurrentOrder()
                } else {
                    setLoading(false)
                    resultState.setValue(ApiResult.failure("", ClickType.CURRENT_ORDER))
                    loadRecentOrdersFallback()
                }
            }
        )
    }

    /**
     * Online, it loads the profile; offline, it posts only a USER_PROFILE failure.
     */
    fun checkUserProfileStatus() {
        val internetSingle: Single<Boolean> =
            homeRemoteUseCase.checkInternetConnection()
        disposables.add(
            internetSingle.subscribe { it ->
                if (it) {
                    progressVisibility.setValue(View.GONE)
                    loadUserProfile()
                } else {
                    setLoading(false)
                    resultState.setValue(ApiResult.failure("", ClickType.USER_PROFILE))
                }
            }
        )
    }

    /**
     * isRemoteDataSuccess selects loadCouponsOnline when true and loadCouponsUnsec when false.
     * Offline, it starts loadCouponsFromDb and posts NO_INTERNET; that post arrives first, and the
     * cached coupons follow as SUCCESS COUPONS.
     */
    fun checkCouponsStatus(isRemoteDataSuccess: Boolean) {
        val internetSingle: Single<Boolean> =
            homeRemoteUseCase.checkInternetConnection()
        disposables.add(
            internetSingle.subscribe { it ->
                if (it) {
                    progressVisibility.setValue(View.GONE)
                    if (isRemoteDataSuccess) {
                        loadCouponsOnline()
                    } else {
                        loadCouponsUnsec()
                    }
                } else {
                    //check from cache
                    setLoading(false)
                    loadCouponsFromDb()
                    resultState.setValue(ApiResult(ClickType.NO_INTERNET, App.mainAppContext.getString(StringRes.no_internet)
                        , null))
                }
            }
        )
    }

    /**
     * Guest social-links request. A successful reply is posted once as it arrives and again after
     * it is cached; see handleResult.
     */
    fun loadSocialLinksUnsec() {
        val apiSingle = homeRemoteUseCase.getUnsecSocialMediaLinks()!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }

        disposables.add(
            apiSingle.subscribe({ response -> handleResult(response) }, { error
                            ->
                        setLoading(false)
                        resultState.setValue(ApiResult.failure("",
                            ClickType.UNSEC_SOCIAL_MEDIA_LINKS)) }))
    }

    /**
     * Same query as loadCouponsFromCache, but it posts with status SUCCESS and also sets
     * couponsAvailable. It is also the reread step after publishCoupons stores a fresh reply.
     */
    fun  loadCouponsFromDb(){
        val single = Single.create<Int> { emitter ->

            try {
                if (AppPreferences.getPrefModel().userLoginId != null) {
                    mainCouponList = DatabaseHolder.database
                        ?.homeDao!!.getMainCoupons(AppPreferences.getPrefModel().userLoginId ?: "")
                } else {
                    mainCouponList = DatabaseHolder.database?.homeDao!!.getMainCoupons("GUESTUSER")
                }
                emitter.onSuccess(mainCouponList.size)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
        disposables.add(
            single.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Int>() {
                    override fun onSuccess(t: Int) {
                        val couponsLocal = HomeLocalModel()
                        if (mainCouponList.size > 0) {
                            couponsLocal.coupons = homeUseCase.parseCoupons(mainCouponList[0].listofCoupons as MutableList<Any>).toMutableList()
                            try {
                                // Stops at the first Coupons instance. If the second item is the
                                // first Coupons, for example, couponsAvailable is set on that item
                                // and the loop breaks.
                                for (item in mainCouponList[0].listofCoupons) {
                                    if (item is Coupons) {
                                        couponsAvailable.setValue(true)
                                        break
                                    }
                                }
                                couponsLocal.isDeliverycomingsoon = mainCouponList[0].isDeliveryComingsoon
                                couponsLocal.pickupFlag = mainCouponList[0].pickupFlag
                                couponsLocal.curbsideFlag = mainCouponList[0].curbsideFlag
                                couponsLocal.offersFlag = mainCouponList[0].offersFlag
                                // Only offersFlag is written to LiveData here; the other three
                                // flags stay in couponsLocal.
                                offersFlag.setValue(mainCouponList[0].offersFlag)
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                            resultState.setValue(ApiResult(
                                ClickType.SUCCESS, couponsLocal, ClickType.COUPONS
                            ))

                        } else {
                            couponsLocal.coupons = arrayListOf()
                            resultState.setValue(ApiResult(
                                ClickType.SUCCESS, couponsLocal, ClickType.COUPONS
                            ))
                        }
                    }

                    // Same fallback as loadCouponsFromCache: isLogin decides between the
                    // current-order check and the burn-rule check.
                    override fun onError(e: Throwable) {
                        e.message
                        if (AppPreferences.getPrefModel().isLogin == true) {
                            checkCurrentOrderStatus()
                        } else {
                            checkBurnRuleStatus()
                        }
                    }
                })
        )
    }

    /**
     * On success, the result is posted unchanged through VALID_FREE_SPIN. A failure posts that
     * failure and then moves on to the social-links check.
     */
    fun validateFreeSpin(freeSpinValidateRequestModel: FreeSpinValidateRequestModel) {
        val apiSingle: Single<ApiResult> = homeRemoteUseCase.validateFreeSpin(
            freeSpinValidateRequestModel
        )!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { }

        disposables
            .add(apiSingle.subscribe({ response -> handleResult(response) }, { error
                ->
                resultState.setValue(ApiResult.failure("",
                    ClickType.VALID_FREE_SPIN))
                setLoading(false)
                checkSocialLinksStatus()}))
    }

    // Routes an API result by its status and, on success, by the request type.
    private fun handleResult(apiResult: ApiResult) {
        // Only SUCCESS looks at detail. AUTH_FAIL passes detail to retryWithAuth so the same
        // request can be repeated, FAIL and FAIL_400 are posted unchanged, and any other status
        // becomes the default error.
        when (apiResult.status) {
            ClickType.SUCCESS -> {
                // detail names the request that produced the result. A detail without a branch is
                // dropped and nothing is posted.
                when (apiResult.detail) {
                    ClickType.UNSEC_COUPON, ClickType.COUPONS -> {
                        // Data that is not a HomeLocalModel is ignored, so this success posts
                        // nothing.
                        if (apiResult.data is HomeLocalModel) {
                            val result1 = apiResult.data as HomeLocalModel
                            // Builds the row to store: listofCoupons becomes a fresh ArrayList
                            // holding the reply's coupon items, together with the four service
                            // flags.
                            val localModel = MainCouponModel()
                            localModel.listofCoupons = ArrayList<Any>()
                            (localModel.listofCoupons as ArrayList<Any>).addAll(result1.coupons)
                            try {
                                for (item in result1.coupons) {
                                    if (item is Coupons) {
                                        couponsAvailable.setValue(true)
                                        break
                                    }
                                }
                            } catch (e: Exception) {
                            }
                            // Copying the flags is guarded, so a bad field is recorded to
                            // Crashlytics while storing still goes ahead.
                            try {
                                localModel.isDeliveryComingsoon = result1.isDeliverycomingsoon
                                localModel.pickupFlag = result1.pickupFlag
                                localModel.curbsideFlag = result1.curbsideFlag
                                localModel.offersFlag = result1.offersFlag
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                            // The five flag LiveData values come straight from the reply, not from
                            // the stored row, so they update even if storing later fails.
                            _deliveryComingSoonFlag.setValue(result1.isDeliverycomingsoon)
                            _pickupFlag.setValue(result1.pickupFlag)
                            _curbsideFlag.setValue(result1.curbsideFlag)
                            _walletNotCreatedFlag.setValue(result1.walletNotCreatedFlag)
                            _offersFlag.setValue(result1.offersFlag)

                            // Storing and rereading come next. The coupons reach resultState only
                            // through loadCouponsFromDb or, if storing fails, through the fallback
                            // in publishCoupons.
                            publishCoupons(localModel, apiResult.data as HomeLocalModel)
                        }
                    }
                    // Both burn-rule details store and reread the list the same way, and the
                    // reread posts it as BURN_RULE.
                    ClickType.UNSEC_BURN_RULE -> {
                        if (apiResult.data is HomeLocalModel) {
                            val result1 = apiResult.data as HomeLocalModel
                            publishBurnRules(result1.burnRuleList)
                        }
                    }
                    ClickType.BURN_RULE -> {
                        if (apiResult.data is HomeLocalModel) {
                            val result1 = apiResult.data as HomeLocalModel
                            publishBurnRules(result1.burnRuleList)
                        }
                    }
                    ClickType.UNSEC_NEWS -> {
                        if (apiResult.data is HomeLocalModel) {
                            // clearCache runs here on the current thread, with errors ignored.
                            // publishNews then clears again on its background thread before
                            // inserting.
                            val apiResult = apiResult.data as HomeLocalModel
                            val result = apiResult.newsModelList
                            try {
                                DatabaseHolder.database?.homeDao!!.clearCache()
                            } catch (e: Exception) {
                            }
                            publishNews(result)
                        }
                    }

                    ClickType.NEWS -> {
                        if (apiResult.data is HomeLocalModel) {
                            val apiResult = apiResult.data as HomeLocalModel
                            val result = apiResult.newsModelList
                            try {
                                DatabaseHolder.database?.homeDao!!.clearCache()
                            } catch (e: Exception) {
                            }
                            publishNews(result)
                        }
                    }
                    // Social links are posted as they arrive, with their own detail, and then
                    // stored. The reread posts them again as SOCIAL_MEDIA_LINKS, so observers see
                    // two results per reply.
                    ClickType.UNSEC_SOCIAL_MEDIA_LINKS -> {
                        resultState.setValue(apiResult)
                        if (apiResult.data is HomeLocalModel) {
                            val apiResult = apiResult.data as HomeLocalModel
                            val result = apiResult.socialMediaURLlList
                            publishSocialLinks(result)
                        }
                    }
                    ClickType.SOCIAL_MEDIA_LINKS -> {
                        resultState.setValue(apiResult)
                        if (apiResult.data is HomeLocalModel) {
                            val apiResult = apiResult.data as HomeLocalModel
                            val result = apiResult.socialMediaURLlList
                            publishSocialLinks(result)
                        }
                    }
                    ClickType.CURRENT_ORDER -> {
                        resultState.setValue(apiResult)
                    }
                    ClickType.RECENT_ORDER -> resultState.setValue(apiResult)
                    // This branch expects StoreListResponse data. publishStores posts only after
                    // syncStores completes.
                    ClickType.STORE_AND_BRAND_API -> publishStores(apiResult.data as StoreListResponse)
                    ClickType.VALID_FREE_SPIN -> resultState.setValue(apiResult)
                    ClickType.NOTIFICATION_COUNT -> resultState.setValue(apiResult)
                    ClickType.USER_PROFILE -> resultState.setValue(apiResult)
                    ClickType.GET_CART -> {
                        resultState.setValue(apiResult)
                    }
                    ClickType.BARCODE -> resultState.setValue(apiResult)
                    else -> {}
                }
            }

            // apiResult.detail is the ClickType of the failed request; HomeAuthCallback uses it to
            // choose which loader to rerun.
            ClickType.AUTH_FAIL -> retryWithAuth(apiResult.detail)
            ClickType.FAIL -> resultState.setValue(apiResult)
            ClickType.FAIL_400 -> resultState.setValue(apiResult)
            else -> publishDefaultError()
        }
    }

    /**
     * Replaces the cached coupon row on a new thread: clearCoupons runs first, then a single
     * insert stamped with the current user key ("GUESTUSER" for guests).
     */
    private fun publishCoupons(
        apiResult: MainCouponModel,
        result1: HomeLocalModel
    ) {
        val single = Single.create<Int> { emitter ->
            try {
                DatabaseHolder.database?.homeDao!!.clearCoupons()

                if (AppPreferences.getPrefModel().userLoginId != null) {
                    apiResult.userId = AppPreferences.getPrefModel().userLoginId ?: ""
                } else {
                    apiResult.userId = "GUESTUSER"
                }
                DatabaseHolder.database?.homeDao!!.insertMainCoupon(apiResult)
                emitter.onSuccess(1)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }

        disposables.add(
            single.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Int>() {
                    // Rereads through loadCouponsFromDb, so the posted coupons and flags come from
                    // what was stored.
                    override fun onSuccess(t: Int) {
                        loadCouponsFromDb()
                    }

                    // If any storage step throws, it posts the in-memory coupons as SUCCESS
                    // COUPONS so the screen still gets them, though without the service flags.
                    override fun onError(e: Throwable) {
                        val result = HomeLocalModel()
                        result.coupons = apiResult.listofCoupons as MutableList<Any>
                        resultState.setValue(ApiResult(
                            ClickType.SUCCESS, result, ClickType.COUPONS
                        ))
                    }
                })
        )
    }

    /**
     * Clears the rewards table, then inserts each rule one at a time, stamped with the current
     * user key. If any step throws, onError posts the full in-memory list as SUCCESS BURN_RULE.
     */
    private fun publishBurnRules(apiResult: List<HomeRewardsModel2>) {
        val single = Single.create<Int> { emitter ->

            try {
                DatabaseHolder.database
                    ?.homeDao!!.clearRewards()
                apiResult.forEach {
                    if (AppPreferences.getPrefModel().userLoginId != null) {
                        it.userId = AppPreferences.getPrefModel().userLoginId ?: ""
                    } else {
                        it.userId = "GUESTUSER"
                    }
                    DatabaseHolder.database
                        ?.homeDao!!.insertReward(it)
                }
                emitter.onSuccess(1)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }

        disposables.add(
            single.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Int>() {
                    override fun onSuccess(t: Int) {
                        // On success, loadBurnRulesFromDb rereads the list from the table and
                        // posts it.
                        loadBurnRulesFromDb()
                    }
                    override fun onError(e: Throwable) {
                        val result = HomeLocalModel()
                        result.burnRuleList = apiResult.toMutableList()
                        resultState.setValue(ApiResult(
                            ClickType.SUCCESS, result, ClickType.BURN_RULE))
                    }
                })
        )
    }

    /**
     * cartId is stored before the request so that HomeAuthCallback can retry GET_CART with the
     * same id.
     */
    private fun fetchCart(cartId: String?) {
        this.cartId = cartId
        val single = homeRemoteUseCase
            .getCart(GetCartRequest(cartId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        disposables.add(single.subscribe({ response ->
            handleResult(response) }, { error ->
            setLoading(false)
            publishDefaultError()
        }))
    }

    /**
     * Disposing the composite cancels pending network and database work; the isDisposed check
     * avoids disposing it twice.
     */
    override fun onCleared() {
        if (!disposables.isDisposed()) {
            disposables.dispose()
        }
        super.onCleared()
    }

    /**
     * Bound to the ClickType of the request that got AUTH_FAIL. When the refresh fails, it posts
     * AUTH_FAIL with the localized auth_failed text and that type; when it succeeds, it reruns the
     * matching loader. The region loaders reuse the stored regionId, which each of them sets
     * before requesting.
     */
    inner class HomeAuthCallback(private val clickType: ClickType) : AuthRefreshCallback {

        override fun onRefreshFailure() {
            resultState.setValue(ApiResult(
                ClickType.AUTH_FAIL,
                App.mainAppContext.resources.getString(StringRes.auth_failed), clickType
            ))
        }

        /**
         * Types without a branch here, such as VALID_FREE_SPIN, are not rerun.
         */
        override fun onRefreshSuccess() {
            when (clickType) {
                ClickType.UNSEC_COUPON -> loadCouponsUnsec()
                ClickType.COUPONS -> loadCouponsOnline()
                ClickType.UNSEC_SOCIAL_MEDIA_LINKS -> loadSocialLinksUnsec()
                ClickType.SOCIAL_MEDIA_LINKS -> loadSocialLinks()
                ClickType.UNSEC_NEWS -> loadRegionNewsUnsec(regionId)
                ClickType.NEWS -> loadRegionNews(regionId)
                ClickType.UNSEC_BURN_RULE -> loadRegionBurnRuleUnsec(regionId)
                ClickType.BURN_RULE -> loadRegionBurnRules(regionId)
                ClickType.CURRENT_ORDER -> loadCurrentOrder()
                ClickType.RECENT_ORDER -> loadRecentOrder()
                ClickType.STORE_AND_BRAND_API -> loadNearbyStores()
                ClickType.NOTIFICATION_COUNT -> loadNotificationCount()
                ClickType.USER_PROFILE -> loadUserProfile()
                ClickType.GET_CART -> fetchCart(cartId)
                ClickType.BARCODE -> loadHomeData()
                else -> {
                }
            }
        }
    }


    /**
     * Each region loader sets this before its request, and HomeAuthCallback reads it when retrying
     * news and burn rules. Reading it before any region loader has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var regionId: String
    fun setLoading(loading: Boolean) {
    }
    /**
     * Passes AuthRefreshManager a tag, the shared disposables and a callback for the failed type.
     * The created manager is not kept in a field.
     */
    fun retryWithAuth(apiTypeStatus: ClickType) {
        AuthRefreshManager(
            "FROM_HOME_AUTH", disposables,
            HomeAuthCallback(apiTypeStatus)
        )
    }

    /**
     * Clears the cache, then inserts each news item stamped with the current user key, all on a
     * new thread. On success, loadNewsFromDb rereads and posts the news; on failure, the in-memory
     * list is posted as SUCCESS UNSEC_NEWS.
     */
    private fun publishNews(apiResult: List<PressReleaseList>) {
        val single = Single.create<Int> { emitter ->
            try {
                DatabaseHolder.database
                    ?.homeDao!!.clearCache()
                apiResult.forEach {
                    if (AppPreferences.getPrefModel().userLoginId != null) {
                        it.userId = AppPreferences.getPrefModel().userLoginId ?: ""
                    } else {
                        it.userId = "GUESTUSER"
                    }
                    DatabaseHolder.database
                        ?.homeDao!!.insertNews(it)
                }
                emitter.onSuccess(1)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
        disposables.add(
            single.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Int>() {
                    override fun onSuccess(t: Int) {
                        loadNewsFromDb()
                    }
                    override fun onError(e: Throwable) {
                        val result = HomeLocalModel()
                        result.newsModelList = apiResult.toMutableList()
                        resultState.setValue(ApiResult(
                            ClickType.SUCCESS, result, ClickType.UNSEC_NEWS))
                    }
                })
        )
    }

    /**
     * Clears the stored social links and inserts each one with the current user key. On success,
     * loadSocialLinksFromDb rereads and posts them; on failure, the in-memory list is posted as
     * SUCCESS SOCIAL_MEDIA_LINKS.
     */
    private fun publishSocialLinks(apiResult: List<SocialMediaLink>) {
        val single = Single.create<Int> { emitter ->
            try {
                DatabaseHolder.database
                    ?.homeDao!!.clearSocialLinks()
                apiResult.forEach {
                    if (AppPreferences.getPrefModel().userLoginId != null) {
                        it.userId = AppPreferences.getPrefModel().userLoginId ?: ""
                    } else {
                        it.userId = "GUESTUSER"
                    }
                    DatabaseHolder.database
                        ?.homeDao!!.insertSocialLink(it)
                }
                emitter.onSuccess(1)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
        disposables.add(
            single.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Int>() {
                    override fun onSuccess(t: Int) {
                        loadSocialLinksFromDb()
                    }

                    override fun onError(e: Throwable) {
                        val result = HomeLocalModel()
                        result.socialMediaURLlList = apiResult.toMutableList()
                        resultState.setValue(ApiResult(
                            ClickType.SUCCESS, result, ClickType.SOCIAL_MEDIA_LINKS
                        ))
                    }
                })
        )
    }

    /**
     * Waits for homeUseCase.syncStores to finish before posting. If syncStores returns a null
     * Single, nothing is posted and nothing is added to disposables.
     */
    private fun publishStores(apiResult: StoreListResponse){
        val single = homeUseCase.syncStores(apiResult)
        single?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                val result = HomeLocalModel()
                // When items is null, stores becomes an empty list, so the SUCCESS
                // STORE_AND_BRAND_API post always carries a list.
                result.stores = apiResult.items ?: emptyList()
                resultState.setValue(ApiResult(
                    ClickType.SUCCESS,
                    result,
                    ClickType.STORE_AND_BRAND_API
                ))
            },{
                resultState.setValue(ApiResult.failure("", ClickType.STORE_AND_BRAND_API))
            })
            ?.let { disposables.add(it) }
    }

    /**
     * Posts the localized default_error text with detail DEFAULT_MSG. It is used when a result's
     * status is not recognised, and after coupon, barcode and cart errors.
     */
    private  fun publishDefaultError() {
        resultState.setValue(ApiResult.failure(App.mainAppContext.getString(StringResources.default_error), ClickType.DEFAULT_MSG))
    }
}
