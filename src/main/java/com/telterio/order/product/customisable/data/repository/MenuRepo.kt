package com.telterio.order.product.customisable.data.repository

import io.reactivex.Single
import com.telterio.core.utils.database.entity.order.CatalogInfo
import com.telterio.core.utils.database.entity.order.OrderBrand
import com.telterio.core.utils.database.entity.order.OrderCategory
import com.telterio.core.utils.database.entity.order.OrderCoupon
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.order.cart.data.model.CouponResponseModel
import com.telterio.order.product.customisable.data.model.BrandModel
import com.telterio.order.stores.allstores.data.model.AllStoreReq
import com.telterio.order.stores.allstores.data.model.StoreAndBrandModel
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import retrofit2.Response

/**
 * Splits menu access into a remote source and a local database source.
 */
interface MenuRepo {
    interface RemoteMenuData {
        /**
         * Remote calls wrap the raw retrofit Response, so callers must check the HTTP status and
         * body themselves.
         */
        fun getDynamicLinkDetail(url: String): Single<Response<JsonElement>>
        /**
         * Every filter is a nullable String, so callers may omit any of them, including the
         * coordinates.
         */
        fun fetchMenu(
            brandId: String?,
            storeId: String?,
            categoryId: String?,
            latitude: String?,
            longitude: String?
        ): Single<Response<JsonObject>>
        fun fetchMenuById(menuId: Int): Single<Response<JsonObject>>
        fun fetchBrandMenu(brandId: String?): Single<Response<JsonObject>>
        fun fetchStoreMenu(menuId: String?, brandId: String?): Single<Response<JsonObject>>
        /**
         * Coordinates are passed as Doubles here, unlike the String latitude and longitude that
         * fetchMenu takes.
         */
        fun getStores(lat: Double, lng: Double, map: AllStoreReq?): Single<Response<JsonObject>>
    }

    interface MenuDbData {

        fun insertOrder(menu: OrderCategory?)
        fun deleteOrder(menu: OrderCategory?)
        fun countByStore(storeId: Int): Int
        /**
         * Returns null when no record matches the store and timestamp.
         */
        fun findRecordId(storeId: Int, timestamp: Long): Long?
        fun findCountByIdAndTime(id: Int, time: Long): Int?

        fun observeAllEntries(): Single<List<OrderBrand>>

        fun insertCart(cart: Product?)
        fun deleteCart(cart: Product?)
        fun deleteById(id: Int)

        fun clearAll()

        fun insertCategory(category: StoreModel2?)
        fun deleteCategory(category: StoreModel2?)
        fun observeNameById(idx: Int): Single<String>
        fun observeAllItems(): Single<List<OrderCoupon>>
        fun observeListByName(s: String?): Single<List<OrderCoupon>>
        /**
         * The returned stream itself may be null, so callers must check it before subscribing.
         */
        fun observeItemsById(idx: Int): Single<CatalogInfo>?
        fun observeCountById(s: Int): Single<Int>?
        fun updateNameById(dd: Long, s: String?)
        /**
         * Returns an Int, which callers can inspect for the result of the update.
         */
        fun updateStatus(idx: Int, name: String?): Int
        fun findStatusByName(name: String?, idx: Int): Int?
        fun findIdByName(name: String?, idx: Int): Int?
        fun findIdByCode(code: String?, idx: Int): Int?
        fun getStoreName(): Single<String>
        fun validateCoupon(coupon: CouponResponseModel?): Single<Boolean>
        fun checkCouponForStore(coupon: CouponResponseModel?, storeId: String?): Single<Boolean>
        fun checkBrandAvailable(brand: BrandModel): Single<Boolean>
        fun saveStoreBrand(model: StoreAndBrandModel)
    }
}
