/*
 * Turns cart, order, payment, coupon, store and rating calls on the remote repository into
 * ApiResponse values. Each call method maps the repository's Single of a Retrofit response through
 * resolveResponseStatus with a fixed ActionType. That router sends 200 to parseSuccessResponse,
 * where the ActionType picks the Gson model; 400 goes to parseErrorResponse, 401 to an
 * auth-required result and every other code to a generic failure. Cross-sell items arrive as a
 * JSON array and go through resolveCrossSellResult and parseCrossSellItems instead. Delivery
 * availability is checked against a store from the local database, and a match writes the first
 * delivery area to AppPreferences.
 */
package cart.remote

import app.address.DeliveryAddress
import api.result.ApiResponse
import com.telterio.address.data.model.AddressListResponse
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.OrderBrand
import com.telterio.core.utils.database.entity.order.DeliveryArea
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.core.utils.database.entity.order.StoreModel2 as StoreItem
import com.telterio.core.utils.model.CommonRes
import com.telterio.core.utils.location.LocationListModel
import com.telterio.order.cart.data.model.BillDetailsModel
import com.telterio.order.cart.data.model.CartInitiateModel
import com.telterio.order.cart.data.model.CartItem
import com.telterio.order.cart.data.model.CartModel
import com.telterio.order.cart.data.model.CartValidationRes
import com.telterio.order.cart.data.model.ChangeAddressRequestModel
import com.telterio.order.cart.data.model.ChangeAddressResponseModel
import com.telterio.order.cart.data.model.CouponRedeemReqModel
import com.telterio.order.cart.data.model.CouponRedeemResModel
import com.telterio.order.cart.data.model.CouponResponseModel
import com.telterio.order.cart.data.model.ItemScanResponseModel
import com.telterio.order.cart.data.model.PlaceOrderRequest
import com.telterio.order.cart.data.model.PlaceOrderResponse
import com.telterio.order.cart.data.model.ReorderDataModel
import com.telterio.order.cart.data.model.RewardWorthModel
import com.telterio.order.cart.data.model.SaveCarNumberRequest
import com.telterio.order.cart.data.model.SaveCarNumberResponse
import com.telterio.order.cart.data.model.ScanItemModel
import com.telterio.order.cart.data.model.UnblockPointsResponseModel
import com.telterio.order.cart.data.model.cart.BlockRequest
import com.telterio.order.cart.data.model.cart.BlockResponse
import com.telterio.order.cart.data.model.cart.CreateOrderRequest
import com.telterio.order.cart.data.model.cart.CreateOrderResponse
import com.telterio.order.cart.data.model.cart.GetCartRequest
import com.telterio.order.cart.data.model.cart.UnblockRequest
import com.telterio.order.cart.data.model.cart.VerifyPaymentRequest
import com.telterio.order.cart.data.model.cart.VerifyPaymentSignatureResponse
import com.telterio.order.cart.data.repository.CartRepo
import com.telterio.order.core.util.network.NetworkUseCase
import com.telterio.order.order_history.data.model.req.SaveRatingRequest
import com.telterio.order.order_history.data.model.res.SaveRatingResponse
import com.telterio.order.stores.allstores.data.model.AllStoreReq
import com.telterio.order.stores.allstores.data.model.CarPlateNumberModel
import com.telterio.order.stores.allstores.data.model.StoreAndBrandModel
import com.telterio.order.stores.allstores.data.model.StoreListResponse
import com.telterio.order.stores.allstores.data.model.StoreModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import app.core.OrderApp
import io.reactivex.Single
import cart.GetCartResponse
import app.network3.ConnectivityChecker
import retrofit2.Response
import org.json.JSONException
import org.json.JSONObject
import res.StringResources
import app.util2.ActionType
import app.util2.AppUtils
import javax.inject.Inject

/**
 * Stateless apart from the shared Gson instance and the connectivity Single, so each returned
 * Single can be subscribed on its own.
 */
