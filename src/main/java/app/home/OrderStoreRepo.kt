/*
 * Turns coupon payloads given as untyped maps into typed coupons and banners, filters and sorts
 * coupons by expiry, and syncs a fetched store list into the local database. syncStores wraps
 * syncStoresOnEmitter in a Single. That step clears and walks the brands, sets a dine-in flag in
 * preferences, then either saves each store or deletes all stores. replaceBrands and saveStores
 * are @Synchronized on the repo instance, so concurrent syncs on one instance run them one at a
 * time. Database exceptions inside those two are caught and dropped.
 */
package app.home

import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.home.data.model.response.GiftCardModel
import com.telterio.home.data.model.response.NewsModel
import com.telterio.home.data.model.response.OfferModel
import com.telterio.home.data.model.response.OrderModel
import com.telterio.home.data.model.response.RecentOrderModel
import com.telterio.home.data.model.response.coupons.CityBanner
import com.telterio.home.data.model.response.coupons.CountryBanner
import com.telterio.home.data.model.response.coupons.Coupons
import com.telterio.home.data.model.response.coupons.CouponsResponse
import com.telterio.order.stores.allstores.data.model.StoreListResponse
import com.google.gson.Gson
import io.reactivex.SingleEmitter
import io.reactivex.Single
import app.util2.AppUtil2
import app.util2.DateUtil

class OrderStoreRepo() {

    private val items = mutableListOf<Any>()
    private val orders = mutableListOf<OrderModel>()
    private val stores = mutableListOf<StoreModel2>()
    private val recentOrders = mutableListOf<RecentOrderModel>()
    private val offers = mutableListOf<OfferModel>()
    private val news = mutableListOf<NewsModel>()
    private val giftCards = mutableListOf<GiftCardModel>()
    private val storeIds = mutableListOf<String>()

    /**
     * Joins the lists in a fixed order: coupons, then city banners, then country banners. Null or
     * empty lists are skipped. For example, 2 coupons, no city banners and 1 country banner give 3
     * items with the coupons first.
     */
    private fun flattenCoupons(response: CouponsResponse): MutableList<Any> {
        val result = mutableListOf<Any>()
        if (response.coupons != null && response.coupons!!.isNotEmpty()) {
            result.addAll(response.coupons!!)
        }
        if (response.cityBanner != null && response.cityBanner!!.isNotEmpty()) {
            result.addAll(response.cityBanner!!)
        }
        if (response.countryBanner != null && response.countryBanner!!.isNotEmpty()) {
            result.addAll(response.countryBanner!!)
        }
        return result
    }

    /**
     * Each map is decoded as all three types and classified by priority. A non-null imagePath
     * makes it a coupon; otherwise either city banner image URL makes it a city banner; otherwise
     * either country banner URL makes it a country banner. Anything else is dropped.
     */
    fun parseCoupons(mutableList: MutableList<Any>): List<Any> {
        val response = CouponsResponse()
        val coupons = mutableListOf<Coupons>()
        val cityBanners = mutableListOf<CityBanner>()
        val countryBanners = mutableListOf<CountryBanner>()
        val gson = Gson()

        // An empty input skips the parse and flattens a default CouponsResponse.
        if (mutableList.size > 0) {
            for (item in mutableList) {
                // Each element must be a Map; any other element throws ClassCastException out of
                // this method.
                val response2 = item as Map<String, Any>
                // Round-tripping through a JsonTree lets Gson fill the typed model from the map's
                // keys.
                val fromJson = gson.fromJson(gson.toJsonTree(response2).asJsonObject, Coupons::class.java)
                val fromJsonCity = gson.fromJson(gson.toJsonTree(response2).asJsonObject, CityBanner::class.java)
                val fromJsonCountry = gson.fromJson(gson.toJsonTree(response2).asJsonObject, CountryBanner::class.java)

                if (fromJson.imagePath != null) {
                    coupons.add(fromJson)
                } else if (fromJsonCity.bannerImageUrl != null || fromJsonCity.bannerDetailImageUrl != null) {
                    cityBanners.add(fromJsonCity)
                } else if (fromJsonCountry.bannerImageUrl != null || fromJsonCountry.bannerDetailImageUrl != null) {
                    countryBanners.add(fromJsonCountry)
                } else {
                    continue
                }
            }

            response.cityBanner = cityBanners
            response.countryBanner = countryBanners
            response.coupons = coupons
        }

        return flattenCoupons(response)
    }

