/*
 * Turns each remote address call's Retrofit response into an AddressAction tagged with the
 * ActionType of that call. Each of the four repo-backed calls maps its Single through a handler
 * that only fixes the ActionType and then defers to mapResponse. mapResponse picks a result by
 * HTTP status: a 200 is parsed by parseResponse, a 400 by parseError, a 401 by statusResult, and
 * anything else by errorResult. Success bodies go through one shared Gson instance. Generic error
 * text is read from the app-wide context's string resources, so that context must be ready before
 * any response is mapped.
 */
package address.factory

import io.reactivex.Single
import app.address.DeliveryAddress
import app.network3.AddressAction
import app.network3.ConnectivityChecker
import app.resources4.StringRes
import app.util2.ActionType
import app.util2.AppUtils
import app4.AddressApp
import com.telterio.address.data.model.AddressListResponse
import com.telterio.address.data.model.DeliveryAddressRequest
import com.telterio.address.data.repository.AddressRemoteRepo
import com.telterio.core.utils.model.CommonRes
import com.telterio.core.utils.network.CoreNetworkUseCase
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.Response

class AddressUseCase @Inject internal constructor(
    private val repo: AddressRemoteRepo
) : CoreNetworkUseCase {

    /**
     * Reused for every successful body parse rather than built per response.
     */
    private val gson = Gson()

    private val hasInternet: Single<Boolean> = ConnectivityChecker.hasInternetConnection()

    /**
     * map only sees successful emissions, so repo errors reach the subscriber unchanged.
     * Exceptions thrown while mapping, such as a Gson parse failure, also end the Single with an
     * error.
     */
    fun addAddress(req: DeliveryAddress): Single<AddressAction> {
        return repo.addDeliveryAddress(req)
            .map(::handleAddResponse)
    }

    fun getAddressList(): Single<AddressAction> {
        return repo.fetchDeliveryAddresses()
            .map(::handleListResponse)
    }

    fun deleteAddress(req: DeliveryAddressRequest): Single<AddressAction> {
        return repo.removeDeliveryAddress(req)
            .map(::handleRemoveResponse)
    }

    fun updateAddress(req: DeliveryAddress) : Single<AddressAction> {
        return repo.updateDeliveryAddress(req)
            .map(::handleUpdateResponse)
    }

    private fun handleAddResponse(res: Response<JsonObject>): AddressAction {
        return mapResponse(res, ActionType.ADD_DELIVERY_ADDRESS)
    }

    private fun handleListResponse(res: Response<JsonObject>): AddressAction {
        return mapResponse(res, ActionType.DELIVERY_ADDRESS_LIST)
    }

    private fun handleRemoveResponse(res: Response<JsonObject>): AddressAction {
        return mapResponse(res, ActionType.REMOVE_DELIVERY_ADDRESS)
    }

    private fun handleUpdateResponse(res: Response<JsonObject>): AddressAction {
        return mapResponse(res, ActionType.UPDATE_DELIVERY_ADDRESS)
    }

    private fun mapResponse(
        response: Response<JsonObject>,
        apiType: ActionType
    ): AddressAction {
        // -1 and any status other than 200, 400 and 401 map to the generic-error Message.
        return when (response.code()) {
            -1 -> errorResult(apiType)
            // Only a 200 reaches body parsing; other 2xx codes such as 201 fall to the else
            // branch.
            HttpURLConnection.HTTP_OK -> parseResponse(response, apiType)
            // A 400 carries a server error body worth showing, so it is parsed rather than
            // replaced by the generic text.
            HttpURLConnection.HTTP_BAD_REQUEST -> parseError(response, apiType)
            // 401 is the only status that yields AuthRequired.
            HttpURLConnection.HTTP_UNAUTHORIZED -> statusResult(apiType)
            else -> errorResult(apiType)
        }
    }

    /**
     * Write calls parse into CommonRes and the list call into AddressListResponse. Any other
     * action type yields the generic-error Message.
     */
    fun parseResponse(response: Response<JsonObject>, apiType: ActionType): AddressAction {
        return when (apiType) {
            ActionType.ADD_DELIVERY_ADDRESS,
            ActionType.UPDATE_DELIVERY_ADDRESS,
            ActionType.REMOVE_DELIVERY_ADDRESS -> {
                // A malformed body throws here instead of producing a Message, and the caller's
                // Single errors.
                gson.fromJson(response.body(), CommonRes::class.java)
                    .let { AddressAction.Data(it, apiType) }
            }

            ActionType.DELIVERY_ADDRESS_LIST -> {
                gson.fromJson(response.body(), AddressListResponse::class.java)
                    .let { AddressAction.Data(it, apiType) }
            }

            else -> {
                errorResult(apiType)
            }
        }
    }


    /**
     * Carries only the action type, so callers can react to 401 without any message text.
     */
    fun statusResult(apiTypeStatus: ActionType): AddressAction {
        return AddressAction.AuthRequired(apiTypeStatus)
    }

    /**
     * Reads the string through AddressApp.mainAppContext on every call.
     */
    fun errorResult(apiType: ActionType): AddressAction {
        return AddressAction.Message(
            AddressApp.mainAppContext.getString(StringRes.genericError),
            apiType
        )
    }

    /**
     * Any exception here, including a null errorBody(), falls back to the same generic-error Message that
     * errorResult builds.
     */
    fun parseError(response: Response<JsonObject>, apiType: ActionType): AddressAction {
        return try {
            // The `!!` throws when there is no error body; the catch below turns that into the
            // generic Message.
            val errorResponse = response.errorBody()!!.string()
            // The generic error text is passed in alongside the raw error body.
            AppUtils.parseErrorDescription(
                AddressApp.mainAppContext.getString(StringRes.genericError),
                errorResponse
            ).let {
                // Wrapped as Failure, which keeps a parsed server error apart from the Message
                // used for generic fallbacks.
                AddressAction.Failure(it, apiType)
            }
        } catch (e: Exception) {
            AddressAction.Message(
                AddressApp.mainAppContext.getString(StringRes.genericError),
                apiType
            )
        }
    }
}
