/*
 * Implements MenuRepo.MenuDbData over the local database in DatabaseHolder, storing and reading
 * stores, menu categories, exclusive products and brands. Lookups and counts by id are scoped by
 * the current language code from AppUtil2, and category queries also by
 * AppUtils.getMobileNumberCode(), so one store id can hold separate rows per locale. Plain insert,
 * update, find and count methods run synchronously on the calling thread. The observe and save
 * methods wrap DAO calls in Single.create, so the work happens on subscription on whatever
 * scheduler the caller picks. Both brand save paths clear the brand table before writing.
 */
package app.order.local

import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.CatalogInfo
import com.telterio.core.utils.database.entity.order.OrderBrand
import com.telterio.core.utils.database.entity.order.OrderCategory
import com.telterio.core.utils.database.entity.order.OrderCoupon
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.order.cart.data.model.CouponResponseModel
import com.telterio.order.product.customisable.data.model.BrandModel
import com.telterio.order.product.customisable.data.repository.MenuRepo
import com.telterio.order.stores.allstores.data.model.StoreAndBrandModel

import app.util2.AppUtil2
import app.util2.AppUtils
import app.util2.Logger2

import io.reactivex.Single
import io.reactivex.SingleEmitter

class MenuDbDataImpl : MenuRepo.MenuDbData {

    /**
     * The result is forced non-null, so a null DAO result for this product, store and language
     * throws NullPointerException.
     */
    override fun findExclusiveProductId(productId: Int, storeId: Long): Long {
        val rId = DatabaseHolder.database.exclusiveProductDao()
            .findExclusiveProductId(productId, storeId, AppUtil2.getLanguageCode())
        return rId!!
    }

    /**
     * This and the other insert and update methods force the item non-null, so a null item throws
     * before it reaches the DAO.
     */
    override fun updateMenuCategory(item: OrderCategory?) {
        DatabaseHolder.database.menuCategoryDao().updateMenuCategory(item!!)
    }

    override fun updateStore(item: StoreModel2?) {
        DatabaseHolder.database.storeModelDao().updateStoreModel(item!!)
    }

    override fun deleteStoreByStoreIdAndLocale(storeId: Int) {
        DatabaseHolder.database.storeModelDao().deleteStoreByStoreIdAndLocale(storeId, AppUtil2.getLanguageCode())
    }

    override fun findIdByStoreId(storeId: Int): Int {
        return DatabaseHolder.database.storeModelDao().findIdByStoreId(storeId, AppUtil2.getLanguageCode())
    }

    override fun insertStore(item: StoreModel2?) {
        DatabaseHolder.database.storeModelDao().insertStoreModel(item!!)
    }

    override fun countStoresByIdAndSource(storeId: Int, isFrom: String?): Int {
        return DatabaseHolder.database.storeModelDao().countStoresByStatusAndKey(storeId, AppUtil2.getLanguageCode(), isFrom)
    }

    /**
     * Writes both deliverable and non-deliverable brands from the response into a freshly cleared
     * brand table. Exceptions are logged and not rethrown, so the method returns normally even if
     * only some brands were written.
     */
    override fun saveStoreBrand(pBrandModel: StoreAndBrandModel) {
        try {
            // Because the table is cleared first, the count below is non-zero only for a brand id
            // already written earlier in this call, such as one present in both lists. That brand
            // is then updated instead of inserted twice.
            DatabaseHolder.database.brandsDao().deleteAllBrands()
            pBrandModel.deliverableBrands?.forEach {
                // brandTitle is set to the current language code before the row is counted and
                // written.
                it.brandTitle = AppUtil2.getLanguageCode()
                val count =
                    DatabaseHolder.database.brandsDao().countByBrandAndLocale(
                        it.brandOid.toInt(),
                        AppUtil2.getLanguageCode()
                    )
                if (count == 0) {
                    DatabaseHolder.database.brandsDao().insertBrand(it)
                } else
                    DatabaseHolder.database.brandsDao().updateBrand(it)
            }
            pBrandModel.nonDeliverableBrands?.forEach {
                it.brandTitle = AppUtil2.getLanguageCode()
                val count =
                    DatabaseHolder.database.brandsDao().countByBrandAndLocale(
                        it.brandOid.toInt(),
                        AppUtil2.getLanguageCode()
                    )
                if (count == 0) {
                    DatabaseHolder.database.brandsDao().insertBrand(it)
                } else {
                    DatabaseHolder.database.brandsDao().updateBrand(it)
                }
            }
        } catch (e: Exception) {
            Logger2.log(MenuDbDataImpl::class.java.simpleName, e.message)
        }
    }

