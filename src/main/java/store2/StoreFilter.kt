/*
 * Prepares store lists for display. It sorts them by distance, wraps them in ApiResponse results,
 * splits them into online and other stores, and judges how far the device has moved since the last
 * fix. Sorting and indexing are delegated to OrderUseCase, and the two private helpers differ only
 * in where their coordinates come from and the index argument they pass. checkStoreProximity keeps
 * the last fix in AppPreferences, so each call changes what the next one compares against.
 */
package store2

import android.location.Location
import api.result.ApiResponse
import app.core.OrderApp
import app.res.ResourceIdBlockL
import app.util2.ActionType
import app.util2.AppUtils
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.core.utils.location.LocationInfo
import com.telterio.order.core.util.others.AppConstant
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.telterio.order.stores.allstores.data.model.StoreListResponse
import kotlin.jvm.JvmStatic

object StoreFilter {

    /**
     * Called without coordinates from toStoreListResult, so both default to null there and are
     * passed to the sort as they are.
     */
    private fun filterByDistance(
        list: List<StoreModel2>,
        latitude: Double? = null,
        longitude: Double? = null
    ): List<StoreModel2> {
        val sortedStores = OrderUseCase.sortStoresByDistance(list, latitude, longitude)
        return OrderUseCase.assignStoreIndex(sortedStores, 108)
    }

    private fun sortStoresByLocation(
        list: List<StoreModel2>,
        locationInfo: LocationInfo?,
    ): List<StoreModel2> {
        // Coordinates arrive as strings; a value that does not parse, or a null LocationInfo,
        // becomes null before sorting.
        val sortedStores = OrderUseCase.sortStoresByDistance(list, locationInfo?.latitude?.toDoubleOrNull(),
            locationInfo?.longitude?.toDoubleOrNull())
        return OrderUseCase.assignStoreIndex(sortedStores, 109)
    }

    /**
     * Returns 0 when there is no earlier fix or the move is below AppConstant.MIN_LOCATION_CHANGE_METERS.
     * Otherwise it returns 1 for a null store and 2 for any other store.
     */
    @JvmStatic fun checkStoreProximity(store: StoreModel2?, location: Location): Int {
        var result = 0
        // A value of -1.0 in either preference means no earlier fix, so the first call with
        // nothing stored returns 0.
        val prevLat = AppPreferences.getDoubleValue("latitude", -1.0)
        val prevLon = AppPreferences.getDoubleValue("longitude", -1.0)
        // The new fix is saved before any comparison, so the next call measures from this location
        // even when this one returns 0.
        AppPreferences.setDoubleValue("latitude", location.latitude)
        AppPreferences.setDoubleValue("longitude", location.longitude)
        val noStore = (store == null)
        if (prevLat != -1.0 && prevLon != -1.0) {
            val distance = AppUtils.distanceMeters(prevLat, prevLon, location.latitude, location.longitude)
            // A move shorter than the minimum leaves result at 0 even though the stored fix was
            // replaced, so several small steps never add up to a change.
            if (distance >= AppConstant.MIN_LOCATION_CHANGE_METERS) {
                if (noStore || distance < AppConstant.MIN_LOCATION_CHANGE_METERS) {
                    result = 1
                } else {
                    result = 2
                }
            }
        }
        return result
    }

    fun nullToEmpty(s: String?): String {
        // Returns the same content for any non-null string and an empty string for null.
        return if (s == null || s.length == 0) "" else s
    }

    fun toStoreListResult(list: List<StoreModel2>?): ApiResponse {
        // A null or empty list becomes a Failure carrying the no-stores message under ALL_STORE.
        return if (list == null || list.isEmpty()) {
            ApiResponse.Failure(
                OrderApp.getInstance().getResources().getString(
                    ResourceIdBlockL.no_stores_message
                ), ActionType.ALL_STORE
            )
        } else {
            // No coordinates are given, so the sort receives nulls for both.
            val sortedList = filterByDistance(list)
            ApiResponse.Success(sortedList, ActionType.ALL_STORE)
        }
    }

    fun toStoreListResponseResult(
        storeList: StoreListResponse,
        lat: Double?,
        lon: Double?
    ): ApiResponse {
        val items = storeList.items
        return if (items == null || items.isEmpty()) {
            ApiResponse.Failure(
                OrderApp.getInstance().getResources().getString(
                    ResourceIdBlockL.no_stores_message
                ), ActionType.ALL_STORE
            )
        } else {
            val sortedItems = filterByDistance(items, lat, lon)
            // copy keeps every other field of the response and replaces only items with the
            // sorted, indexed list.
            val sortedList = storeList.copy(items = sortedItems)
            ApiResponse.Success(sortedList, ActionType.ALL_STORE)
        }
    }

    /**
     * Returns an empty list when list is null or empty or location is null. Otherwise it returns
     * every store sorted by distance from location, online stores first.
     */
    fun filterAvailableStores(
        list: List<StoreModel2>?,
        location: LocationInfo?
    ):ArrayList<StoreModel2> {
        val openStores = ArrayList<StoreModel2>()
        val closedStores = ArrayList<StoreModel2>()
        // Both a non-empty list and a location are needed; otherwise the two buckets stay empty
        // and the result is an empty list.
        if (!list.isNullOrEmpty() && location != null) {
            val sortedList = sortStoresByLocation(list, location)
            for (store in sortedList) {
                // Status is matched case-insensitively, so online or Online counts as open; any
                // other value goes to the closed bucket.
                if (store.status.equals("ONLINE", ignoreCase = true)) {
                    openStores.add(store)
                } else {
                    closedStores.add(store)
                }
            }
        }
        // Closed stores are appended after open ones, and each group keeps the distance order of
        // the sorted list; for example A (online, 1 km), B (closed, 2 km), C (online, 3 km) gives
        // A, C, B.
        openStores.addAll(closedStores)
        return openStores
    }

}
