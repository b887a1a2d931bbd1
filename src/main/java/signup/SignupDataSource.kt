/*
 * Serves as both the local and the remote signup data source. Remote calls go to SignUpApi and
 * return its Single of raw JSON responses. Local calls read and write store and brand rows through
 * DatabaseHolder's database, and they return plain values or nothing, so the DAO work happens
 * during the call itself. Several store and brand queries pass the current language code, read on
 * each call, alongside the id.
 */
package signup

import io.reactivex.Single
import app.util2.AppUtil2
import app.util2.AppUtils
import app.util2.Logger2
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.dao.order.StoreModelDao
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.main.data.repository.SignupRepo
import com.telterio.main.data.source.remote.SignUpApi
import com.telterio.order.stores.allstores.data.model.AllStoreReq
import com.telterio.order.stores.allstores.data.model.StoreAndBrandModel
import com.google.gson.JsonObject
import helper.AppSessionUtils
import java.util.HashMap
import request.SaveDeviceTokenRequest
import request.StoreRequest
import retrofit2.Response

class SignupDataSource
constructor(private val signUpApi: SignUpApi) : SignupRepo.SignupLocalData, SignupRepo.SignupRemoteData {


    override fun fetchNearbyStores(
        lat: Double,
        long: Double,
        allStoreReq: AllStoreReq?
    ): Single<Response<JsonObject>>? {
        // Login state at call time picks the secured or unsecured endpoint. Both send the auth
        // header, the paging values from allStoreReq (null if allStoreReq is null) and a trailing
        // empty string.
        return if (AppUtils.isLoggedIn()) {
            signUpApi.getStoreAndBrandDetails(
                AppUtil2.getLanguageCode(),
                AppSessionUtils.getAuthHeader(),
                allStoreReq?.page,
                allStoreReq?.pageSize,
                lat,
                long,
                ""
            )
        } else {
            signUpApi.getStoreAndBrandUnsecDetails(
                AppUtil2.getLanguageCode(),
                AppSessionUtils.getAuthHeader(),
                allStoreReq?.page,
                allStoreReq?.pageSize,
                lat,
                long,
                ""
            )
        }
    }


    override fun updateOrder(orderEntity: StoreModel2?) {
        val storeModelDao: StoreModelDao = DatabaseHolder.getDatabase().storeModelDao()
        // The !! makes a null orderEntity throw NullPointerException before the DAO is reached.
        storeModelDao.updateStoreModel(orderEntity!!)
    }

    override fun getStoreIndex(catId: Int, brandId: String?): Int {
        // Returns the DAO result for catId, the current language code and brandId, converted with
        // toInt().
        return DatabaseHolder.getDatabase().storeModelDao().countStoresByStatusAndKey(catId, AppUtil2.getLanguageCode(), brandId).toInt()
    }

    override fun saveStoreAndBrand(allStoreAndBrandModel: StoreAndBrandModel?) {
        // Any exception from the delete or the per-brand writes is caught and only logged, so the
        // caller gets no error and the method returns normally.
        try {
            val cnt= DatabaseHolder.getDatabase().brandsDao().deleteAllBrands()

            // Each brand is inserted when the count for its brandOid and the current language code
            // is 0, and updated otherwise. A null model or a null list skips that group.
            allStoreAndBrandModel?.deliverableBrands?.forEach {
                it.brandTitle= AppUtil2.getLanguageCode()
                if (DatabaseHolder.getDatabase().brandsDao()
                        .countByBrandAndLocale(it.brandOid.toInt(), AppUtil2.getLanguageCode()) == 0) {
                    DatabaseHolder.getDatabase().brandsDao().insertBrand(it)
                }else{
                    DatabaseHolder.getDatabase().brandsDao().updateBrand(it)
                }
            }
            // Non-deliverable brands take the same insert-or-update path, run after the
            // deliverable list has finished.
            allStoreAndBrandModel?.nonDeliverableBrands?.forEach {
                it.brandTitle= AppUtil2.getLanguageCode()
                if (DatabaseHolder.getDatabase().brandsDao()
                        .countByBrandAndLocale(it.brandOid.toInt(), AppUtil2.getLanguageCode()) == 0) {
                    DatabaseHolder.getDatabase().brandsDao().insertBrand(it)
                }else{
                    DatabaseHolder.getDatabase().brandsDao().updateBrand(it)
                }
            }
        }catch (e:Exception){
            // Logs under the class's simple name with the exception message, which may be null.
            Logger2.error(
                SignupDataSource::class.simpleName,
                e.message
            )
        }


    }

    override fun clearLocalData() {
        DatabaseHolder.getDatabase().storeModelDao().deleteAllStores()
    }

    // The guest token request carries an empty parameter map.
    override fun fetchGuestToken(): Single<Response<JsonObject>>? {
        return signUpApi.getGuestUserToken(
            HashMap<String, String>()
        )
    }

    override fun checkVersion(storeRequest: StoreRequest?): Single<Response<JsonObject>>? {
        // versionparam stays empty, so only storeRequest, which may be null, carries data.
        val versionparam = HashMap<String, String>()

        return signUpApi.versionCheck(
            versionparam,
            storeRequest
        )
    }

    override fun saveDeviceToken(saveDeviceTokenReq: SaveDeviceTokenRequest
    ): Single<Response<JsonObject>>? {
        // Login state at call time picks the secured or unsecured device-token endpoint. Both send
        // the current auth header.
        return if (AppUtils.isLoggedIn()) {
            signUpApi.saveDeviceToken(
            AppSessionUtils.getAuthHeader(),
            saveDeviceTokenReq
            )
        } else {
            signUpApi.saveDeviceTokenUsec(
            AppSessionUtils.getAuthHeader(),
            saveDeviceTokenReq
            )
        }
    }


    override fun deleteOrder(catId: Int) {
        // Deletion is scoped by catId together with the current language code.
        DatabaseHolder.getDatabase().storeModelDao().deleteStoresByStoreId(catId, AppUtil2.getLanguageCode())
    }


    override fun insertOrder(storeModel: StoreModel2?) {
        val storeModelDao: StoreModelDao = DatabaseHolder.getDatabase().storeModelDao()
        // As in updateOrder, a null storeModel throws at !! before anything is inserted.
        storeModelDao.insertStoreModel(storeModel!!)
    }

    override fun getOrderStatus(catId: Int): Int {
        // Looks up by catId and the current language code, then converts the DAO result with
        // toInt().
        return DatabaseHolder.getDatabase().storeModelDao().findIdByStoreId(catId,AppUtil2.getLanguageCode()).toInt()
    }
}
