/*
 * Loads a store's menu for display: it picks a store from the current location, fetches that
 * store's catalogue from the network or reads the cached copy, applies coupons and veg/egg
 * filters, and reports the outcome through LiveData. Each request is an RxJava stream that runs on
 * the io scheduler, delivers on the main thread and is collected in one CompositeDisposable. The
 * usual path is loadStoreByLocation or applyStoreContext, then loadMenu: check the network, read
 * the category modified time, download and save the menu, then build it from the database through
 * checkLocalMenu. Results go to responseStatus, screen states to commonUiStatus, and progress,
 * store and snack-bar events to progress. A response asking for authentication starts a session
 * refresh that repeats the rejected request.
 */
package com.telterio.order.product.customisable.presentation.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics2.ErrorReporter
import app.core.OrderApp
import app.res.ResourceIdBlockL
import api.result.ApiResponse
import api.result.LocationEvent
import app.util2.ActionType
import app.util2.AppUtil2
import app.util2.AppUtils
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.CatalogInfo
import com.telterio.core.utils.database.entity.order.OrderCoupon
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.order.cart.data.model.CouponResponseModel
import com.telterio.order.product.customisable.data.model.MenuListModel
import com.telterio.order.product.customisable.domain.usecase.CartUseCase
import com.telterio.order.product.customisable.domain.usecase.DeliverableStoreUseCase
import com.telterio.order.product.customisable.domain.usecase.MenuUseCase
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.telterio.order.stores.allstores.data.model.StoreAndBrandModel
import com.telterio.order.stores.allstores.data.model.StoreModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The three use cases are split by use here: CartUseCase makes the network calls (menu, coupons,
 * store, stores and brands, dynamic link, connectivity). DeliverableStoreUseCase reads and writes
 * local data and the current location. MenuUseCase builds the displayed MenuListModel and holds
 * the current store.
 */