    /**
     * Only stores are removed; categories, exclusive products and brands stay in place.
     */
    override fun clearAll() {
        DatabaseHolder.database.storeModelDao().deleteAllStores()
    }

    override fun insertExclusiveProduct(product: Product?) {
        DatabaseHolder.database.exclusiveProductDao().insertExclusiveProduct(product!!)
    }

    override fun observeItemsById(storeId: Int): Single<CatalogInfo> {
        return Single.create { fetchMenuWithExclusives(storeId, it) }
    }

    /**
     * Reads the store's categories (also filtered by mobile number code) and its exclusive
     * products under the current language and the "ONLINE" value, then emits both in one
     * CatalogInfo. Any DAO exception goes to onError, so a partial catalog is never emitted.
     */
    private fun fetchMenuWithExclusives(storeId: Int, emitter: SingleEmitter<CatalogInfo>) {
        try {
            val categoryVB = CatalogInfo()
            val menuCategories = DatabaseHolder.database.menuCategoryDao().findMenuCategories(
                storeId,
                AppUtil2.getLanguageCode(),
                "ONLINE",
                AppUtils.getMobileNumberCode()
            )
            val exclusiveProducts = DatabaseHolder.database.exclusiveProductDao()
                .findExclusiveProducts(
                    storeId.toLong(),
                    AppUtil2.getLanguageCode(),
                    "ONLINE"
                )

            categoryVB.categories = menuCategories
            categoryVB.exclusiveProducts = exclusiveProducts
            emitter.onSuccess(categoryVB)
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    /**
     * Unlike the other category queries, this delete is scoped by userId rather than by language
     * or mobile number code.
     */
    override fun deleteCategoryByPId(categoryPId: Long, userId: String?) {
        DatabaseHolder.database.menuCategoryDao().deleteByCategoryPId(categoryPId, userId)
    }

    override fun insertMenuCategory(item: OrderCategory?) {
        DatabaseHolder.database.menuCategoryDao().insertMenuCategory(item!!)
    }

    override fun updateExclusiveProduct(product: Product?) {
        DatabaseHolder.database.exclusiveProductDao().updateExclusiveProduct(product!!)
    }

    override fun updateModifiedTimeByStore(modifiedTime: String?, storeId: Int): Int? {
        return DatabaseHolder.database.menuCategoryDao()
            .updateModifiedTimeByStore(modifiedTime, AppUtil2.getLanguageCode(), storeId, AppUtils.getMobileNumberCode())
    }

    /**
     * This shares its DAO query with findCategoryPId below. Here lang fills the category id slot
     * and key fills the store id slot, while the current language still goes in the third
     * argument.
     */
    override fun findIdByCode(lang: String?, key: Int): Int {
        return DatabaseHolder.database.menuCategoryDao()
            .findCategoryPId(lang, key, AppUtil2.getLanguageCode(), AppUtils.getMobileNumberCode())
    }

    override fun countExclusiveProducts(productId: Int, storeId: Long): Int {
        return DatabaseHolder.database.exclusiveProductDao().countExclusiveProducts(
            productId,
            storeId,
            AppUtil2.getLanguageCode()
        )
    }

    override fun observeListByName(language: String?): Single<List<OrderCoupon>> {
        return Single.create { emitEmptyCategories(it) }
    }

    private fun emitEmptyCategories(emitter: SingleEmitter<List<OrderCoupon>>) {

    }

    /**
     * Single.create is lazy, so this one shared Single runs fetchBrands again on every
     * subscription, and each subscriber reads the brand table as it is at that moment.
     */
    private val brands = Single.create<List<OrderBrand>> { fetchBrands(it) }
    override fun saveBrands(pBrandModel: BrandModel): Single<Boolean> {
        return Single.create { persistBrands(pBrandModel, it) }
    }

    private fun persistBrands(
        pBrandModel: BrandModel,
        emitter: SingleEmitter<Boolean>
    ) {
        // Clears the brands, writes the given list, then stamps the modification time for the
        // current language. Any exception emits false instead of an error, so subscribers see
        // failure only through the Boolean, and the table may be left cleared or partly written.
        try {
            DatabaseHolder.database.brandsDao().deleteAllBrands()
            pBrandModel.brands?.forEach {
                it.brandTitle = AppUtil2.getLanguageCode()
                val count =
                    DatabaseHolder.database.brandsDao().countByBrandAndLocale(
                        it.brandOid.toInt(),
                        AppUtil2.getLanguageCode()
                    )
                // After the clear, a non-zero count means the same brand id appeared earlier in
                // this list, so the later entry updates that row.
                if (count == 0)
                    DatabaseHolder.database.brandsDao().insertBrand(it)
                else
                    DatabaseHolder.database.brandsDao().updateBrand(it)
            }
            // A missing server timestamp falls back to the device clock in milliseconds. This
            // value is what readLastSyncTime reads back for the current language.
            DatabaseHolder.database.brandsDao().updateModifiedTimeByLocale(
                pBrandModel.timeStamp ?: System.currentTimeMillis(),
                AppUtil2.getLanguageCode()
            )
            emitter.onSuccess(true)
        } catch (e: Exception) {
            emitter.onSuccess(false)
        }
    }

    override fun observeCountById(key: Int): Single<Int> {
        return Single.create { countMenuCategories(key, it) }
    }

    override fun findCategoryPId(categoryId: String?, storeId: Int): Int? {
        return DatabaseHolder.database.menuCategoryDao()
            .findCategoryPId(categoryId, storeId, AppUtil2.getLanguageCode(), AppUtils.getMobileNumberCode())
    }

    /**
     * Emits the DAO count for key under the current language and mobile number code. Errors reach
     * subscribers through onError.
     */
    private fun countMenuCategories(key: Int, emitter: SingleEmitter<Int>) {
        try {
            val pos = DatabaseHolder.database.menuCategoryDao()
                .countActiveMenuCategories(
                    key,
                    AppUtil2.getLanguageCode(),
                    AppUtils.getMobileNumberCode()
                )
            emitter.onSuccess(pos)
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }


    private fun fetchBrands(emitter: SingleEmitter<List<OrderBrand>>) {
        try {
            val brands = DatabaseHolder.database.brandsDao().findBrands(
                AppUtil2.getLanguageCode()
            )
            // The list is forced non-null, so a null DAO result throws inside the try and reaches
            // subscribers as onError rather than crashing.
            emitter.onSuccess(brands!!)
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    override fun validateCoupon(model: CouponResponseModel?): Single<Boolean> {
        return Single.create { emitEmptyCouponSave(it) }
    }

    private fun emitEmptyCouponSave(emitter: SingleEmitter<Boolean>) {

    }

    /**
     * Returns the shared lazy brands Single rather than building a new one, so each subscription
     * still triggers a fresh read.
     */
    override fun observeAllEntries(): Single<List<OrderBrand>> {
        return brands
    }

    override fun observeCategoryModifiedTime(storeId: Int): Single<String> {
        return Single.create { fetchCategoryModifiedTime(storeId, it) }
    }

    private fun fetchCategoryModifiedTime(storeId: Int, emitter: SingleEmitter<String>) {
        try {
            // Category times come back as strings, unlike the brand time, which readLastSyncTime
            // reads as a Long.
            val modifiedTime = DatabaseHolder.database.menuCategoryDao()
                .getModifiedTimeByStore(
                    AppUtil2.getLanguageCode(),
                    storeId,
                    AppUtils.getMobileNumberCode()
                )
            // Null and empty times both emit "", because a Single cannot carry null.
            if (modifiedTime.isNullOrEmpty()) {
                emitter.onSuccess("")
            } else emitter.onSuccess(modifiedTime)
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    override fun checkCouponForStore(model: CouponResponseModel?, storeName: String?): Single<Boolean> {
        return Single.create { emitEmptyCouponCheck(it) }
    }

    private fun emitEmptyCouponCheck(emitter: SingleEmitter<Boolean>) {

    }

    override fun observeAllItems(): Single<List<OrderCoupon>> {
        return Single.create { emitEmptyMenuList(it) }
    }

    private fun emitEmptyMenuList(emitter: SingleEmitter<List<OrderCoupon>>) {

    }

    override fun observeBrandsModifiedTime(): Single<String> {
        return Single.create { readLastSyncTime(it) }
    }

    private fun readLastSyncTime(emitter: SingleEmitter<String>) {
        try {
            val time = DatabaseHolder.database.brandsDao()
                .getModifiedTimeByLocale(AppUtil2.getLanguageCode())
            // A stored time of 0 is reported as "", the same empty-string convention
            // fetchCategoryModifiedTime uses. Any other value is emitted as its decimal string, so
            // 1234 becomes "1234".
            if (time != 0L) emitter.onSuccess(time.toString())
            else emitter.onSuccess("")
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
