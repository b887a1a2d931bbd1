package com.telterio.order.product.customisable.data.repository

import Ab.g_2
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
import com.google.gson.f_2
import com.google.gson.i_2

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
        fun getDynamicLinkDetail(url: String): g_2<Response<f_2>>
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
        ): g_2<Response<i_2>>
        fun fetchMenuById(menuId: Int): g_2<Response<i_2>>
        fun fetchBrandMenu(brandId: String?): g_2<Response<i_2>>
        fun fetchStoreMenu(menuId: String?, brandId: String?): g_2<Response<i_2>>
        /**
         * Coordinates are passed as Doubles here, unlike the String latitude and longitude that
         * fetchMenu takes.
         */
        fun getStores(lat: Double, lng: Double, map: AllStoreReq?): g_2<Response<i_2>>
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

        fun observeAllEntries(): g_2<List<OrderBrand>>

        fun insertCart(cart: Product?)
        fun deleteCart(cart: Product?)
        fun deleteById(id: Int)

        fun clearAll()

        fun insertCategory(category: StoreModel2?)
        fun deleteCategory(category: StoreModel2?)
        fun observeNameById(idx: Int): g_2<String>
        fun observeAllItems(): g_2<List<OrderCoupon>>
        fun observeListByName(s: String?): g_2<List<OrderCoupon>>
        /**
         * The returned stream itself may be null, so callers must check it before subscribing.
         */
        fun observeItemsById(idx: Int): g_2<CatalogInfo>?
        fun observeCountById(s: Int): g_2<Int>?
        fun updateNameById(dd: Long, s: String?)
        /**
         * Returns an Int, which callers can inspect for the result of the update.
         */
        fun updateStatus(idx: Int, name: String?): Int
        fun findStatusByName(name: String?, idx: Int): Int?
        fun findIdByName(name: String?, idx: Int): Int?
        fun findIdByCode(code: String?, idx: Int): Int?
        fun getStoreName(): g_2<String>
        fun validateCoupon(coupon: CouponResponseModel?): g_2<Boolean>
        fun checkCouponForStore(coupon: CouponResponseModel?, storeId: String?): g_2<Boolean>
        fun checkBrandAvailable(brand: BrandModel): g_2<Boolean>
        fun saveStoreBrand(model: StoreAndBrandModel)
    }
}
