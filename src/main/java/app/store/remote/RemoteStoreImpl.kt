package app.store.remote

import app.util2.AppUtil2
import app.util2.AppUtils
import com.google.gson.JsonObject
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.order.stores.allstores.data.datasource.remote.StoreRemoteApi
import com.telterio.order.stores.allstores.data.model.AllStoreReq
import com.telterio.order.stores.allstores.data.repository.StoreRepo
import io.reactivex.Single
import retrofit2.Response

/**
 * Store calls over the store API: the secured path for a logged-in user, the unsecured one
 * otherwise, each with the language and the stored authorization.
 */
class RemoteStoreImpl(private val storeRemoteApi: StoreRemoteApi) : StoreRepo.RemoteStore {

    private fun authorization(): String =
        AppPreferences.getPrefModel().token

    /**
     * Pickup stores changed since the given time (query) for the given delivery type (userId).
     */
    override fun fetchStoresByQuery(query: String?, userId: String?): Single<Response<JsonObject>> {
        return if (AppUtils.isLoggedIn()) {
            storeRemoteApi.getPickupStoreDetail(AppUtil2.getLanguageCode(), userId, authorization(), query)
        } else {
            storeRemoteApi.getPickupUnsecStore(AppUtil2.getLanguageCode(), userId, authorization(), query)
        }
    }

    override fun fetchStoreById(storeId: Int): Single<Response<JsonObject>> {
        return if (AppUtils.isLoggedIn()) {
            storeRemoteApi.getStore(AppUtil2.getLanguageCode(), authorization(), storeId)
        } else {
            storeRemoteApi.getUnsecStore(AppUtil2.getLanguageCode(), authorization(), storeId)
        }
    }

    /**
     * While ordering, only stores serving the saved delivery type are asked for.
     */
    override fun fetchNearbyStores(
        latitude: Double,
        longitude: Double,
        launchStores: AllStoreReq?,
        isOrdering: Boolean?
    ): Single<Response<JsonObject>> {
        val orderType = if (isOrdering == true) AppPreferences.getString("DELIVERY_TYPE") else ""
        return if (AppUtils.isLoggedIn()) {
            storeRemoteApi.getStoreAndBrandDetails(
                AppUtil2.getLanguageCode(), authorization(), launchStores?.page, launchStores?.pageSize,
                latitude, longitude, orderType
            )
        } else {
            storeRemoteApi.getStoreAndBrandUnsecDetails(
                AppUtil2.getLanguageCode(), authorization(), latitude, launchStores?.page,
                launchStores?.pageSize, longitude, orderType
            )
        }
    }
}
