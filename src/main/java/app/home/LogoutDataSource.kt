/*
 * Builds the rows of a "more" menu and turns the HTTP response of a logout call into an ApiResult.
 * logout maps the Single from homeRemoteData through mapResponse, which picks one of four result
 * builders by status code. These builders override BaseRepository's. Each failure path takes its
 * message from the genericError string resource.
 */
package app.home

import com.telterio.home.data.model.request.MoreModel
import com.telterio.home.data.repository.HomeRepo
import com.google.gson.Gson
import com.google.gson.JsonObject
import app.di.injection.App
import model2.ApiResult
import model2.ClickType
import app.network.BaseRepository
import resources.StringResources
import retrofit2.Response
import io.reactivex.Single
import helper.AppSessionUtils

class LogoutDataSource(private val homeRemoteData: HomeRepo.HomeRemoteData) : BaseRepository() {

    private val gson = Gson()

    /** The rows MoreScreen.onCallBack acts on, in its order, labelled with the strings it matches. */
    fun moreItems(): MutableList<MoreModel> {
        val items: MutableList<MoreModel> = mutableListOf()
        // The order of this list sets the row order, and each row is made with a null second
        // argument.
        for (label in listOf(res.StringResources.profile, res.StringResources.pastOrders, res.StringResources.favorites,
            res.StringResources.aboutUs, res.StringResources.storeLocator, res.StringResources.menu, res.StringResources.offers,
            res.StringResources.rewards, res.StringResources.feedback, res.StringResources.giftCard, res.StringResources.settings))
            // Each resource id is turned into text through App.mainAppContext when this is called,
            // not when the class is built.
            items.add(MoreModel(App.mainAppContext.getString(label), null))
        return items
    }

    /** A guest gets the same rows: MoreScreen sends a guest who taps a signed-in row to login. */
    fun recentMoreItems(): MutableList<MoreModel> {
        return moreItems()
    }

    /**
     * Returns null when homeRemoteData.logout returns null. Otherwise each emitted Response is
     * mapped to an ApiResult, and upstream errors pass through the Single unchanged.
     */
    fun logout(deviceToken: String): Single<ApiResult>? = homeRemoteData.logout(deviceToken)?.map(
        {
                s -> logoutResponse(s)
        })

    private fun logoutResponse(s: Response<JsonObject>) = mapResponse(s, ClickType.LOGOUT)

    private fun mapResponse(s: Response<JsonObject>, d: ClickType?): ApiResult {
        // For example, 200 goes to successResult, 400 parses the error body, 401 gives an auth
        // failure, and any other code such as 500 or 404 gives the generic failure.
        return when (s.code()) {
            200 /* DATA*/ -> {
                successResult(s, d)
            }

            400 /* ERROR */ -> {
                errorResult(s, d)
            }

            401 /* AUTHORIZATION_FAIL */ -> {
                authFailResult(d)
            }

            else /* FAIL or -1 CONNECTION */ -> {
                failResult(d)
            }
        }
    }

    override fun successResult(s: Response<JsonObject>, d: ClickType?): ApiResult {
        // Only LOGOUT counts as success here, so a 200 for any other ClickType becomes the generic
        // failure.
        return when (d) {
            ClickType.LOGOUT -> ApiResult.success(s!!, d)
            else -> failResult(d)
        }
    }

    override fun authFailResult(d: ClickType?): ApiResult {
        return ApiResult.authFailure(d)
    }

    override fun failResult(d: ClickType?): ApiResult {
        return ApiResult.failure(App.mainAppContext.getString(StringResources.genericError), d)
    }

    override fun errorResult(s: Response<JsonObject>, d: ClickType?): ApiResult {
        // A null error body or any exception while reading or parsing it falls back to the generic
        // failure instead of badRequest.
        return try {
            val errorBody = s!!.errorBody()!!.string()
            val errorDescription: String =
                AppSessionUtils.parseErrorDescription(App.mainAppContext.getString(StringResources.genericError), errorBody)
            ApiResult.badRequest(errorDescription, d)
        } catch (e: Exception) {
            ApiResult.failure(
                App.mainAppContext.resources.getString(StringResources.genericError),
                d
            )
        }
    }
}