    /**
     * Keeps coupons whose expiry, in millis, is after now and sorts them soonest-expiring first.
     * For example, expiries of yesterday, in 3 days and in 1 day give the list [1 day, 3 days].
     */
    fun activeCoupons(coupons: List<Coupons>): List<Coupons> {
        val active = coupons.filterTo(ArrayList()) { DateUtil.toMillis(it.expiryDate) > System.currentTimeMillis() }
        if (active.size > 1) {
            active.sortWith(CouponExpiryComparator())
        }
        return active
    }

    /**
     * Orders coupons by parsed expiry time, ascending. Both dates are parsed again on every
     * comparison.
     */
    private class CouponExpiryComparator : Comparator<Coupons> {
        override fun compare(a: Coupons, b: Coupons): Int {
            return DateUtil.toMillis(a.expiryDate).compareTo(DateUtil.toMillis(b.expiryDate))
        }
    }

    /**
     * Deletes all brands first. A null response or null items then means the table is only
     * cleared. Each item is stamped with the current language code before the count query. Any
     * exception ends the loop silently, so callers carry on either way.
     */
    @Synchronized
    fun replaceBrands(response: StoreListResponse?) {
        try {
            DatabaseHolder.getDatabase().brandsDao().deleteAllBrands()
            val data = response?.items ?: emptyList()
            for (item in data) {
                item.locale = AppUtil2.getLanguageCode()
                DatabaseHolder.getDatabase().brandsDao()
                    .countByBrandAndLocale(item.brandOid.toInt(), AppUtil2.getLanguageCode())
            }
        } catch (e: Exception) {
        }
    }

    @Synchronized
    private fun saveStores(list: List<StoreModel2>) {
        for (store in list) {
            try {
                // Stamps each store with the current region and locale, sets both availability
                // flags (false when the service value is null), and tags it with the same key the
                // lookup below uses.
                store.region = AppUtil2.getCountryCode()
                store.locale = AppUtil2.getLanguageCode()
                store.isDeliveryAvailable = store.storeServiceModel.delivery ?: false
                store.isPickupAvailable = store.storeServiceModel.pickup ?: false
                store.isFrom = "DELIVERABLE_STORES"

                val existingCount = DatabaseHolder.getDatabase().storeModelDao()
                    .countStoresByStatusAndKey(
                        store.storeId.toInt(),
                        AppUtil2.getLanguageCode(),
                        "DELIVERABLE_STORES",
                    )

                // No row for this storeId, language and key means an insert, whatever the status.
                // An existing row is updated if the status contains "ONLINE" in any case (e.g.
                // "online"), and is otherwise deleted.
                if (existingCount == 0) {
                    DatabaseHolder.getDatabase().storeModelDao().insertStoreModel(store)
                } else if (store.status.contains("ONLINE", ignoreCase = true)) {
                    // Copies the stored row's id onto this store before the update.
                    store.id = DatabaseHolder.getDatabase().storeModelDao()
                        .findIdByStoreId(store.storeId.toInt(), AppUtil2.getLanguageCode()).toLong()
                    DatabaseHolder.getDatabase().storeModelDao().updateStoreModel(store)
                } else {
                    DatabaseHolder.getDatabase().storeModelDao()
                        .deleteStoreByStoreIdAndLocale(store.storeId.toInt(), AppUtil2.getLanguageCode())
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Nothing runs until the Single is subscribed, and each subscription runs the whole sync
     * again.
     */
    fun syncStores(storeModel: StoreListResponse): Single<Boolean>? =
        Single.create<Boolean> { emitter -> syncStoresOnEmitter(emitter, storeModel) }

    private fun syncStoresOnEmitter(
        emitter: SingleEmitter<Boolean>,
        response: StoreListResponse,
    ) {
        try {
            replaceBrands(response)
            val list = response.items
            val items = response.items ?: emptyList()
            // Sets the dine-in preference to true if any store is online. This method never sets
            // it back to false.
            for (store in items) {
                if (store.status.contains("ONLINE", ignoreCase = true)) {
                    AppPreferences.setBooleanValue("DINE_STORE_AVAILABLE", true)
                }
            }
            // A non-empty list is saved store by store. A null or empty list wipes every stored
            // store.
            if (list != null && list.isNotEmpty()) {
                saveStores(list)
            } else {
                DatabaseHolder.getDatabase().storeModelDao().deleteAllStores()
            }
            // Reports true even when single stores failed inside saveStores, because those
            // exceptions are swallowed there.
            emitter.onSuccess(true)
        } catch (e: Exception) {
            // Only exceptions that escape, such as from deleteAllStores or the preferences call,
            // reach subscribers as an error.
            emitter.onError(e)
        }
    }
}
