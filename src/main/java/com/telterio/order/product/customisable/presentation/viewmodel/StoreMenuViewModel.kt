/*
 * Drives the store menu screen. It records the selected store and filters, resolves a store from
 * the current location, fetches cart, coupon and order data, saves and rebuilds the menu, and
 * reports results through menuEvents and snackBarEvents. Most chains subscribe on IoScheduler,
 * observe on MainScheduler and go into the shared disposable bag. A typical path runs
 * setStoreInfo, checkNetworkAndLoadStores, loadCartKey, loadCartItems and then handleEvent.
 * loadNearbyStores reaches setStoreInfo through handleStoreEvent, verifyStoreBrand,
 * loadStoreByLocation and onStoreResolved. Many failures end in checkConnectivityAndNotify, and
 * setStoreInfo or setStoreAndLoadMenu must run before any method that reads currentStore with !!.
 */
package com.telterio.order.product.customisable.presentation.viewmodel

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.result.ApiResponse
import api.result.LocationEvent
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
import app.core.OrderApp
import app.scheduler.IoScheduler
import javax.inject.Inject
import rx.android.MainScheduler
import res.StringIds
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import app.util2.ActionType
import app.util2.AppUtil2
import app.util2.AppUtils

class StoreMenuViewModel @Inject constructor(
    private val remoteDataUseCase: CartUseCase,
    private val localDataUseCase: DeliverableStoreUseCase,
    private val menuUseCase: MenuUseCase
) : ViewModel() {

    /**
     * Read by setStoreAndLoadMenu and loadLocalMenus as the outlet code; when it is null,
     * showMenuList posts no snackbar for it.
     */
    private var outletCode: String? = null
    /**
     * Holds the store id as text: setStoreInfo stores its orderId argument here, and
     * setStoreAndLoadMenu stores the storeId, which becomes the text "null" when the model is
     * null.
     */
    private var storeKey: String? = null
    /**
     * Its storeId keys the cart, order status, coupon and local menu requests; those methods
     * dereference it with !!, so one of the two store setters must have run first.
     */
    private var currentStore: StoreModel2? = null
    /**
     * Every subscription is added here; because each add uses ?., a null bag would let the chain
     * start without being added.
     */
    private var compositeDisposable: DisposableBag? = DisposableBag()
    /**
     * Posts location retries on the main looper every 3000 ms until a latitude is known; onCleared
     * removes the pending posts.
     */
    private val retryHandler = Handler(Looper.getMainLooper())
    /**
     * Every write uses value, which LiveData allows only on the main thread; the
     * observeOn(MainScheduler) steps deliver the callbacks there.
     */
    private val _menuEvents = MutableLiveData<ApiResponse>()
    val menuEvents: LiveData<ApiResponse> = _menuEvents

    /**
     * Carries one-off screen events such as STORE_UPDATE, SNACK_BAR, NO_MENU_FOUND and
     * COMING_SOON_STORE, each with its own payload.
     */
    private val _snackBarEvents = MutableLiveData<LocationEvent>()
    val snackBarEvents: LiveData<LocationEvent> = _snackBarEvents

    /**
     * Set back to 0 each time loadMenuForStore subscribes to the stored menu.
     */
    val loadingCount = MutableLiveData<Int>(0)

    val columnCount = MutableLiveData<Int>(8)

    val spacing = MutableLiveData<Int>(8)

    val dividerMargin = MutableLiveData<Int>(8)

    val badgeCount = MutableLiveData<Int>(8)

    val sortOrder = MutableLiveData<Int>(8)
    val distance = MutableLiveData<Int>(8)

    val quantity = MutableLiveData<Int>(8)
    val maxQuantity = MutableLiveData<Int>(8)
    val pointsCount = MutableLiveData<Int>(8)

    val titleText = MutableLiveData<String>("")
    val subtitleText = MutableLiveData<String>("")
    val messageText = MutableLiveData<String>("")

    /**
     * Delivery mode passed to every loadMenu call; both store setters and loadStoreByLocation
     * overwrite it.
     */
    private var isDelivery = false
    /**
     * Catalog last read by loadMenuForStore; loadLocalMenus needs it non-null, while
     * setStoreAndLoadMenu passes it on as it is, possibly null.
     */
    private var selectedMenu: CatalogInfo? = null
    /**
     * When true and the store is found in the database, setStoreInfo skips the network and
     * rebuilds from the stored menu.
     */
    private var checkMenu = false
    /**
     * The veg and egg filters are forwarded to loadMenu together with isDine.
     */
    private var isVeg = false
    private var isEgg = false
    // Live Data
    private val menuItems = MutableLiveData<List<OrderCoupon>>()


    // ----------------------------------------------------------------
    //  HANDLE ALL API EVENTS
    // ----------------------------------------------------------------
    private fun handleEvent(apiResponse: ApiResponse, cartKey: String) {

        // Routes a cart or order response by variant and type. Menu data is saved, coupon data is
        // stored, and an auth demand on the coupon call triggers a refresh. Menu failures go
        // through the connectivity check, and coupon failures fall back to the menu already stored
        // on the device.
        when (apiResponse) {

            is ApiResponse.Success -> {

                when (apiResponse.type) {

                    ActionType.MENU_API -> {
                        // The cast throws ClassCastException if a MENU_API success carries
                        // anything other than CatalogInfo.
                        loadMenuDetails(apiResponse.data as CatalogInfo)
                    }

                    ActionType.COUPON_API -> {
                        applyCoupon(apiResponse.data as CouponResponseModel)
                    }

                    else -> {}
                }
            }

            is ApiResponse.ApiResponseAuthRequired -> {
                if (apiResponse.type == ActionType.COUPON_API) {
                    // With 418, a successful refresh retries loadOrderStatus with an empty id, so
                    // cartKey is not used on this path.
                    refreshAuthThen(418, cartKey)
                }
            }

            is ApiResponse.Failure -> {
                when (apiResponse.type) {

                    ActionType.MENU_API -> {
                        checkConnectivityAndNotify(ActionType.FAILED,
                            apiResponse.message
                        )
                    }

                    // A coupon failure still shows a menu, built from the items already stored for
                    // currentStore.
                    ActionType.COUPON_API -> loadLocalMenus()

                    else -> {

                    }
                }
            }

            is ApiResponse.ApiResponseFailure -> {

                when (apiResponse.type) {

                    ActionType.MENU_API -> {
                        // In this variant the error text travels in data rather than message, so
                        // it is cast to String.
                        checkConnectivityAndNotify(
                            ActionType.FAILED,
                            apiResponse.data as String
                        )
                    }

                    ActionType.COUPON_API -> loadLocalMenus()

                    else -> {

                    }
                }
            }

            else -> {}
        }
    }

    //load or update menu
    private fun loadMenuDetails(catalogInfo: CatalogInfo) {

        // Persists the catalog and then runs the connectivity check with SUCCESS and no message. A
        // positive restriction count reloads the saved menu. A zero count publishes a MENU_API
        // failure with a null message, because SUCCESS is not NO_INTERNET.
        compositeDisposable?.add(
            localDataUseCase.saveMenu(catalogInfo)
                .subscribeOn(IoScheduler.scheduler())
                .observeOn(MainScheduler.scheduler())
                .subscribe(
                    {
                        checkConnectivityAndNotify(ActionType.SUCCESS, null)
                    },
                    {
                        checkConnectivityAndNotify(
                            ActionType.FAILED,
                            OrderApp.context.getString(
                                StringIds.errorMessage
                            )
                        )
                    }
                )
        )
    }

    /**
     * Requests the cart for cartItemId, the storeId of currentStore and the current location, with
     * an empty last argument. The response goes to handleEvent under the same key, and a stream
     * error becomes a MENU_API failure with the general error message.
     */
    private fun loadCartItems(cartItemId: String) {

        compositeDisposable?.add(
            remoteDataUseCase.fetchCartItems(
                cartItemId,
                "" + currentStore!!.storeId,
                localDataUseCase.getCurrentLocation(), ""
            )
                .subscribeOn(IoScheduler.scheduler())
                .observeOn(MainScheduler.scheduler())
                .subscribe(
                    { handleEvent(it, cartItemId) },
                    {
                        _menuEvents.value =
                            ApiResponse.Failure(
                                OrderApp.context.resources.getString(
                                    StringIds.errorMessage
                                ), ActionType.MENU_API
                            )
                    }
                )
        )
    }

    //Load order status info
    fun loadOrderStatus(orderId: String?) {

        // Fetches order status for currentStore and routes it through handleEvent with an empty
        // cart key; a stream error falls back to the stored menu and publishes no failure.
        compositeDisposable?.add(
            remoteDataUseCase.fetchOrderStatus(orderId, "" + currentStore!!.storeId)
                .subscribeOn(IoScheduler.scheduler())
                .observeOn(MainScheduler.scheduler())
                .subscribe(
                    { handleEvent(it, "") },
                    { loadLocalMenus() }
                )
        )
    }

    //Apply coupon & refresh menu
    fun applyCoupon(couponModel: CouponResponseModel?) {

        // Saves the coupon against the store id and then rebuilds the menu from the stored items;
        // if the save fails, nothing is published.
        compositeDisposable?.add(
            localDataUseCase.saveCoupon(couponModel, "" + currentStore!!.storeId)
                .subscribeOn(IoScheduler.scheduler())
                .observeOn(MainScheduler.scheduler())
                .subscribe({ loadLocalMenus() }, {})
        )
    }

    //save stores & brands, then resolve the store by location
    private fun verifyStoreBrand(
        storeAndBrandModel: StoreAndBrandModel,
        storeId: Int?,
        checkStoreAvail: Boolean
    ) {

        // Writes the store and brand lists with the true flag, then resolves a store for the
        // current location with checkStore false; a write error goes through the connectivity
        // check with the general message.
        compositeDisposable?.add(
            localDataUseCase.saveStoresAndBrands(storeAndBrandModel, true)
                .subscribeOn(IoScheduler.scheduler())
                .observeOn(MainScheduler.scheduler())
                .subscribe(
                    { loadStoreByLocation(storeId, checkStoreAvail, false) },
                    {
                        checkConnectivityAndNotify(
                            ActionType.FAILED,
                            OrderApp.context.getString(
                                StringIds.errorMessage
                            )
                        )
                    }
                )
        )
    }

    //load menu list
    private fun loadMenuItems(selectedMenu: CatalogInfo, outletCode: String, menuItems: List<OrderCoupon>?) {

        // Builds the menu from the catalog, the given ordering items and the current isDelivery,
        // isVeg, isEgg and isDine flags, with null as the fourth argument. The result is published
        // as a MENU_API success and an error as the general failure.
        compositeDisposable?.add(
            menuUseCase.loadMenu(
                isDelivery,
                selectedMenu,
                menuItems,
                null,
                isVeg,
                isEgg,
                isDine
            )
                .subscribeOn(IoScheduler.scheduler())
                .observeOn(MainScheduler.scheduler())
                .subscribe( { menuItems ->
                    _menuEvents.value = ApiResponse.Success(menuItems, ActionType.MENU_API)
                }
                ) {
                    _menuEvents.value = ApiResponse.Failure(
                        OrderApp.context.resources.getString(
                            StringIds.errorMessage
                        ),
                        ActionType.MENU_API
                    )
                })
    }

    /**
     * Creates an AuthRefreshManager tagged FROM_ORDER_AUTH with the shared bag and a callback. On
     * success, code 418 retries loadOrderStatus with an empty id, and any other code, such as 433
     * from handleStoreEvent, retries loadCartItems(id). On failure, the connectivity check runs
     * with the general message.
     */
    private fun refreshAuthThen(code: Int, id: String) {

        AuthRefreshManager(
            "FROM_ORDER_AUTH",
            compositeDisposable,
            object : AuthRefreshCallback {

                override fun onRefreshSuccess() {
                    if (code == 418) {
                        loadOrderStatus("")
                    } else {
                        loadCartItems(id)
                    }
                }

                override fun onRefreshFailure() {
                    checkConnectivityAndNotify(
                        ActionType.FAILED,
                        OrderApp.context.getString(
                            StringIds.errorMessage
                        )
                    )
                }
            }
        )
    }
    /**
     * Only a Success whose data is a StoreAndBrandModel continues to verifyStoreBrand. An auth
     * demand on BRANDS_API refreshes and then retries the cart with cartItemId. Both failure
     * variants stop here and post no event.
     */
    private fun handleStoreEvent(
        apiResponse: ApiResponse,
        cartItemId: String,
        storeId: Int?,
        checkStoreAvailability: Boolean
    ) {

        when (apiResponse) {

            is ApiResponse.ApiResponseAuthRequired -> {
                if (apiResponse.type == ActionType.BRANDS_API) {
                    refreshAuthThen(433, cartItemId)
                }
            }

            is ApiResponse.Failure,
            is ApiResponse.ApiResponseFailure -> {
            }

            is ApiResponse.Success -> {
                if (apiResponse.data is StoreAndBrandModel) {
                    verifyStoreBrand(
                        apiResponse.data as StoreAndBrandModel,
                        storeId,
                        checkStoreAvailability
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Records the store and filters and gives the store to both use cases. It then builds the menu
     * from selectedMenu with no ordering items and shows it, using outletCode as the snackbar id.
     * Unlike setStoreInfo, it leaves checkMenu and isDine unchanged and checks neither the
     * database nor the network.
     */
    fun setStoreAndLoadMenu(
        storeModel: StoreModel2?,
        isDelivery: Boolean,
        isVegOnly: Boolean,
        isEggOnly: Boolean
    ) {

        this.storeKey = storeModel?.storeId.toString()
        this.isDelivery = isDelivery

        this.currentStore = storeModel

        localDataUseCase.setCurrentStore(storeModel)
        menuUseCase.setStore(storeModel)
        this.isVeg = isVegOnly
        this.isEgg = isEggOnly

        compositeDisposable?.add(
            menuUseCase.loadMenu(
                isDelivery, selectedMenu,
                null,
                null, isVegOnly, isEggOnly, isDine
            )
                .subscribeOn(
                    IoScheduler.scheduler()
                )
                .observeOn(
                    MainScheduler.scheduler()
                )
                .subscribe(
                    { menuItems ->
                        showMenuList(menuItems, outletCode)
                    }
                ) {
                    _menuEvents.value = ApiResponse.Failure(
                        OrderApp.context.getString(
                            StringIds.errorMessage
                        ),
                        ActionType.MENU_API
                    )
                }
        )
    }

    /**
     * Reads the restriction count from local data and lets handleRetry choose the outcome. If the
     * count cannot be read, the orderId text, which callers fill with an error message, is
     * published as a MENU_API failure.
     */
    fun checkConnectivityAndNotify(actionType: ActionType?, orderId: String?) {
        compositeDisposable?.add(
            localDataUseCase.fetchRestrictionCount()
                .subscribeOn(IoScheduler.scheduler())
                .observeOn(MainScheduler.scheduler())
                .subscribe(
                    { count ->
                        handleRetry(count, actionType, orderId)
                    }, {
                        _menuEvents.value = ApiResponse.Failure(
                            orderId,
                            ActionType.MENU_API
                        )
                    })
        )
    }

    /**
     * Example: count 2 reloads the stored menu; count 0 with NO_INTERNET posts NO_MENU_FOUND with
     * no payload; count 0 with FAILED publishes a MENU_API failure whose message is orderId.
     */
    fun handleRetry(count: Int, actionType: ActionType?, orderId: String?) {
        if (count > 0) {
            loadMenuForStore(orderId)
        } else if (actionType == ActionType.NO_INTERNET) {
            _snackBarEvents.value =
                LocationEvent(ActionType.NO_MENU_FOUND, null)
        } else {
            _menuEvents.value =
                ApiResponse.Failure(orderId, ActionType.MENU_API)
        }
    }

    /**
     * Reads the stored catalog and keeps it in selectedMenu so loadLocalMenus can reuse it, then
     * builds the menu with an empty ordering list. orderStatus becomes the outlet code, with null
     * turned into an empty string, and it is the failure message when the read fails.
     */
    fun loadMenuForStore(orderStatus: String?) {
        compositeDisposable?.add(
            localDataUseCase.fetchMenu()
                .subscribeOn(IoScheduler.scheduler())
                .observeOn(MainScheduler.scheduler())
                .doOnSubscribe { loadingCount.value = 0 }
                .subscribe(
                    { catalogInfo ->
                        selectedMenu = catalogInfo
                        loadMenuItems(
                            catalogInfo,
                            orderStatus ?: "",
                            ArrayList()
                        )
                    },
                    {
                        _menuEvents.value =
                            ApiResponse.Failure(
                                orderStatus,
                                ActionType.MENU_API
                            )
                    })
        )
    }

    /**
     * menuList is published as the MENU_API success, then the snackbar for orderId is shown, and
     * none when orderId is null.
     */
    fun showMenuList(menuList: MenuListModel?, orderId: String?) {
        _menuEvents.value = ApiResponse.Success(menuList, ActionType.MENU_API)
        showSnackBar(orderId)
    }

    fun showSnackBar(orderId: String?) {
        if (orderId != null) {
            _snackBarEvents.value =
                LocationEvent(ActionType.SNACK_BAR, orderId)
        }
    }

    /**
     * Set only by setStoreInfo and passed to every loadMenu call; onStoreResolved feeds the
     * current value back, so it carries over when the store changes.
     */
    private var isDine = false

    /**
     * Records the store and every filter flag, pushes the store into both use cases, and counts
     * the local stores matching the id, language code and weekday index. The result picks the load
     * path. The count query runs synchronously on the calling thread.
     */
    fun setStoreInfo(
        orderId: String?,
        isDelivery: Boolean,
        storeModel: StoreModel2?,
        isVeg: Boolean,
        isEgg: Boolean,
        checkMenu: Boolean,
        isDine: Boolean
    ) {
        this.storeKey = orderId
        this.isDelivery = isDelivery

        this.currentStore = storeModel

        localDataUseCase.setCurrentStore(storeModel)
        menuUseCase.setStore(storeModel)
        this.isVeg = isVeg
        this.isEgg = isEgg
        this.checkMenu = checkMenu
        this.isDine = isDine

        val langCode = AppUtil2.getLanguageCode()
        val dayOfWeek = AppUtils.currentDayIndex()
        // An empty or null orderId counts as store 0; a non-numeric id makes Integer.valueOf throw
        // NumberFormatException.
        val storeIds = if (!TextUtils.isEmpty(orderId)) Integer.valueOf(orderId) else 0
        val storeCount =
            DatabaseHolder.getDatabase().storeDao()
                .countMatchingStores(storeIds, langCode, dayOfWeek)

        // Example: checkMenu true with three matching rows reloads the stored menu; checkMenu
        // false, or zero rows, takes the network path.
        if (checkMenu && storeCount > 0) {
            loadMenuForStore(null)
        } else {
            checkNetworkAndLoadStores()
        }
        // Posted on every call, whichever path was taken, with the store model as the payload.
        _snackBarEvents.value =
            LocationEvent(ActionType.STORE_UPDATE, storeModel)
    }

    /**
     * Subscribes to the network check without scheduler operators, so the callback runs wherever
     * that stream emits. When online it continues to loadCartKey; when offline it runs the
     * connectivity check with NO_INTERNET and the no-internet message.
     */
    fun checkNetworkAndLoadStores() {
        val disposable =
            remoteDataUseCase.isNetworkAvailable()
                .subscribe { isAvailable ->
                    if (isAvailable) {
                        loadCartKey()
                    } else {
                        checkConnectivityAndNotify(
                            ActionType.NO_INTERNET,
                            OrderApp.context.getString(
                                StringIds.noInternetMessage
                            )
                        )
                    }
                }

        try {
            compositeDisposable?.add(disposable)
        } catch (e: Exception) {
        }
    }

    /**
     * Needs a latitude: when it is null or empty, the call reposts itself every 3000 ms with no
     * limit until one is known, while the longitude is not checked. With coordinates, it asks
     * local data for the deliverable store and passes the result to onStoreResolved.
     */
    fun loadStoreByLocation(storeId: Int?, isDelivery: Boolean, checkStore: Boolean) {

        this.isDelivery = isDelivery

        val locationInfo = localDataUseCase.getCurrentLocation()
        val lat = locationInfo.latitude
        val lngStr = locationInfo.longitude

        // location not known yet, try again later
        if (lat?.isEmpty() != false) {
            retryHandler.postDelayed({
                loadStoreByLocation(storeId, isDelivery, checkStore)
            }, 3000)
            return
        }

        // The coordinates are converted from text with OrderUseCase.parseDouble before the lookup.
        val latitude = OrderUseCase.parseDouble(lat)
        val longitude = OrderUseCase.parseDouble(lngStr)

        // fetch the deliverable store for the location
        compositeDisposable?.add(
            localDataUseCase.fetchDeliverableStore(
                storeId,
                latitude,
                longitude
            )
                .subscribeOn(IoScheduler.scheduler())
                .observeOn(
                    MainScheduler.scheduler()
                )
                .subscribe(
                    { storeModel ->
                        onStoreResolved(
                            isDelivery,
                            checkStore,
                            storeModel
                        )
                    }
                ) {
                    AppPreferences.getBooleanValue(
                        "DINE_STORE_AVAILABLE",
                        false
                    )
                })
    }

    /**
     * Sets the NO_STORE_FOUND preference from the dine and delivery preferences, in the order of
     * the when branches, then applies the store through setStoreInfo. Example: dine disabled with
     * an empty DINE_MESSAGE sets the flag true and posts COMING_SOON_STORE. Only dine enabled,
     * DINE_NO_STORE_FOUND false and IS_MULTI_BRAND_DELIVERING true sets it false.
     */
    private fun onStoreResolved(
        isDelivery: Boolean,
        checkStore: Boolean,
        storeModel: StoreModel2
    ) {

        val dineEnabled =
            AppPreferences.getBooleanValue("DINE_ENABLED", false)

        val dineMessage = AppPreferences.getString("DINE_MESSAGE")

        when {
            !dineEnabled && TextUtils.isEmpty(dineMessage) -> {
                AppPreferences.setBooleanValue("NO_STORE_FOUND", true)
                _snackBarEvents.value =
                    LocationEvent(
                        ActionType.COMING_SOON_STORE,
                        OrderApp.context.getString(
                            StringIds.comingSoonMessage
                        )
                    )
            }

            !dineEnabled -> {
                AppPreferences.setBooleanValue("NO_STORE_FOUND", true)
            }

            AppPreferences.getBooleanValue("DINE_NO_STORE_FOUND", false) ->
                AppPreferences.setBooleanValue("NO_STORE_FOUND", true)

            !AppPreferences.getBooleanValue("IS_MULTI_BRAND_DELIVERING", false) ->
                AppPreferences.setBooleanValue("NO_STORE_FOUND", true)

            else ->
                AppPreferences.setBooleanValue("NO_STORE_FOUND", false)
        }

        // The store id becomes the orderId argument, so setStoreInfo counts this store; the veg
        // and egg choices come from preferences, and isDine keeps its current value.
        setStoreInfo(
            storeModel.storeId.toString(),
            isDelivery,
            storeModel,
            AppPreferences.getBooleanValue("IS_VEG_SELECED", false),
            AppPreferences.getBooleanValue("IS_EGG_SELECTED", false),
            checkStore,
            isDine
        )
    }

    /**
     * Waits for a latitude the same way as loadStoreByLocation, then requests nearby stores with a
     * null third argument. The reply goes through handleStoreEvent with an empty cart id, and a
     * stream error publishes the general failure.
     */
    fun loadNearbyStores(storeId: Int?, checkStoreAvailability: Boolean) {
        val locationInfo = localDataUseCase.getCurrentLocation()
        val lat = locationInfo.latitude
        val lngStr = locationInfo.longitude

        // location not known yet, try again later
        if (lat?.isEmpty() != false) {
            retryHandler.postDelayed({
                loadNearbyStores(storeId, checkStoreAvailability)
            }, 3000)
            return
        }

        val latitude = OrderUseCase.parseDouble(lat)
        val longitude = OrderUseCase.parseDouble(lngStr)

        compositeDisposable?.add(
            remoteDataUseCase.fetchNearbyStores(
                latitude, longitude, null
            )
                .subscribeOn(IoScheduler.scheduler())
                .observeOn(MainScheduler.scheduler())
                .subscribe(
                    { apiResponse ->
                        handleStoreEvent(
                            apiResponse, "", storeId,
                            checkStoreAvailability
                        )
                    }
                ) {
                    _menuEvents.value = ApiResponse.Failure(
                        OrderApp.context.getString(
                            StringIds.errorMessage
                        ),
                        ActionType.MENU_API
                    )
                }
        )
    }

    /**
     * Reads the stored items for currentStore and keeps those that menuUseCase.filterCoupons
     * returns. It builds the menu from selectedMenu with them and also puts them in menuItems.
     * selectedMenu must already be set by loadMenuForStore, or the !! throws NullPointerException.
     */
    private fun loadLocalMenus() {
        compositeDisposable?.add(
            localDataUseCase.fetchMenuItemsByKey( "" + currentStore!!.storeId)
                .subscribeOn(IoScheduler.scheduler())
                .observeOn(MainScheduler.scheduler())
                .subscribe(
                    { catalogItems ->
                        val orderingItems: List<OrderCoupon> = menuUseCase.filterCoupons(catalogItems)
                        loadMenuItems(selectedMenu!!, outletCode?: "", orderingItems)
                        menuItems.value = orderingItems
                    },
                    {
                        checkConnectivityAndNotify(
                            ActionType.FAILED,
                            OrderApp.context.getString(StringIds.errorMessage)
                        )
                    }
                )
        )
    }

    /**
     * Uses the stored category modified time as the cart key for loadCartItems; a read error
     * publishes the general MENU_API failure.
     */
    fun loadCartKey() {
        compositeDisposable?.add(
            localDataUseCase.fetchCategoryModifiedTime()
                .subscribeOn(IoScheduler.scheduler())
                .observeOn(MainScheduler.scheduler())
                .subscribe(
                    { loadCartItems(it) },
                    {
                        _menuEvents.value =
                            ApiResponse.Failure(
                                OrderApp.context.getString(
                                    StringIds.errorMessage
                                ), ActionType.MENU_API
                            )
                    }
                )
        )
    }

    /**
     * Removes every pending location retry so none of them runs after the ViewModel is cleared.
     */
    override fun onCleared() {
        retryHandler.removeCallbacksAndMessages(null)
        super.onCleared()
    }
}
