/*
 * Forwards menu, store, brand and coupon requests to the Retrofit API. Every call except
 * getDynamicLinkDetail picks a secured or unsecured endpoint by whether the user is logged in.
 * Both branches of each pair send the same arguments: the current language code, a token read from
 * the preference model and the call's own parameters. Responses come back as raw Retrofit
 * Responses inside an Rx Single, so callers handle HTTP status and JSON parsing.
 */
package menuremote

import io.reactivex.Single
import app.util2.AppUtil2
import app.util2.AppUtils
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.order.product.customisable.data.datasource.remote.MenuRemoteApi
import com.telterio.order.product.customisable.data.repository.MenuRepo
import com.telterio.order.stores.allstores.data.model.AllStoreReq
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import javax.inject.Inject
import retrofit2.Response

class MenuRemoteRepository @Inject constructor(
    private val menuRemoteApi: MenuRemoteApi
) :MenuRepo.RemoteMenuData{

    /**
     * Login state and preferences are read when this method runs, not when the returned Single is
     * subscribed. With a null req, page and pageSize go as null, and the last argument is always
     * an empty string.
     */
    override fun getStores(
        latitude: Double,
        longitude: Double,
        req: AllStoreReq?
    ): Single<Response<JsonObject>> {
       // The header is built as the session token type, a single space, then the access token, and it is sent on the
       // unsecured call too, whatever the session holds while logged out.
       return if(AppUtils.isLoggedIn()){
            menuRemoteApi.getStoreAndBrandDetails(
                AppUtil2.getLanguageCode(),
                AppPreferences.getPrefModel().token,
                req?.page,
                req?.pageSize,
                latitude,
                longitude,
                ""
            )
        }else{
            menuRemoteApi.getStoreAndBrandUnSecDetails(
                AppUtil2.getLanguageCode(),
                AppPreferences.getPrefModel().token,
                req?.page,
                req?.pageSize,
                latitude,
                longitude,
                ""
            )
        }
    }

    /**
     * Unlike the other fetches, this one sends the access token alone, with no token-type prefix, on
     * both branches.
     */
    override fun fetchMenuById(storeId: Int): Single<Response<JsonObject>> {
        // The endpoint is chosen by login state as in the other calls; only the token field that
        // is read differs.
        return if(AppUtils.isLoggedIn()){
            menuRemoteApi.getStore(
                AppUtil2.getLanguageCode(),
                AppPreferences.getPrefModel().accessToken,
                storeId
            )
        }else{
            menuRemoteApi.getUnsecStore(
                AppUtil2.getLanguageCode(),
                AppPreferences.getPrefModel().accessToken,
                storeId
            )
        }
    }

    /**
     * brandId is accepted but never sent; COUNTRY and CITY go as headers from their preferences.
     */
    override fun fetchMenu(
        brandId: String?,
        storeId: String?,
        modifiedTime: String?,
        latitude: String?,
        deliveryType: String?
    ): Single<Response<JsonObject>> {
        return if(AppUtils.isLoggedIn()){
            menuRemoteApi.getMenus(
                AppUtil2.getLanguageCode(),
                AppPreferences.getPrefModel().token,
                AppPreferences.getString("COUNTRY"),
                AppPreferences.getString("CITY"),
                modifiedTime,
                storeId,
                deliveryType
            )
        }else{
            menuRemoteApi.getUnsecMenus(
                AppUtil2.getLanguageCode(),
                AppPreferences.getPrefModel().token,
                AppPreferences.getString("COUNTRY"),
                AppPreferences.getString("CITY"),
                modifiedTime,
                storeId,
                deliveryType
            )
        }
    }

    /**
     * brandId goes to the product-detail endpoint as given, null included.
     */
    override fun fetchBrandMenu(brandId: String?): Single<Response<JsonObject>> {
        return if(AppUtils.isLoggedIn()){
            menuRemoteApi.getProductDetail(
                AppUtil2.getLanguageCode(),
                AppPreferences.getPrefModel().token,
                brandId
            )
        }else{
            menuRemoteApi.getUnsecProductDetail(
                AppUtil2.getLanguageCode(),
                AppPreferences.getPrefModel().token,
                brandId
            )
        }
    }

    /**
     * Despite the name, this calls the coupon endpoints, passing couponCode and storeId unchanged.
     */
    override fun fetchStoreMenu(
        couponCode: String?,
        storeId: String?
    ): Single<Response<JsonObject>> {
        return if(AppUtils.isLoggedIn()){
            menuRemoteApi.getCoupon(
                AppUtil2.getLanguageCode(),
                AppPreferences.getPrefModel().token,
                couponCode,
                storeId
            )
        }else{
            menuRemoteApi.getUnsecCoupon(
                AppUtil2.getLanguageCode(),
                AppPreferences.getPrefModel().token,
                couponCode,
                storeId
            )
        }
    }

    /**
     * The only call with no login check and no language or token argument. The url is forwarded
     * untouched, and the body is typed as JsonElement, so it may be an array or a primitive as
     * well as an object.
     */
    override fun getDynamicLinkDetail(url: String): Single<Response<JsonElement>> {
        return menuRemoteApi.getDynamicLinkDetail(url)
    }


}
