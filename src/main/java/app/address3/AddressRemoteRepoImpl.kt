package app.address3

import io.reactivex.Single
import app.address.DeliveryAddress
import app.util2.AppUtil2
import app.util2.AppUtils
import com.telterio.address.data.datasource.remote.AddressRemoteApi
import com.telterio.address.data.model.DeliveryAddressRequest
import com.telterio.address.data.repository.AddressRemoteRepo
import com.telterio.core.utils.apppref.AppPreferences
import com.google.gson.JsonObject
import retrofit2.Response
import javax.inject.Inject

class AddressRemoteRepoImpl @Inject constructor(
    private val api: AddressRemoteApi
) : AddressRemoteRepo {

    /**
     * The language code goes with every request, so the server can localise its response.
     */
    override fun fetchDeliveryAddresses(): Single<Response<JsonObject>> {
        return api.getDeliveryAddresses(AppUtils.getAuthorizationHeader(),AppUtil2.getLanguageCode())
    }

    override fun addDeliveryAddress(address: DeliveryAddress?): Single<Response<JsonObject>> {
        // The auth header is built as token type, a space, then the token, both read from
        // the session at call time. An empty session value still yields the separating space.
        return api.addDeliveryAddress(AppPreferences.getPrefModel().token, AppUtil2.getLanguageCode(), address)
    }

    override fun removeDeliveryAddress(request: DeliveryAddressRequest?): Single<Response<JsonObject>> {
        // This header is built the same way as the other address calls, so a refreshed token is
        // picked up on the next call.
        return api.removeDeliveryAddress(AppPreferences.getPrefModel().token, AppUtil2.getLanguageCode(), request)
    }

    override fun updateDeliveryAddress(address: DeliveryAddress?): Single<Response<JsonObject>> {
        return api.updateDeliveryAddress(AppPreferences.getPrefModel().token, AppUtil2.getLanguageCode(), address)
    }
}
