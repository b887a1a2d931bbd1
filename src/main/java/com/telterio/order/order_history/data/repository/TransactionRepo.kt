/*
 * Declares the two data sources for order history. The remote source has one method per backend
 * call, and each returns a single Retrofit response with a raw JSON body that callers parse. The
 * local source works on store rows that are keyed by an integer store id.
 */
package com.telterio.order.order_history.data.repository

import com.google.gson.JsonObject
import com.telterio.core.utils.database.entity.order.PastOrder
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.order.cart.data.model.RewardWorthModel
import com.telterio.order.order_history.data.model.req.DownloadEInvoiceRequest
import com.telterio.order.order_history.data.model.req.ReorderRequestModel
import com.telterio.order.order_history.data.model.req.SaveRatingRequest
import io.reactivex.Single
import retrofit2.Response

/**
 * Order-history data: the remote calls and the local store rows they refresh.
 */
interface TransactionRepo {

    /**
     * Each call emits one Response whose JsonObject body is left unparsed, so the caller must
     * check the status and read the fields itself.
     */
    interface TransactionRemoteData {
        fun downloadEInvoice(downloadEInvoice: DownloadEInvoiceRequest): Single<Response<JsonObject>>
        fun reorder(transaction: ReorderRequestModel?): Single<Response<JsonObject>>
        fun saveRating(request: SaveRatingRequest?): Single<Response<JsonObject>>
        fun viewOrderDetail(transaction: RewardWorthModel?): Single<Response<JsonObject>>
        fun pastOrder(pastOrder: PastOrder?, keyword: String?): Single<Response<JsonObject>>
        /**
         * The store can be looked up by a string id, a numeric id or both, and either one may be
         * null.
         */
        fun getStore(storeId: String?, numericStoreId: Int?): Single<Response<JsonObject>>
    }

    /**
     * These return plain values rather than a Single, so each call runs on the caller's own
     * thread.
     */
    interface TransactionDbData {
        fun countStoresById(storeId: Int): Int
        fun insertStore(store: StoreModel2)
        fun getStoreRowId(storeId: Int): Long
        fun updateStore(store: StoreModel2)
        fun deleteStore(storeId: Int)
    }
}
