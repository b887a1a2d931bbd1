package menuremote

import io.reactivex.Single
import app.util2.AppUtil2
import app.util2.AppUtils
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.order.product.customisable.data.datasource.remote.MenuRemoteApi
import com.telterio.order.product.customisable.data.repository.MenuRepo
import com.telterio.order.stores.allstores.data.model.AllStoreReq
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import javax.inject.Inject
import retrofit2.Response

/**
 * Each fetch picks the secured endpoint when the user is logged in and the unsecured one
 * otherwise; both branches send the same arguments, so a change to one call usually belongs in its
 * twin.
 */
class MenuRemoteRepository @Inject constructor(
    private val menuRemoteApi: MenuRemoteApi
) :MenuRepo.RemoteMenuData{

    /**
     * A null request sends both page and page size as null; brandCode is always an empty string
     * here.
     */
    override fun fetchNearbyStores(
        latitude: Double,
        longitude: Double,
        req: AllStoreReq?
    ): Single<Response<JsonObject>> {
       // The header is built as TOKEN_TYPE, a single space, then AUTH_TOKEN, and it is sent on the
       // unsecured call too, whatever those preferences hold while logged out.
       return if(AppUtils.isUserLoggedIn()){
            menuRemoteApi.getStoreAndBrandDetails(
                appLangCode = AppUtil2.getLanguageCode(),
                authToken = AppPreferences.getString("TOKEN_TYPE")
                        + " " + AppPreferences.getString("AUTH_TOKEN"),
                page = req?.page,
                noOfRecordsPerPage = req?.pageSize,
                latitude = latitude,
                longitude = longitude,
                brandCode = ""
            )
        }else{
            menuRemoteApi.getStoreAndBrandUnSecDetails(
                appLangCode = AppUtil2.getLanguageCode(),
                authToken = AppPreferences.getString("TOKEN_TYPE")
                        + " " + AppPreferences.getString("AUTH_TOKEN"),
                page = req?.page,
                noOfRecordsPerPage = req?.pageSize,
                latitude = latitude,
                longitude = longitude,
                brandCode = ""
            )
        }
    }

    /**
     * Unlike the other fetches, this one sends AUTH_TOKEN alone, with no TOKEN_TYPE prefix, on
     * both branches.
     */
    override fun fetchMenuById(storeId: Int): Single<Response<JsonObject>> {
        return if(AppUtils.isUserLoggedIn()){
            menuRemoteApi.getStore(
                appLangCode = AppUtil2.getLanguageCode(),
                authToken = AppPreferences.getString("AUTH_TOKEN"),
                storeId = storeId
            )
        }else{
            menuRemoteApi.getUnsecStore(
                appLangCode = AppUtil2.getLanguageCode(),
                authToken = AppPreferences.getString("AUTH_TOKEN"),
                storeId = storeId
            )
        }
    }

    /**
     * brandId is accepted but never sent; brandCode is always a single space, not an empty string
     * as in fetchNearbyStores.
     */
    override fun fetchFilteredMenu(
        brandId: String?,
        storeId: String?,
        categoryId: String?,
        subCategoryId: String?,
        menuType: String?
    ): Single<Response<JsonObject>> {
        return if(AppUtils.isUserLoggedIn()){
            menuRemoteApi.getMenus(
                appLangCode = AppUtil2.getLanguageCode(),
                authToken = AppPreferences.getString("TOKEN_TYPE")
                        + " " + AppPreferences.getString("AUTH_TOKEN"),
                categoryId = categoryId,
                subCategoryId = subCategoryId,
                brandCode = " ",
                storeId = storeId,
                menuTypes = menuType
            )
        }else{
            menuRemoteApi.getUnsecMenus(
                appLangCode = AppUtil2.getLanguageCode(),
                authToken = AppPreferences.getString("TOKEN_TYPE")
                        + " " + AppPreferences.getString("AUTH_TOKEN"),
                categoryId = categoryId,
                subCategoryId = subCategoryId,
                brandCode = " ",
                storeId = storeId,
                menuTypes = menuType
            )
        }
    }

    /**
     * Only brandId and the auth header are passed, to the product-detail endpoints.
     */
    override fun fetchBrandMenu(brandId: String?): Single<Response<JsonObject>> {
        return if(AppUtils.isUserLoggedIn()){
            menuRemoteApi.getProductDetail(
                appLangCode = AppUtil2.getLanguageCode(),
                authToken = AppPreferences.getString("TOKEN_TYPE")
                        + " " + AppPreferences.getString("AUTH_TOKEN"),
                brandId = brandId
            )
        }else{
            menuRemoteApi.getUnsecProductDetail(
                appLangCode = AppUtil2.getLanguageCode(),
                authToken = AppPreferences.getString("TOKEN_TYPE")
                        + " " + AppPreferences.getString("AUTH_TOKEN"),
                brandId = brandId
            )
        }
    }

    /**
     * Goes to the coupon endpoints with couponCode and storeId, although the method name speaks of
     * a store menu.
     */
    override fun fetchStoreMenu(
        couponCode: String?,
        storeId: String?
    ): Single<Response<JsonObject>> {
        return if(AppUtils.isUserLoggedIn()){
            menuRemoteApi.getCoupon(
                appLangCode = AppUtil2.getLanguageCode(),
                authToken = AppPreferences.getString("TOKEN_TYPE")
                        + " " + AppPreferences.getString("AUTH_TOKEN"),
                couponCode = couponCode,
                storeId = storeId
            )
        }else{
            menuRemoteApi.getUnsecCoupon(
                appLangCode = AppUtil2.getLanguageCode(),
                authToken = AppPreferences.getString("TOKEN_TYPE")
                        + " " + AppPreferences.getString("AUTH_TOKEN"),
                couponCode = couponCode,
                storeId = storeId
            )
        }
    }

    /**
     * No login check and no auth header; the url is passed through as given.
     */
    override fun getDynamicLinkDetail(url: String): Single<Response<JsonArray>> {
        return menuRemoteApi.getDynamicLinkDetail(url)
    }


}
