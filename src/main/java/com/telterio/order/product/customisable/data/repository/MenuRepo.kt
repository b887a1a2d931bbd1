/*
 * Declares the contracts the menu code works through. RemoteMenuData fetches menus, stores and
 * dynamic-link details from the network. MenuDbData reads and writes the local catalog,
 * categories, stores, exclusive products, coupons and brands. Remote calls return an RxJava Single
 * wrapping a Retrofit Response holding a raw Gson JSON tree, so callers see the HTTP status and
 * must map the JSON themselves. Local methods mix Single results with plain synchronous calls.
 */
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

interface MenuRepo {
    interface RemoteMenuData {
        /**
         * The reply is a bare JsonElement, so its shape isn't fixed here. A caller must check
         * isSuccessful and a null body before reading it.
         */
        fun getDynamicLinkDetail(url: String): Single<Response<JsonElement>>
        /**
         * All five parameters are nullable, so a caller may leave out brand, store, category or
         * location.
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
         * The AllStoreReq filter is optional and may be passed as null alongside the coordinates.
         */
        fun getStores(lat: Double, lng: Double, map: AllStoreReq?): Single<Response<JsonObject>>
    }

    interface MenuDbData {

        /**
         * Insert and update are separate calls here and for exclusive products and stores. A
         * caller has to pick one, for example from a findCategoryPId, countExclusiveProducts or
         * countStoresByIdAndSource result.
         */
        fun updateMenuCategory(category: OrderCategory?)
        fun insertMenuCategory(category: OrderCategory?)
        fun findIdByStoreId(storeId: Int): Int
        /**
         * Returns null when no record matches the product and store.
         */
        fun findExclusiveProductId(productId: Int, storeId: Long): Long?
        fun countExclusiveProducts(productId: Int, storeId: Long): Int?

        fun observeAllEntries(): Single<List<OrderBrand>>

        fun insertExclusiveProduct(product: Product?)
        fun updateExclusiveProduct(product: Product?)
        fun deleteStoreByStoreIdAndLocale(storeId: Int)

        fun clearAll()

        fun updateStore(store: StoreModel2?)
        fun insertStore(store: StoreModel2?)
        /**
         * Returns the stored modified time as text, the same value that updateModifiedTimeByStore
         * writes per store.
         */
        fun observeCategoryModifiedTime(storeId: Int): Single<String>
        fun observeAllItems(): Single<List<OrderCoupon>>
        fun observeListByName(s: String?): Single<List<OrderCoupon>>
        /**
         * Unlike the other observe methods, this one returns a nullable Single, so a caller must
         * handle null before subscribing.
         */
        fun observeItemsById(idx: Int): Single<CatalogInfo>?
        fun observeCountById(s: Int): Single<Int>?
        fun deleteCategoryByPId(categoryPId: Long, userId: String?)
        /**
         * Returns how many stores with this id came from the given list (isFrom).
         */
        fun countStoresByIdAndSource(storeId: Int, isFrom: String?): Int
        /**
         * This lookup and the next two return a nullable Int, so a missing row can come back as
         * null instead of a default id.
         */
        fun findCategoryPId(categoryId: String?, storeId: Int): Int?
        fun updateModifiedTimeByStore(modifiedTime: String?, storeId: Int): Int?
        fun findIdByCode(code: String?, idx: Int): Int?
        fun observeBrandsModifiedTime(): Single<String>
        /**
         * Coupon checks and saveBrands deliver their outcome as a Single<Boolean>, available only
         * once subscribed, unlike the synchronous writes above.
         */
        fun validateCoupon(coupon: CouponResponseModel?): Single<Boolean>
        fun checkCouponForStore(coupon: CouponResponseModel?, storeId: String?): Single<Boolean>
        fun saveBrands(brand: BrandModel): Single<Boolean>
        /**
         * Returns nothing, so unlike saveBrands it cannot report success or failure through its
         * result.
         */
        fun saveStoreBrand(model: StoreAndBrandModel)
    }
}
