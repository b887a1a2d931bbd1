/*
 * Every remote call here is a Single. Each maps the Retrofit Response of a JsonObject to an
 * ApiResponse through the private extension toResult, which picks the case by HTTP code and, on
 * 200, decodes the body with the injected Gson into the class the call names. fetchDynamicLink is
 * the one call that maps its codes itself. The alias methods only forward to another method, so
 * they share its ActionType tag. menuDbData is held but not read by any method here, and
 * connectivity comes from ConnectivityChecker rather than from the repository.
 */
package com.telterio.order.product.customisable.domain.usecase

import api.result.ApiResponse
import app.network3.ConnectivityChecker
import app.util2.ActionType
import app.util2.AppUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telterio.core.utils.database.entity.order.CatalogInfo
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.core.utils.location.LocationInfo
import com.telterio.order.cart.data.model.CouponResponseModel
import com.telterio.order.product.customisable.data.repository.MenuRepo
import com.telterio.order.stores.allstores.data.model.StoreAndBrandModel
import com.telterio.order.stores.allstores.data.model.StoreModel
import io.reactivex.Single
import retrofit2.Response

/**
 * The menu screens' remote calls (menu, coupons, store, nearby stores and brands, product detail,
 * dynamic link), each turned into an ApiResponse tagged with the call's ActionType: 200 gives
 * Success with the decoded body, 401 AuthRequired, 400 the server's error text, anything else
 * Failure. The screens reach the same call under more than one name.
 */
class CartUseCase(
    private val remoteMenuData: MenuRepo.RemoteMenuData,
    private val menuDbData: MenuRepo.MenuDbData,
    private val gson: Gson
) {

    /**
     * observeNetworkState and validateCart both return this same Single, so all three answer the
     * same connectivity check.
     */
    fun isNetworkAvailable(): Single<Boolean> = ConnectivityChecker.hasInternetConnection()

    fun observeNetworkState(): Single<Boolean> = isNetworkAvailable()

    /**
     * The cart check before reloading is the connectivity check: on false the caller shows the
     * no-internet message.
     */
    fun validateCart(): Single<Boolean> = isNetworkAvailable()

    /**
     * Only the location's latitude reaches the repository, and a null location passes a null
     * latitude. The repository takes the arguments in another order: brand, store, modifiedTime.
     */
    fun fetchMenu(
        modifiedTime: String?,
        storeId: String?,
        location: LocationInfo?,
        brandId: String?,
        deliveryType: String?
    ): Single<ApiResponse> =
        remoteMenuData.fetchMenu(brandId, storeId, modifiedTime, location?.latitude, deliveryType)
            .map { it.toResult(ActionType.MENU_API, CatalogInfo::class.java) }

    /**
     * The same request as fetchMenu with a null brand, so its answer is also tagged MENU_API and
     * decoded to CatalogInfo.
     */
    fun fetchCartItems(
        modifiedTime: String?,
        storeId: String?,
        location: LocationInfo?,
        deliveryType: String?
    ): Single<ApiResponse> = fetchMenu(modifiedTime, storeId, location, null, deliveryType)

    fun fetchCoupons(couponCode: String?, storeId: String?): Single<ApiResponse> =
        remoteMenuData.fetchStoreMenu(couponCode, storeId)
            .map { it.toResult(ActionType.COUPON_API, CouponResponseModel::class.java) }

    /**
     * Forwards to fetchCoupons, so the answer is tagged COUPON_API and decoded to
     * CouponResponseModel.
     */
    fun fetchOrderStatus(couponCode: String?, storeId: String?): Single<ApiResponse> =
        fetchCoupons(couponCode, storeId)

    fun applyCoupon(couponCode: String?, storeId: String?): Single<ApiResponse> =
        fetchCoupons(couponCode, storeId)

    fun fetchStore(storeId: Int): Single<ApiResponse> =
        remoteMenuData.fetchMenuById(storeId)
            .map { it.toResult(ActionType.STORE_API, StoreModel::class.java) }

    fun fetchStoresAndBrands(latitude: Double, longitude: Double, brandCode: String?): Single<ApiResponse> =
        remoteMenuData.getStores(latitude, longitude, null)
            .map { it.toResult(ActionType.STORE_AND_BRAND_API, StoreAndBrandModel::class.java) }

    /**
     * Like fetchStoreByLocation, this only forwards to fetchStoresAndBrands, so all three give the
     * STORE_AND_BRAND_API tag.
     */
    fun fetchNearbyStores(latitude: Double, longitude: Double, brandCode: String?): Single<ApiResponse> =
        fetchStoresAndBrands(latitude, longitude, brandCode)

    fun fetchStoreByLocation(latitude: Double, longitude: Double, brandCode: String?): Single<ApiResponse> =
        fetchStoresAndBrands(latitude, longitude, brandCode)

    /**
     * The id goes to fetchBrandMenu, and a 200 body is decoded to a single Product tagged
     * PRODUCT_DETAIL_API.
     */
    fun getCategory(productId: String?): Single<ApiResponse> =
        remoteMenuData.fetchBrandMenu(productId)
            .map { it.toResult(ActionType.PRODUCT_DETAIL_API, Product::class.java) }

    fun fetchDynamicLink(url: String): Single<ApiResponse> =
        remoteMenuData.getDynamicLinkDetail(url).map {
            // This call does not go through toResult: a 200 passes the raw JsonObject body
            // undecoded, and every other code, 401 and 400 included, gives Failure with no data.
            if (it.code() == 200) ApiResponse.Success(it.body(), ActionType.DYNAMIC_LINK)
            else ApiResponse.Failure(null, ActionType.DYNAMIC_LINK)
        }

    /**
     * For example, a 401 gives ApiResponseAuthRequired(type) without reading any body, and a 500
     * or 404 falls to Failure(null, type).
     */
    private fun <T> Response<JsonObject>.toResult(type: ActionType, bodyClass: Class<T>): ApiResponse =
        when (code()) {
            200 -> ApiResponse.Success(gson.fromJson(body(), bodyClass), type)
            401 -> ApiResponse.ApiResponseAuthRequired(type)
            // If the error body is missing, empty text is passed to parseErrorDescription.
            400 -> ApiResponse.ApiResponseFailure(
                AppUtils.parseErrorDescription("", errorBody()?.string() ?: ""), type
            )
            else -> ApiResponse.Failure(null, type)
        }
}