class MenuViewModel @Inject constructor(
    private val menuRemoteDataUseCase: CartUseCase,
    private val menuLocalDataUseCase: DeliverableStoreUseCase,
    private val menuUseCase: MenuUseCase
) : ViewModel() {

    private var subscription: Disposable? = null
    /**
     * Last catalogue kept in memory, set by saveOrderItem after a download or by
     * loadCatalogFromLocal after a cache read; loadMenuFromLocal and refreshMenu rebuild the list
     * from it without reading the catalogue again.
     */
    private var orderItem: CatalogInfo? = null
    private var orderKey: String? = null
    private var hasCachedMenu: Boolean = false
    private var vegSelected: Boolean = false
    private var eggSelected: Boolean = false
    private var multiBrand : Boolean = false
    /**
     * brandFilter, dynamicLinkChannel and categoryId are kept as fields so that requestAuthRefresh
     * can repeat the menu or store request with the same arguments after a session refresh.
     */
    var brandFilter : String? = null
        private set
    var dynamicLinkChannel: String? = null
        private set
    private var storeId: String? = null
    var categoryId: Int? = null
        private set
    /**
     * Set only by applyStoreContext and refreshMenu; loadMenuForStore, loadCoupons, applyCoupon
     * and loadMenuFromLocal read it with !!, so one of those two must run before them.
     */
    private var selectedStore: StoreModel2? = null
    private var delivery: Boolean = false

    /**
     * Nullable because release sets it to null; getDisposables creates a new one on demand, while
     * loadMenu and fetchDynamicLink read the field directly and handle the null case themselves.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()

    /**
     * Bound to the main looper, so the delayed retries in loadNearbyMenu and loadStoreByLocation
     * run on the main thread; onCleared removes all of its pending callbacks, which ends those
     * retry loops.
     */
    private val retryHandler = Handler(Looper.getMainLooper())

    /**
     * Carries API outcomes tagged by ActionType: MENU_API for the built menu, STORE_API for a
     * store answer and DYNAMIC_LINK for link resolution.
     */
    private val responseStatus = MutableLiveData<ApiResponse>()
    val responseStatusData: LiveData<ApiResponse> = responseStatus
    /**
     * Carries STORE_PROGRESS on/off, STORE_UPDATE with the chosen store and SNACK_BAR with a
     * message, all as LocationEvent.
     */
    private val progress = MutableLiveData<LocationEvent>()
    val progressData: LiveData<LocationEvent> = progress

    @JvmField
    var shimmerVisible = MutableLiveData<Int>()
    @JvmField
    var emptyStateVisible = MutableLiveData<Int>()
    @JvmField
    var retryVisible = MutableLiveData<Int>()
    val storeCount = MutableLiveData<Int>()
    @JvmField
    var progressVisible = MutableLiveData<Int>()
    val snackBarMessage = MutableLiveData<String>()
    val pageSize = MutableLiveData<Int>(8)
    val scrollPosition = MutableLiveData<Int>()
    @JvmField
    var toastMessageId = MutableLiveData<Int>()
    @JvmField
    var dialogId = MutableLiveData<Int>()
    @JvmField
    var dialogTitleId = MutableLiveData<Int>()
    @JvmField
    var titleText = MutableLiveData<String>()
    val bannerText = MutableLiveData<String>()
    @JvmField
    var subtitleText = MutableLiveData<String>()
    /**
     * Holds the coupons that handleMenuLocalLoad fetched for the last local rebuild.
     */
    private val menuItems = MutableLiveData<List<OrderCoupon>>()
    val toolbarTitle = MutableLiveData<String>()
    @JvmField
    var cartBadgeCount = MutableLiveData<Int>()
    val selectedQuantity = MutableLiveData<Int>(8)

    val menuStatus = MutableLiveData<ApiResponse>()
    /**
     * Written only through postCommonStatus, so every value is an ApiResponse.Failure whose action
     * type and typeId name the screen state.
     */
    val commonUiStatus = MutableLiveData<ApiResponse>()

    /** Visibilities and texts the menu screen sets on its views (View.VISIBLE / GONE / INVISIBLE). */
    val menuVisibility = ObservableInt()
    val searchVisibility = ObservableInt()
    val emptySearchVisibility = ObservableInt()
    val menuHeaderVisibility = ObservableInt()
    val noStoreVisibility = ObservableInt(View.GONE)
    val noStoreImageVisibility = ObservableInt()
    val filterVisibility = ObservableInt()
    val cartBadgeVisibility = ObservableInt()
    val cartCount = ObservableField<String>()
    val categoryButtonText = ObservableField<String>()
    val errorMessage = ObservableField<String>()
    val noStoreButtonText = ObservableField<String>()


    /**
     * The retry is chosen by reqType once the refresh succeeds: 418 reloads coupons with an empty
     * code, 437 reloads the store for the saved categoryId, and any other value (417, 433, 438)
     * reloads the menu with tag used as the modified time. For example, requestAuthRefresh(417,
     * "T") leads to loadMenuForStore("T", brandFilter, dynamicLinkChannel). A failed refresh goes
     * to showCommonError.
     */
    private fun requestAuthRefresh(reqType: Int, tag: String?) {
        AuthRefreshManager("FROM_ORDER_AUTH", getDisposables(), object : AuthRefreshCallback {
            override fun onRefreshFailure() {
                showCommonError()
            }

            override fun onRefreshSuccess() {
                // Repeat the request that was rejected before the session refresh
                if (reqType == 418) {
                    loadCoupons("")
                } else if (reqType == 437) {
                    loadOrderItem(categoryId)
                } else {
                    loadMenuForStore(tag, brandFilter, dynamicLinkChannel)
                }
            }
        })
    }

    /**
     * A property whose getter starts a request: each read, even as a bare statement as in
     * loadMenu, reads the category modified time and passes it to loadMenuForStore.
     */
    val loadModifiedTime: Unit
        get() {
            getDisposables().add(
                menuLocalDataUseCase.fetchCategoryModifiedTime()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { modifiedTime: String -> handleModifiedTime(modifiedTime) },
                        { error: Throwable -> handleModifiedTimeError(error) }
                    )
            )
        }

    private fun handleModifiedTime(modifiedTime: String) {
        loadMenuForStore(modifiedTime, brandFilter, dynamicLinkChannel)
    }

    private fun handleModifiedTimeError(error: Throwable) {
        // The menu is not requested when the modified time cannot be read; the screen only gets
        // HANDLE_COMMON_UI with an empty message and typeId 0.
        postCommonStatus(ActionType.HANDLE_COMMON_UI, null, 0)
    }

    /**
     * Builds the displayed list from a catalogue with the current delivery flag, coupons, veg/egg
     * filters and multi-brand flag. Success posts MENU_API on responseStatus, and a non-null
     * selectedStoreType is also shown as a snack-bar message. Failure posts the generic error
     * text.
     */
    private fun fetchMenuItems(
        catalogInfo: CatalogInfo?,
        selectedStoreType: String?,
        offerAvailableApi: List<OrderCoupon>
    ) {
        getDisposables().add(
            menuUseCase.loadMenu(
                delivery,
                catalogInfo,
                offerAvailableApi,
                null,
                vegSelected,
                eggSelected,
                multiBrand
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { menuListModel: MenuListModel ->
                        handleMenuList(menuListModel)
                        if (selectedStoreType != null) progress.postValue(LocationEvent(ActionType.SNACK_BAR, selectedStoreType))
                    },
                    { error: Throwable -> handleMenuListError(error) }
                )
        )
    }

    private fun handleMenuList(menuList: MenuListModel) {
        responseStatus.postValue(ApiResponse.Success(menuList, ActionType.MENU_API))
    }

    private fun handleMenuListError(error: Throwable) {
        responseStatus.postValue(
            ApiResponse.Failure(
                OrderApp.context.resources.getString(ResourceIdBlockL.somethingWrong),
                ActionType.MENU_API
            )
        )
    }

    /**
     * Downloads the menu for selectedStore at the current location. Stream errors are reported to
     * ErrorReporter and only reset the common UI, while error answers inside an ApiResponse are
     * sorted out by handleMenuResponse.
     */
    private fun loadMenuForStore(modifiedTime: String?, brandFilter: String?, dynamicLinkChannel: String?) {
        getDisposables().add(
            menuRemoteDataUseCase.fetchMenu(
                modifiedTime,
                "" + selectedStore!!.storeId,
                menuLocalDataUseCase.getCurrentLocation(),
                brandFilter,
                dynamicLinkChannel
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { responseStatus: ApiResponse -> handleMenuResponse(responseStatus, modifiedTime) },
                    { e: Throwable ->
                        ErrorReporter.reportError(
                            "menu_api_failed",
                            1010,
                            "Menu Api Fails",
                            e.message ?: "",
                            0
                        )
                        postCommonStatus(ActionType.HANDLE_COMMON_UI, null, 0)
                    }
                )
        )
    }

    /**
     * An authentication request repeats this download with the same modified time (code 417). A
     * Failure shows the common error, which also tries the cache. An ApiResponseFailure goes
     * straight to the cache check with its payload as the message. A Success carrying a
     * CatalogInfo is saved before it is shown; any other payload is dropped.
     */
    private fun handleMenuResponse(response: ApiResponse, modifiedTime: String?) {
        if (response is ApiResponse.ApiResponseAuthRequired) {
            requestAuthRefresh(417, modifiedTime)
        } else if (response is ApiResponse.Failure) {
            showCommonError()
        } else if (response is ApiResponse.ApiResponseFailure) {
            checkLocalMenu(ActionType.FAILED, response.data as String?)
        } else if (response is ApiResponse.Success) {
            val data = response.data
            if (data is CatalogInfo) {
                saveOrderItem(data)
            }
        }
    }

    /**
     * orderItem is assigned before the save, so the catalogue stays in memory even if the write
     * fails. Either way checkLocalMenu decides what to show: SUCCESS with no message, or FAILED
     * with the generic error text.
     */
    private fun saveOrderItem(catalogInfo: CatalogInfo) {
        orderItem = catalogInfo
        getDisposables().add(
            menuLocalDataUseCase.saveMenu(catalogInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _: Boolean -> checkLocalMenu(ActionType.SUCCESS, null) },
                    { _: Throwable ->
                        checkLocalMenu(
                            ActionType.FAILED,
                            OrderApp.context.getString(ResourceIdBlockL.somethingWrong)
                        )
                    }
                )
        )
    }

    /**
     * Stores the coupon answer for the current store, then rebuilds the menu from the cache so
     * that prices reflect it. A failed save is dropped without any UI change.
     */
    fun applyCoupon(result: CouponResponseModel?) {
        getDisposables().add(
            menuLocalDataUseCase.saveCoupon(result, "" + selectedStore!!.storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _: Boolean -> loadMenuFromLocal },
                    { _: Throwable -> }
                )
        )
    }

    /**
     * A stream error is not reported; it falls back to rebuilding the menu from the cache, as do
     * Failure answers in handleCouponResponse.
     */
    fun loadCoupons(couponCode: String?) {
        getDisposables().add(
            menuRemoteDataUseCase.fetchCoupons(couponCode, "" + selectedStore!!.storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: ApiResponse? -> handleCouponResponse(response!!, "") },
                    { _: Throwable -> loadMenuFromLocal }
                )
        )
    }

    /**
     * The tag is passed on, but the 418 retry always calls loadCoupons with an empty code. Both
     * failure kinds show the cached menu, and only a Success carrying a CouponResponseModel
     * reaches applyCoupon.
     */
    private fun handleCouponResponse(response: ApiResponse, tag: String?) {
        if (response is ApiResponse.ApiResponseAuthRequired) {
            requestAuthRefresh(418, tag)
        } else if (response is ApiResponse.Failure) {
            loadMenuFromLocal
        } else if (response is ApiResponse.ApiResponseFailure) {
            loadMenuFromLocal
        } else if (response is ApiResponse.Success) {
            val data = response.data
            if (data is CouponResponseModel) {
                applyCoupon(data)
            }
        }
    }

    /**
     * categoryId is stored before the request so that the 437 retry can repeat it, and it must be
     * non-null because of the !!. A stream error turns the store progress off, reports to
     * ErrorReporter and resets the common UI.
     */
    fun loadOrderItem(categoryId: Int?) {
        this.categoryId = categoryId
        getDisposables().add(
            menuRemoteDataUseCase.fetchStore(categoryId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { progress.value = LocationEvent(ActionType.STORE_PROGRESS, true) }
                .subscribe(
                    { responseStatus: ApiResponse -> handleStoreResponse(responseStatus) },
                    { e: Throwable ->
                        ErrorReporter.reportError(
                            "menu_api_failed",
                            1010,
                            "Menu Api Fails",
                            e.message ?: "",
                            0
                        )
                        progress.postValue(LocationEvent(ActionType.STORE_PROGRESS, false))
                        postCommonStatus(ActionType.HANDLE_COMMON_UI, null, 0)
                    }
                )
        )
    }

    /**
     * The store progress indicator is turned off when the payload is a StoreModel or the response
     * failed. Other responses leave it as it is.
     */
    private fun handleStoreResponse(response: ApiResponse) {
        if (response is ApiResponse.ApiResponseAuthRequired) {
            requestAuthRefresh(437, "")
        } else if (response is ApiResponse.Success) {
            val data = response.data
            if (data is StoreModel) {
                progress.postValue(LocationEvent(ActionType.STORE_PROGRESS, false))
                responseStatus.postValue(ApiResponse.Success(data, ActionType.STORE_API))
            }
        } else if (response is ApiResponse.Failure || response is ApiResponse.ApiResponseFailure) {
            progress.postValue(LocationEvent(ActionType.STORE_PROGRESS, false))
            postCommonStatus(ActionType.HANDLE_COMMON_UI, OrderApp.context.getString(ResourceIdBlockL.somethingWrong), 0)
        }
    }

    /**
     * A getter that starts work on every read: it reads the stored menu items for selectedStore
     * and rebuilds the list from orderItem with the current coupons. A read error shows the common
     * error.
     */
    private val loadMenuFromLocal: Unit
        get() {
            getDisposables().add(
                menuLocalDataUseCase.fetchMenuItemsByKey("" + selectedStore!!.storeId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { list: List<*>? -> handleMenuLocalLoad(list) },
                        { _: Throwable -> showCommonError() }
                    )
            )
        }

    /**
     * Runs on the main thread because of observeOn, which is what allows menuItems to be set with
     * value instead of postValue.
     */
    private fun handleMenuLocalLoad(list: List<*>?) {
        val availableCoupons: List<OrderCoupon> = menuUseCase.getCoupons()
        fetchMenuItems(orderItem, orderKey, availableCoupons)
        menuItems.value = availableCoupons
    }

    /**
     * Reads the cached catalogue and builds the list with no coupons. message is used twice: as
     * the snack-bar text after a successful build, and as the failure text when the cache read
     * fails.
     */
    fun loadCatalogFromLocal(message: String?) {
        getDisposables().add(
            menuLocalDataUseCase.fetchMenu()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { }
                .subscribe(
                    { catalogInfo: CatalogInfo ->
                        orderItem = catalogInfo
                        fetchMenuItems(catalogInfo, message, ArrayList())
                    },
                    { _: Throwable ->
                        responseStatus.postValue(ApiResponse.Failure(message, ActionType.MENU_API))
                    }
                )
        )
    }

    /**
     * Decides between cached menu and error by the count that fetchRestrictionCount returns; see
     * handleMenuCount. A read error is reported to ErrorReporter and posts MENU_API failure with
     * message.
     */
    fun checkLocalMenu(status: ActionType?, message: String?) {
        getDisposables().add(
            menuLocalDataUseCase.fetchRestrictionCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { count: Int? -> handleMenuCount(count!!, status, message) },
                    { e: Throwable ->
                        ErrorReporter.reportError(
                            "menu_api_failed",
                            1010,
                            "Menu Api Fails",
                            e.message ?: "",
                            0
                        )
                        responseStatus.postValue(ApiResponse.Failure(message, ActionType.MENU_API))
                    }
                )
        )
    }

    /**
     * Any positive count wins over status. For example, count 3 with SUCCESS and a null message
     * loads the cached catalogue with no snack bar; count 0 with NO_INTERNET posts NoInternet;
     * count 0 with FAILED and "x" posts Failure("x", MENU_API).
     */
    fun handleMenuCount(count: Int, status: ActionType?, message: String?) {
        if (count > 0) {
            loadCatalogFromLocal(message)
        } else if (status == ActionType.NO_INTERNET) {
            responseStatus.postValue(ApiResponse.NoInternet(ActionType.MENU_API))
        } else {
            responseStatus.postValue(ApiResponse.Failure(message, ActionType.MENU_API))
        }
    }

    /**
     * Shows the cached menu if there is one, with the no-internet text as its snack bar; otherwise
     * posts NoInternet for MENU_API.
     */
    fun showNoInternet() {
        checkLocalMenu(
            ActionType.NO_INTERNET,
            OrderApp.context.getString(ResourceIdBlockL.noInternet)
        )
    }

    /**
     * Posts two things: a HANDLE_COMMON_UI state with the generic error text, then a cache check
     * that may still show a cached menu with that text as a snack bar.
     */
    fun showCommonError() {
        val context: Context = OrderApp.context
        postCommonStatus(ActionType.HANDLE_COMMON_UI, context.getString(ResourceIdBlockL.somethingWrong), 0)
        checkLocalMenu(ActionType.FAILED, OrderApp.context.getString(ResourceIdBlockL.somethingWrong))
    }

    /**
     * A getter that starts the whole network menu load on each read: a connected device goes to
     * the modified-time read, a disconnected one to the cache check with the no-internet message.
     */
    val loadMenu: Unit
        get() {
            val disposable = menuRemoteDataUseCase.isNetworkAvailable()
                .subscribe { available: Boolean ->
                    if (available) {
                        loadModifiedTime
                    } else {
                        showNoInternet()
                    }
                }
            // The network check is subscribed before it is added, so its callback runs even when
            // disposables is null after release; the resulting NullPointerException is caught and
            // only the tracking is lost.
            try {
                disposables!!.add(disposable)
            } catch (e: Exception) {
                // Disposables were already released
            }
        }

    /**
     * Fetches the stores and brands near the current location, then saves them and picks a store.
     * While no latitude is known, the same call is queued again every 3000 ms on the main looper
     * until a location appears or onCleared clears the handler.
     */
    fun loadNearbyMenu(selectedStoreId: Int, delivery: Boolean) {
        val location = menuLocalDataUseCase.getCurrentLocation()
        if (location != null && location.latitude != null && location.latitude.isNotEmpty()) {
            val latitude = OrderUseCase.parseDouble(location.latitude)
            val longitude = OrderUseCase.parseDouble(location.longitude)
            getDisposables().add(
                menuRemoteDataUseCase.fetchStoresAndBrands(latitude, longitude, null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response: ApiResponse? ->
                            handleStoreAndBrandResponse(response!!, "", selectedStoreId, delivery)
                        },
                        { _: Throwable ->
                            postCommonStatus(
                                ActionType.HANDLE_COMMON_UI,
                                OrderApp.context.getString(ResourceIdBlockL.somethingWrong),
                                0
                            )
                        }
                    )
            )
            return
        }
        // Location is not resolved yet, try again shortly
        retryHandler.postDelayed({ loadNearbyMenu(selectedStoreId, delivery) }, 3000L)
    }

    /**
     * Only authentication requests tagged BRANDS_API (433) or STORE_AND_BRAND_API (438) start a
     * refresh, and both land in the menu-reload branch of requestAuthRefresh with an empty
     * modified time. Failure answers and other API types change nothing on screen.
     */
    private fun handleStoreAndBrandResponse(response: ApiResponse, tag: String?, selectedStoreId: Int, delivery: Boolean) {
        if (response is ApiResponse.ApiResponseAuthRequired) {
            if (response.apiType == ActionType.BRANDS_API) {
                requestAuthRefresh(433, tag)
            } else if (response.apiType == ActionType.STORE_AND_BRAND_API) {
                requestAuthRefresh(438, tag)
            }
        } else if (response is ApiResponse.Success) {
            saveStoreAndBrand(response.data as StoreAndBrandModel?, selectedStoreId, delivery)
        }
    }

    /**
     * The saved list is read back through loadStoreByLocation with isDining false, so the network
     * menu path is used. An answer that cannot be saved (no store near, so no default store) is
     * the store error.
     */
    private fun saveStoreAndBrand(model: StoreAndBrandModel?, selectedStoreId: Int, delivery: Boolean) {
        getDisposables().add(
            menuLocalDataUseCase.saveStoresAndBrands(model, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _: Boolean -> loadStoreByLocation(selectedStoreId, delivery, false) },
                    { error: Throwable -> handleStoreError(error) }
                )
        )
    }

    /**
     * Finds the deliverable store for selectedStoreId at the current location and applies it. As
     * in loadNearbyMenu, a missing latitude re-queues the call every 3000 ms.
     */
    fun loadStoreByLocation(selectedStoreId: Int?, delivery: Boolean, isDining: Boolean) {
        // Set before the location check, so the field already holds the new mode while the call
        // waits for a location.
        this.delivery = delivery
        val location = menuLocalDataUseCase.getCurrentLocation()
        if (location != null && location.latitude != null && location.latitude.isNotEmpty()) {
            val latitude = OrderUseCase.parseDouble(location.latitude)
            val longitude = OrderUseCase.parseDouble(location.longitude)
            getDisposables().add(
                menuLocalDataUseCase.fetchDeliverableStore(selectedStoreId, latitude, longitude)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { store: StoreModel2 -> handleStoreResult(delivery, isDining, store) },
                        { error: Throwable -> handleStoreError(error) }
                    )
            )
            return
        }
        // Location is not resolved yet, try again shortly
        retryHandler.postDelayed({ loadStoreByLocation(selectedStoreId, delivery, isDining) }, 3000L)
    }

    /**
     * The preference checks are tried in order and the first match marks NO_STORE_FOUND and posts
     * COMING_SOON_STORE with typeId 4. Dine off with an empty DINE_MESSAGE shows the
     * store-unavailable text; dine off with a message shows that message; DINE_NO_STORE_FOUND or
     * no multi-brand delivery shows store-unavailable. Only when none match is NO_STORE_FOUND
     * cleared.
     */
    private fun handleStoreResult(delivery: Boolean, isDining: Boolean, store: StoreModel2) {
        if (!AppPreferences.getBooleanValue("DINE_ENABLED", false) && TextUtils.isEmpty(AppPreferences.getString("DINE_MESSAGE"))) {
            AppPreferences.setBooleanValue("NO_STORE_FOUND", true)
            postCommonStatus(ActionType.COMING_SOON_STORE, OrderApp.context.getString(ResourceIdBlockL.storeUnavailable), 4)
        } else if (!AppPreferences.getBooleanValue("DINE_ENABLED", false)) {
            AppPreferences.setBooleanValue("NO_STORE_FOUND", true)
            postCommonStatus(
                ActionType.COMING_SOON_STORE, if (AppPreferences.getString("DINE_MESSAGE") != null)
                    AppPreferences.getString("DINE_MESSAGE")
                else
                    "",
                4
            )
        }
        else if (AppPreferences.getBooleanValue("DINE_NO_STORE_FOUND", false)) {
            AppPreferences.setBooleanValue("NO_STORE_FOUND", true)
            postCommonStatus(ActionType.COMING_SOON_STORE, OrderApp.context.getString(ResourceIdBlockL.storeUnavailable), 4)
        }
        else if (!AppPreferences.getBooleanValue("IS_MULTI_BRAND_DELIVERING", false)) {

            AppPreferences.setBooleanValue("NO_STORE_FOUND", true)
            postCommonStatus(ActionType.COMING_SOON_STORE, OrderApp.context.getString(ResourceIdBlockL.storeUnavailable), 4)
        }

        else {
            AppPreferences.setBooleanValue("NO_STORE_FOUND", false)
        }
        // Runs after every branch, so the store is set and its menu loaded even when a coming-soon
        // state was posted. multiBrand and brandFilter keep their current values, and
        // dynamicLinkChannel takes its default of "", which clears any earlier channel.
        applyStoreContext(
            store.storeId.toString(),
            delivery,
            store,
            AppPreferences.getBooleanValue("IS_VEG_SELECED", false),
            AppPreferences.getBooleanValue("IS_EGG_SELECTED", false), isDining, multiBrand, brandFilter
        )

    }

    /**
     * The error itself is not inspected; the screen state is chosen only by the
     * DINE_STORE_AVAILABLE preference, typeId 2 when set and 5 otherwise, both with the
     * store-unavailable text.
     */
    private fun handleStoreError(error: Throwable) {
        if (AppPreferences.getBooleanValue("DINE_STORE_AVAILABLE", false)) {
            postCommonStatus(ActionType.NO_STORE_FOUND, OrderApp.context.getString(ResourceIdBlockL.storeUnavailable), 2)
        } else {
            postCommonStatus(ActionType.NO_STORE_FOUND, OrderApp.context.getString(ResourceIdBlockL.storeUnavailable), 5)
        }
    }

    /**
     * Recreates the container after release has set it to null. After onCleared the field still
     * holds a disposed container, and RxJava disposes anything added to a disposed
     * CompositeDisposable at once.
     */
    fun getDisposables(): CompositeDisposable {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        return disposables!!
    }

    /**
     * Makes store the current one everywhere: in this view model, in the local-data use case and
     * in the menu builder. It saves the filters and then loads the menu. The cart item count is
     * read from the database on the calling thread.
     */
    fun applyStoreContext(
        storeId: String?,
        delivery: Boolean,
        store: StoreModel2?,
        selectedVeg: Boolean,
        selectedEgg: Boolean,
        isDining: Boolean,
        multiBrand: Boolean,
        brandFilter: String?,
        dynamicLinkChannel: String = ""
    ) {
        this.storeId = storeId
        this.dynamicLinkChannel = dynamicLinkChannel
        this.delivery = delivery
        this.selectedStore = store
        menuLocalDataUseCase.setCurrentStore(store)
        menuUseCase.setStore(selectedStore)
        this.vegSelected = selectedVeg
        this.eggSelected = selectedEgg
        this.hasCachedMenu = isDining
        this.multiBrand = multiBrand
        this.brandFilter = brandFilter
        // A null storeId counts items for store 0; a storeId that is not a plain integer makes
        // toInt throw.
        val count = DatabaseHolder.getDatabase().orderDao().getItemCount(
            if (storeId != null) storeId.toInt() else 0,
            AppUtils.getUserId(),
            AppUtils.getOrderType()
        )
        // Dine-in with items already in the cart rebuilds from the cached catalogue without any
        // network call; every other case runs the full network load.
        if (isDining && count > 0) {
            loadCatalogFromLocal(null)
        } else {
            loadMenu
        }
        // Posted right after the load starts, so STORE_UPDATE normally reaches observers before
        // the menu result does.
        progress.postValue(LocationEvent(ActionType.STORE_UPDATE, selectedStore))
    }

    /**
     * Switches store and filters without a download: the list is rebuilt from orderItem with no
     * coupons, then shown with orderKey as the snack-bar text. multiBrand keeps its current value.
     */
    fun refreshMenu(store: StoreModel2?, delivery: Boolean, selectedVeg: Boolean, selectedEgg: Boolean) {
        // With a null store the safe call yields null, and toString turns it into the text "null".
        storeId = store?.storeId.toString()
        this.delivery = delivery
        selectedStore = store
        menuLocalDataUseCase.setCurrentStore(store)
        menuUseCase.setStore(selectedStore)
        vegSelected = selectedVeg
        eggSelected = selectedEgg
        progress.postValue(LocationEvent(ActionType.STORE_UPDATE, selectedStore))
        getDisposables().add(
            menuUseCase.loadMenu(delivery, orderItem, null, null, selectedVeg, selectedEgg, multiBrand)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { model: MenuListModel -> showMenu(model, orderKey) },
                    { _: Throwable ->
                        postCommonStatus(
                            ActionType.HANDLE_COMMON_UI,
                            OrderApp.context.resources.getString(ResourceIdBlockL.somethingWrong),
                            0
                        )
                    }
                )
        )
    }

    /**
     * Resolves a dynamic link only when the network is available. No network, a stream error or
     * any non-Success answer all post the generic error as DYNAMIC_LINK failure. link must be
     * non-null because of the !!.
     */
    fun fetchDynamicLink(link: String?) {
        val disposable = menuRemoteDataUseCase.isNetworkAvailable()
            .subscribe { available: Boolean ->
                if (available) {
                    getDisposables().add(
                        menuRemoteDataUseCase.fetchDynamicLink(link!!)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { responseStatus: ApiResponse -> handleDynamicLinkResponse(responseStatus) },
                                { e: Throwable -> handleDynamicLinkError(e) }
                            )
                    )
                } else {
                    responseStatus.postValue(
                        ApiResponse.Failure(
                            OrderApp.context.getString(ResourceIdBlockL.somethingWrong),
                            ActionType.DYNAMIC_LINK
                        )
                    )
                }
            }
        // A null disposables (after release) throws here; unlike loadMenu, this path reports the
        // failure to the screen.
        try {
            disposables!!.add(disposable)
        } catch (e: Exception) {
            responseStatus.postValue(
                ApiResponse.Failure(
                    OrderApp.context.getString(ResourceIdBlockL.somethingWrong),
                    ActionType.DYNAMIC_LINK
                )
            )
        }
    }

    private fun handleDynamicLinkError(throwable: Throwable) {
        responseStatus.postValue(
            ApiResponse.Failure(
                OrderApp.context.getString(ResourceIdBlockL.somethingWrong),
                ActionType.DYNAMIC_LINK
            )
        )
    }

    /**
     * A Success is forwarded unchanged with its own action type; every other kind of answer is
     * replaced by the generic DYNAMIC_LINK failure.
     */
    private fun handleDynamicLinkResponse(status: ApiResponse) {
        if (status is ApiResponse.Success) {
            responseStatus.postValue(status)
        } else {
            responseStatus.postValue(
                ApiResponse.Failure(
                    OrderApp.context.getString(ResourceIdBlockL.somethingWrong),
                    ActionType.DYNAMIC_LINK
                )
            )
        }
    }

    /**
     * Both list builders delegate to MenuUseCase synchronously and touch no state here.
     */
    fun menuShimmerList(): MenuListModel {
        return menuUseCase.buildLoadingMenu()
    }

    fun storeShimmerList(): MenuListModel {
        return menuUseCase.buildHeaderMenu()
    }

    /**
     * Used as the success callback of refreshMenu; a null message skips the snack-bar step.
     */
    fun showMenu(model: MenuListModel?, message: String?) {
        showMenuSuccess(model)
        showSnackBar(message)
    }

    fun showMenuSuccess(model: MenuListModel?) {
        publishStatus(ActionType.SUCCESS, model, -1)
        postCommonStatus(ActionType.HANDLE_COMMON_UI, null, 0)
    }

    /** Shows the whole menu again, rebuilt from the cached items with the current filters. */
    fun searchMenu(keyword: String) {
        refreshMenu(selectedStore, delivery, vegSelected, eggSelected)
    }

    /**
     * Does nothing for a null message, so callers can pass orderKey or other optional text
     * straight through.
     */
    fun showSnackBar(message: String?) {
        if (message != null) {
            publishStatus(ActionType.SNACK_BAR, message, -1)
            postCommonStatus(ActionType.HANDLE_COMMON_UI, null, 0)
        }
    }

    private fun publishStatus(status: ActionType, message: Any?, typeId: Int) {}

    /**
     * Every status is wrapped as ApiResponse.Failure with status as its action type, even for
     * success paths, and typeId as the screen state it asks for. A null message becomes an empty
     * string.
     */
    private fun postCommonStatus(status: ActionType, message: Any?, typeId: Int) {
        // For example, postCommonStatus(COMING_SOON_STORE, text, 4) posts Failure(text,
        // COMING_SOON_STORE) with typeId 4, and postCommonStatus(HANDLE_COMMON_UI, null, 0) posts
        // Failure("", HANDLE_COMMON_UI) with typeId 0.
        commonUiStatus.postValue(ApiResponse.Failure((message ?: "").toString(), status).also { it.typeId = typeId })
    }

    /**
     * Disposes all tracked requests and sets the container to null, so a later getDisposables
     * starts a fresh one. It also disposes subscription and closes the shared database, which
     * applyStoreContext reads through DatabaseHolder.
     */
    fun release() {
        val disposables = this.disposables
        if (disposables != null && !disposables.isDisposed) {
            disposables.dispose()
        }
        this.disposables = null
        val subscription = subscription
        if (subscription != null && !subscription.isDisposed) {
            subscription.dispose()
        }
        DatabaseHolder.closeDatabase()
    }

    /**
     * Unlike release, this keeps the disposed container in the field and leaves the database open.
     * It removes every pending retry from retryHandler so that the location loops stop with the
     * view model.
     */
    override fun onCleared() {
        val disposables = this.disposables
        if (disposables != null && !disposables.isDisposed) {
            disposables.dispose()
        }
        retryHandler.removeCallbacksAndMessages(null)
        super.onCleared()
    }
}