class CartApiUseCase @Inject constructor(
    private val remoteRepo: CartRepo.CartRemoteData,
    private val dbRepo: CartRepo.CartDbData,
    private val cartUseCase: CartHelper
) : NetworkUseCase {
    private val gson = Gson()
    /**
     * Created once when the use case is constructed; getInternetStatus hands back this same Single
     * on every call instead of building a new one.
     */
    private val internetStatus = ConnectivityChecker.hasInternetConnection()

    /**
     * A 200 body is parsed as BillDetailsModel; a 400 goes through the errorDetails branch of
     * parseErrorResponse, the same as setCartItems.
     */
    fun initiatePayment(req: CartInitiateModel): Single<ApiResponse> {
        return remoteRepo.initiateCart(req)
            .map { t -> resolveResponseStatus(t, ActionType.PAYMENT_INITIATE_API) }
    }

    /**
     * A 200 body becomes a CouponRedeemResModel through the REDEEM_COUPON branch.
     */
    fun redeemCoupon(req: CouponRedeemReqModel): Single<ApiResponse> {
        return remoteRepo.redeemCoupon(req)
            .map { t -> resolveResponseStatus(t, ActionType.REDEEM_COUPON) }
    }

    /**
     * On success the caller receives only the txnOid of the PlaceOrderResponse, not the whole
     * model.
     */
    fun placeOrder(req: PlaceOrderRequest): Single<ApiResponse> {
        return remoteRepo.placeOrder(req)
            .map { t -> resolveResponseStatus(t, ActionType.PLACE_ORDER) }
    }

    /**
     * Deserialises a 200 body into the model that belongs to apiType and wraps it in
     * ApiResponse.Success tagged with the same apiType, so subscribers can tell results apart.
     * Gson exceptions are not caught here; because callers run this inside map, they reach the
     * subscriber as an error of the Single.
     */
    fun parseSuccessResponse(
        response: Response<JsonObject>,
        apiType: ActionType
    ): ApiResponse {
        val str = ""
        return when (apiType) {
            // SET_ITEMS_API yields the whole CartModel, so the caller can redraw the cart from the
            // server's copy.
            ActionType.SET_ITEMS_API -> ApiResponse.Success(
                gson.fromJson(
                    response.body(),
                    CartModel::class.java
                ), apiType
            )

            ActionType.ADDRESS_API -> ApiResponse.Success(
                gson.fromJson(
                    response.body(),
                    AddressListResponse::class.java
                ), apiType
            )

            ActionType.PAYMENT_INITIATE_API -> ApiResponse.Success(
                gson.fromJson(
                    response.body(),
                    BillDetailsModel::class.java
                ), apiType
            )


            ActionType.VIEW_ORDER_API -> ApiResponse.Success(
                gson.fromJson(
                    response.body(),
                    ReorderDataModel::class.java
                ), apiType
            )

            ActionType.ITEM_SCAN_API -> ApiResponse.Success(
                gson.fromJson(
                    response.body(),
                    ItemScanResponseModel::class.java
                ), apiType
            )

            ActionType.CHANGE_ADDRESS -> ApiResponse.Success(
                gson.fromJson(
                    response.body(),
                    ChangeAddressResponseModel::class.java
                ), apiType
            )

            // Only the transaction id is unwrapped here, so subscribers to PLACE_ORDER get that
            // field rather than a model.
            ActionType.PLACE_ORDER -> ApiResponse.Success(
                gson.fromJson(
                    response.body(),
                    PlaceOrderResponse::class.java
                ).txnOid, apiType
            )

            // The redeemed coupon's model, which the coupon view model reads its code from.
            ActionType.REDEEM_COUPON -> ApiResponse.Success(
                gson.fromJson(
                    response.body(),
                    CouponRedeemResModel::class.java
                ), apiType
            )

            ActionType.GET_STORE -> ApiResponse.Success(
                gson.fromJson(
                    response.body(),
                    StoreModel::class.java
                ), apiType
            )
            ActionType.SAVE_RATING -> ApiResponse.Success(
                gson.fromJson(
                    response.body(),
                    SaveRatingResponse::class.java
                ), apiType
            )

            ActionType.UNBLOCK_POINTS -> ApiResponse.Success(
                gson.fromJson(
                    response.body(),
                    UnblockPointsResponseModel::class.java
                ), apiType
            )

            ActionType.LOCATION_API -> ApiResponse.Success(
                gson.fromJson(
                    response.body(),
                    LocationListModel::class.java
                ), apiType
            )

            ActionType.STORE_AND_BRAND_API -> ApiResponse.Success(
                gson.fromJson(
                    response.body(),
                    StoreListResponse::class.java
                ), apiType
            )

            ActionType.GET_CAR_PLATE_NUMBER -> ApiResponse.Success(
                gson.fromJson(
                    response.body(),
                    CarPlateNumberModel::class.java
                ), apiType
            )

            // Unwraps the message text; when the server sends no message, the local str is used,
            // so the Success payload is always a String.
            ActionType.SAVE_CAR_NUMBER -> ApiResponse.Success(
                gson.fromJson(response.body(), SaveCarNumberResponse::class.java).message ?: str,
                apiType
            )

            // This case is the only one whose payload is transformed after parsing: the model goes
            // through cartUseCase before it is wrapped.
            ActionType.COUPON_API -> {
                val couponResponse =
                    gson.fromJson(response.body(), CouponResponseModel::class.java)

                // The Success carries whatever filterOnlineCouponTabs returns, not the raw
                // CouponResponseModel.
                val sanitized = cartUseCase.filterOnlineCouponTabs(couponResponse)

                ApiResponse.Success(sanitized, apiType)
            }

            ActionType.GET_CART -> ApiResponse.Success(
                gson.fromJson(response.body(), GetCartResponse::class.java), apiType
            )

            ActionType.BLOCK_POINT -> ApiResponse.Success(
                gson.fromJson(
                    response.body(), BlockResponse::class.java
                ), apiType
            )

            ActionType.UNBLOCK_POINT -> ApiResponse.Success(
                gson.fromJson(
                    response.body(), CommonRes::class.java
                ), apiType
            )

            ActionType.CREATE_ORDER -> ApiResponse.Success(
                gson.fromJson(
                    response.body(), CreateOrderResponse::class.java
                ), apiType
            )

            ActionType.VERIFY_PAYMENT -> ApiResponse.Success(
                gson.fromJson(
                    response.body(), VerifyPaymentSignatureResponse::class.java
                ), apiType
            )

            // PAY_AT_OUTLET and UNBLOCK_POINT both parse into CommonRes, so subscribers tell them
            // apart only by the ActionType.
            ActionType.PAY_AT_OUTLET -> ApiResponse.Success(
                gson.fromJson(
                    response.body(), CommonRes::class.java
                ), apiType
            )
            else -> { ApiResponse.Failure( OrderApp.instance.getString(StringResources.genericError),apiType
            )
            }
        }
    }

    /**
     * Always returns ApiResponseFailure with the generic error text, whatever the body holds; only
     * the cross-sell route uses it, for a 400.
     */
    private fun buildErrorResult(
        it: Response<JsonArray>,
        apiTypeStatus: ActionType
    ): ApiResponse {
        return ApiResponse.ApiResponseFailure(
            OrderApp.instance.getString(StringResources.genericError),
            apiTypeStatus
        )

    }

    /**
     * Counterpart of resolveResponseStatus for endpoints that return a top-level JSON array. A 400
     * gives ApiResponseFailure while 500 or any other unlisted code gives Failure, so callers can
     * tell a rejected request from a server error.
     */
    private fun resolveCrossSellResult(
        it: Response<JsonArray>,
        apiTypeStatus: ActionType
    ): ApiResponse {
        return when (it.code()) {
            200 -> parseCrossSellItems(it, apiTypeStatus)
            401 -> unauthorizedResult(apiTypeStatus)
            400 -> buildErrorResult(it, apiTypeStatus)
            else -> serverErrorResult(apiTypeStatus)
        }
    }

    /**
     * Gson fills an Array<Product> from the body, and the spread copies it into a read-only List
     * for the Success payload; an empty array gives an empty list.
     */
    fun parseCrossSellItems(
        response: Response<JsonArray>,
        apiType: ActionType
    ): ApiResponse {
        val products = gson.fromJson(response.body(), Array<Product>::class.java)
        return ApiResponse.Success(listOf(*products), apiType)
    }

    /**
     * Single place where HTTP status becomes a result kind: 200 means parsed data, 401 means
     * ApiResponseAuthRequired, 400 means a server-explained failure, and -1 or any other code
     * means a Failure with the generic message.
     */
    private fun resolveResponseStatus(
        it: Response<JsonObject>, apiTypeStatus: ActionType
    ): ApiResponse {

        return when (it.code()) {
            200 -> parseSuccessResponse(it, apiTypeStatus)
            -1 -> serverErrorResult(apiTypeStatus)
            401 -> unauthorizedResult(apiTypeStatus)
            400 -> parseErrorResponse(it, apiTypeStatus)
            else -> serverErrorResult(apiTypeStatus)
        }
    }

    /**
     * Turns a 400 into a result the UI can act on. For SET_ITEMS_API and PAYMENT_INITIATE_API it
     * reads errorDetails[0] and sorts it into a CartValidationRes category. Every other type
     * passes the raw error body to AppUtils.parseErrorDescription with the generic text. Any
     * exception that escapes gives a Failure with the generic message.
     */
    fun parseErrorResponse(
        response: Response<JsonObject>, apiType: ActionType
    ): ApiResponse {
        var description: String? = null
        var field: String? = null
        // Stays null unless errorDetails has an object at index 0, and that null is what later
        // selects the generic Failure.
        var errorDetailObj: JSONObject? = null

        return try {
            if (apiType == ActionType.SET_ITEMS_API || apiType == ActionType.PAYMENT_INITIATE_API)
            {
                // These calls report the failing field and its description in errorDetails[0]
                try {
                    // The body is read into a String once here; OkHttp's error body stream can be
                    // consumed only one time.
                    val errorBody = response.errorBody()?.string()
                    if (errorBody != null) {
                        val obj =
                            JSONObject(errorBody)
                        // getJSONArray throws JSONException when the key is missing; the catch
                        // below logs it and leaves errorDetailObj null.
                        val errorDetailsArray = obj.getJSONArray("errorDetails")
                        // optJSONObject returns null for an empty array, so an empty errorDetails
                        // also ends in the generic Failure.
                        errorDetailObj = errorDetailsArray.optJSONObject(0)
                        if (errorDetailObj != null) {
                            description = errorDetailObj.optString("description")
                            field = errorDetailObj.optString("field")
                        }
                    } else {
                        FirebaseCrashlytics.getInstance().log("Error body is null")
                    }
                } catch (jsonException: JSONException) {
                    // Parse problems are reported to Crashlytics and swallowed, so the method
                    // still returns a result instead of an error.
                    FirebaseCrashlytics.getInstance().log(jsonException.message ?: "JSONException occurred")
                    FirebaseCrashlytics.getInstance().recordException(jsonException)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log(e.message ?: "Exception occurred")
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                // The checks run in a fixed order: storeOid field, then globalDelivery field, then
                // the description text, then a type-based default. Example: field "storeOid" with
                // any description gives STORE_NOT_AVAIALBLE even if the description also matches
                // the unavailable-items text.
                if (errorDetailObj != null) {
                    val isStoreIdMatch = field?.equals("storeOid", ignoreCase = true) == true
                    val isGlobalDeliveryMatch =
                        field?.equals("globalDelivery", ignoreCase = true) == true
                    // Matching relies on the server's description equalling the app's own
                    // allCartItemsUnavailable string, ignoring case, so the two texts must stay
                    // aligned.
                    val isItemNotAvailableMatch = (description != null) &&
                            (description.equals(
                                OrderApp.appContext.getString(StringResources.allCartItemsUnavailable),
                                ignoreCase = true
                            ))

                    if (isStoreIdMatch) {
                        ApiResponse.ApiResponseFailure(
                            CartValidationRes(
                                description, ActionType.STORE_NOT_AVAIALBLE
                            ), apiType
                        )
                    } else if (isGlobalDeliveryMatch) {
                        ApiResponse.ApiResponseFailure(
                            CartValidationRes(
                                description, ActionType.GLOBAL_DELIVERY
                            ), apiType
                        )
                    } else if (isItemNotAvailableMatch) {
                        ApiResponse.ApiResponseFailure(
                            CartValidationRes(
                                description, ActionType.ALL_CART_ITEM_NOT_AVAILABLE
                            ), apiType
                        )
                    } else {
                        // With no category matched, a cart update is still reported as
                        // PRODUCT_NOT_AVAILABLE, while payment initiation passes the bare
                        // description string.
                        if (apiType == ActionType.SET_ITEMS_API) {
                            ApiResponse.ApiResponseFailure(
                                CartValidationRes(
                                    description, ActionType.PRODUCT_NOT_AVAILABLE
                                ), apiType
                            )
                        } else {
                            ApiResponse.ApiResponseFailure(
                                description, apiType
                            )
                        }
                    }
                } else {
                    ApiResponse.Failure(
                        OrderApp.appContext.resources.getString(StringResources.genericError),
                        apiType
                    )
                }
            } else {
                // The !! makes a missing body throw; the outer catch turns that into the generic
                // Failure.
                val errorMessage = response.errorBody()!!.string()
                val formattedMessage = AppUtils.parseErrorDescription(
                    OrderApp.appContext.getString(StringResources.genericError),
                    errorMessage
                )
                ApiResponse.ApiResponseFailure(
                    formattedMessage, apiType
                )

            }
        } catch (e: Exception) {
            ApiResponse.Failure(
                OrderApp.appContext.resources.getString(StringResources.genericError),
                apiType
            )
        }
    }

    /**
     * No body is read for 401; the result carries only the ActionType, so the caller decides how
     * to re-authenticate.
     */
    fun unauthorizedResult(apiTypeStatus: ActionType): ApiResponse =
        ApiResponse.ApiResponseAuthRequired(apiTypeStatus)

    /**
     * Used for -1 and every unlisted status code, and also by the cross-sell route for codes other
     * than 200, 400 and 401.
     */
    fun serverErrorResult(apiType: ActionType): ApiResponse =
        ApiResponse.Failure(
            OrderApp.appContext.resources.getString(StringResources.genericError),
            apiType
        )

    fun getInternetStatus(): Single<Boolean> {
        return internetStatus
    }

    /**
     * lat and lng go straight to fetchStores, with req allowed to be null; a 200 body is parsed as
     * StoreListResponse.
     */
    fun getStoreAndBrands(lat: Double, lng: Double, req: AllStoreReq?): Single<ApiResponse?> {
        return remoteRepo.fetchStores(lat, lng, req)
            .map { t -> resolveResponseStatus(t, ActionType.STORE_AND_BRAND_API) }
    }


    /**
     * Calls remoteRepo.clearCart and parses a 200 body as AddressListResponse through the
     * ADDRESS_API branch.
     */
    fun getAddress(): Single<ApiResponse?> {
        return remoteRepo.clearCart()
            .map { t -> resolveResponseStatus(t, ActionType.ADDRESS_API) }
    }

    /**
     * Wraps the database lookup and the preference writes in a Single, so the work runs on the
     * subscriber's scheduler and any exception reaches onError instead of the caller's thread.
     */
    fun checkDeliveryAvailability(block: ChangeAddressRequestModel?, item: DeliveryAddress?,model: StoreAndBrandModel?): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            try {
                // Starts from a blank StoreItem, so without a storeOid in block the match runs
                // against the storeId of a default-built object.
                var store: StoreItem? = StoreItem()
                if (block != null && block.storeOid != null) {
                    // storeOid is non-null inside this branch, so the -1 fallback is never passed
                    // here.
                    store = DatabaseHolder
                        .getDatabase().storeModelDao()
                        .findStoreById(block.storeOid ?: -1)
                }
                val isAvailable = saveDeliveryArea(
                    store,
                    model,block
                )
                emitter.onSuccess(isAvailable)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun blockPoints(req: BlockRequest?): Single<ApiResponse?> {
        return remoteRepo.blockCart(req)
            .map { t -> resolveResponseStatus(t, ActionType.BLOCK_POINT) }
    }

    fun unblockPoint(req: UnblockRequest?): Single<ApiResponse?> {
        return remoteRepo.unblockCart(req)
            .map { t -> resolveResponseStatus(t, ActionType.UNBLOCK_POINT) }
    }

    /**
     * Despite the name, this mainly answers whether item's store is among the deliverable stores
     * with at least one delivery area. Saving is a side effect of the first such match. Both lists
     * in data must be non-empty, or it returns false without looking at any store. item must be
     * non-null once the loop runs.
     */
    fun saveDeliveryArea(item: StoreItem?, data: StoreAndBrandModel?, block: ChangeAddressRequestModel?): Boolean {
        var storeModel: List<StoreItem>? = null
        var brandsModel: List<OrderBrand>? = null
        if (data != null) {
            storeModel = data.deliverableStores
            brandsModel = data.deliverableBrands
        }

        if (!storeModel.isNullOrEmpty() && !brandsModel.isNullOrEmpty()) {
            // Scans in list order and returns at the first match that has delivery areas. Example:
            // two entries with storeId 5, the first with no areas and the second with one, gives
            // true from the second.
            for (store in storeModel) {
                if (item!!.storeId == store.storeId) {
                    val deliveryAreas : List<DeliveryArea>? = store.storeServiceModel?.deliveryAreas
                    if (deliveryAreas != null && deliveryAreas.isNotEmpty()&& deliveryAreas.size>0) {
                        // Only the first delivery area is stored; a missing cityOid is written as
                        // 0L.
                        AppPreferences.setStringValue(
                            "Area_Name",
                           deliveryAreas[0].areaName
                        )
                        AppPreferences.setLongValue(
                            "CITY_ID",
                           deliveryAreas[0].cityOid ?: 0L
                        )

                        return true
                    }

                }
            }
        }

        return false
    }

    /**
     * A 200 body is parsed as CreateOrderResponse.
     */
    fun createOrder(req: CreateOrderRequest?): Single<ApiResponse?> {
        return remoteRepo.createOrder(req)
            .map { t -> resolveResponseStatus(t, ActionType.CREATE_ORDER) }
    }

    /**
     * Sends the item to updateCartItem; a 400 here may come back as a CartValidationRes with
     * STORE_NOT_AVAIALBLE, GLOBAL_DELIVERY, ALL_CART_ITEM_NOT_AVAILABLE or PRODUCT_NOT_AVAILABLE.
     */
    fun setCartItems(cartItem: CartItem?): Single<ApiResponse> {
        return remoteRepo.updateCartItem(cartItem)
            .map { t -> resolveResponseStatus(t, ActionType.SET_ITEMS_API) }
    }

    /**
     * A 200 body is parsed as GetCartResponse.
     */
    fun getCart(req: GetCartRequest?): Single<ApiResponse?> {
        return remoteRepo.fetchCartDetails(req)
            .map { t -> resolveResponseStatus(t, ActionType.GET_CART) }
    }

    /**
     * Calls fetchCartCount and parses a 200 body with the GET_CAR_PLATE_NUMBER branch, giving a
     * CarPlateNumberModel.
     */
    fun fetchNotificationBadge(): Single<ApiResponse> {
        return remoteRepo.fetchCartCount()
            .map { t -> resolveResponseStatus(t, ActionType.GET_CAR_PLATE_NUMBER) }
    }

    /**
     * Mapped with VIEW_ORDER_API, so a 200 body becomes a ReorderDataModel.
     */
    fun redeemReward(req: RewardWorthModel): Single<ApiResponse> {
        return remoteRepo.redeemReward(req)
            .map { t -> resolveResponseStatus(t, ActionType.VIEW_ORDER_API) }
    }

    /**
     * A 200 body becomes an ItemScanResponseModel.
     */
    fun scanItem(req: ScanItemModel): Single<ApiResponse> {
        return remoteRepo.scanItem(req)
            .map { t -> resolveResponseStatus(t, ActionType.ITEM_SCAN_API) }
    }

    /**
     * Passes id to fetchCart and parses a 200 body as StoreModel through GET_STORE.
     */
    fun getStore(id: Int): Single<ApiResponse> {
        return remoteRepo.fetchCart(id)
            .map { t -> resolveResponseStatus(t, ActionType.GET_STORE) }
    }

    /**
     * Passes id to fetchCouponDetails; a 200 body is parsed as CommonRes through PAY_AT_OUTLET.
     */
    fun payAtOutlet(id: String?): Single<ApiResponse> {
        return remoteRepo.fetchCouponDetails(id)
            .map { t -> resolveResponseStatus(t, ActionType.PAY_AT_OUTLET) }
    }

    /**
     * The only call routed through resolveCrossSellResult, because the endpoint returns a JSON
     * array rather than an object.
     */
    fun fetchCrossSellItem(id: String?, locId: String?): Single<ApiResponse?> {
        return remoteRepo.fetchJsonPayload(id, locId)
            .map { t -> resolveCrossSellResult(t, ActionType.FETCH_CROSS_SELL_ITEM) }
    }

    /**
     * Calls fetchProductDetails; a 200 body is parsed as CouponResponseModel and filtered by
     * cartUseCase before it is returned.
     */
    fun fetchCoupon(
        id: String?,
        locationId: String?,
    ): Single<ApiResponse?> {
        return remoteRepo.fetchProductDetails(id, locationId)
            .map { t -> resolveResponseStatus(t, ActionType.COUPON_API) }
    }

    /**
     * A 200 body becomes a SaveRatingResponse.
     */
    fun submitRating(req: SaveRatingRequest): Single<ApiResponse> {
        return remoteRepo.saveRating(req)
            .map { t -> resolveResponseStatus(t, ActionType.SAVE_RATING) }
    }

    /**
     * On success the payload is the server's message String, not a model.
     */
    fun saveCarNumber(req: SaveCarNumberRequest): Single<ApiResponse> {
        return remoteRepo.saveCarNumber(req)
            .map { t -> resolveResponseStatus(t, ActionType.SAVE_CAR_NUMBER) }
    }

    /**
     * A 200 body becomes a VerifyPaymentSignatureResponse.
     */
    fun verifyPayment(req: VerifyPaymentRequest?): Single<ApiResponse> {
        return remoteRepo.verifyPayment(req)
            .map { t -> resolveResponseStatus(t, ActionType.VERIFY_PAYMENT) }
    }

    /**
     * Calls fetchCartSummary with no request and parses a 200 body as UnblockPointsResponseModel;
     * this differs from unblockPoint, which uses unblockCart and CommonRes.
     */
    fun unblockPoints(): Single<ApiResponse> {
        return remoteRepo.fetchCartSummary()
            .map { t -> resolveResponseStatus(t, ActionType.UNBLOCK_POINTS) }
    }
}
