/*
 * Implements the transaction remote-data contract by forwarding each request to
 * TransactionRemoteApi. Every call adds a language code and the stored token. The API's Single is
 * returned unchanged, and the only state is the injected API.
 */
package app.transaction

import io.reactivex.Single
import app.util2.AppUtil2
import app.util2.AppUtils
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.entity.order.PastOrder
import com.telterio.order.cart.data.model.RewardWorthModel
import com.telterio.order.order_history.data.datasource.remote.TransactionRemoteApi
import com.telterio.order.order_history.data.model.req.DownloadEInvoiceRequest
import com.telterio.order.order_history.data.model.req.ReorderRequestModel
import com.telterio.order.order_history.data.model.req.SaveRatingRequest
import com.telterio.order.order_history.data.repository.TransactionRepo
import com.google.gson.JsonObject
import retrofit2.Response
import javax.inject.Inject

/**
 * Every call sends an Authorization value built as "tokenType accessToken" from the stored
 * session, read fresh on each request so a refreshed token is picked up.
 */
class TransactionRemoteDataSource @Inject constructor(private val transactionRemoteApi: TransactionRemoteApi) : TransactionRepo.TransactionRemoteData {
    /**
     * Authorization, Accept-Language and Content-Type are sent in one map here, while the other
     * methods pass the language and token as separate arguments.
     */
    override fun downloadEInvoice(downloadEInvoice: DownloadEInvoiceRequest): Single<Response<JsonObject>> {
        val headers = hashMapOf<String, String>()
        // Only this call passes headers as a map; Accept-Language carries the same language code
        // as the other calls.
        headers["Authorization"] = AppPreferences.getPrefModel().token
        headers["Accept-Language"] = AppUtils.getLanguageCode()
        headers["Content-Type"] = "application/json"
        return transactionRemoteApi.downloadEInvoice(headers, downloadEInvoice)
    }


    /**
     * A null request is passed straight to the API, and no check is made here.
     */
    override fun reorder(transaction: ReorderRequestModel?): Single<Response<JsonObject>> {
        return transactionRemoteApi.reorder(
            AppUtil2.getLanguageCode(),
            AppPreferences.getPrefModel().token, transaction)
    }

    override fun saveRating(request: SaveRatingRequest?): Single<Response<JsonObject>> {
        return transactionRemoteApi.saveRating(
            AppUtil2.getLanguageCode(),
            AppPreferences.getPrefModel().token, request
        )
    }

    /**
     * The order to view is identified by a RewardWorthModel passed as the request argument.
     */
    override fun viewOrderDetail(transaction: RewardWorthModel?): Single<Response<JsonObject>> {
        return transactionRemoteApi.viewOrderDetail(
            AppUtil2.getLanguageCode(),
            AppPreferences.getPrefModel().token, transaction
        )
    }

    /**
     * Paging comes from the PastOrder: when pastOrder is null, both page and pageSize are sent as
     * null, and keyword is passed as given.
     */
    override fun pastOrder(pastOrder: PastOrder?, keyword: String?): Single<Response<JsonObject>> {
        return transactionRemoteApi.pastOrder(
            AppUtil2.getLanguageCode(),
            AppPreferences.getPrefModel().token,
            pastOrder?.page,pastOrder?.pageSize,keyword
        )
    }

    /**
     * The login state decides which id is used: a logged-in user gets getStore with
     * numericStoreId, and otherwise getStoreUnsecDetail is called with storeId. For example, when
     * not logged in, a numericStoreId of 42 is ignored. The stored token is sent in both branches.
     */
    override fun getStore(storeId: String?, numericStoreId: Int?): Single<Response<JsonObject>> {
        return if (AppUtils.isLoggedIn()) {
            transactionRemoteApi.getStore(
                AppUtil2.getLanguageCode(),
                AppPreferences.getPrefModel().token, numericStoreId
            )
        } else {
            transactionRemoteApi.getStoreUnsecDetail(
                AppUtil2.getLanguageCode(),
                AppPreferences.getPrefModel().token,storeId
            )
        }
    }

}
