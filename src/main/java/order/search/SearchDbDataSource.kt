/*
 * Builds a CatalogInfo for one id from the local database and hands it out as an RxJava Single.
 * observeOrders defers the work until subscription through Single.create. There loadSearchData
 * runs the category query and then the exclusive-product query, both with the current language
 * code. It then either emits the filled result or passes the exception to onError.
 */
package order.search

import app.util2.AppUtil2
import app.util2.AppUtils
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.CatalogInfo
import com.telterio.core.utils.database.entity.order.OrderCategory
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.order.search.data.repository.SearchRepo
import io.reactivex.Single
import io.reactivex.SingleEmitter

class SearchDbDataSource : SearchRepo.SearchDbData {
    private fun loadSearchData(id: Int, emitter: SingleEmitter<CatalogInfo>) {
        try {
            val result = CatalogInfo()
            val categories: List<OrderCategory> = DatabaseHolder.getDatabase().categoryDao().getCategories(
                id,
                AppUtil2.getLanguageCode(),
                "ONLINE",
                AppUtils.getMobileNumberCode()
            )
            result.categories = categories
            val exclusiveProducts: List<Product> = DatabaseHolder.getDatabase().productDao().getExclusiveProducts(
                id,
                AppUtil2.getLanguageCode(),
                "ONLINE"
            )
            result.exclusiveProducts = exclusiveProducts
            emitter.onSuccess(result)
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    override fun observeOrders(id: Int): Single<CatalogInfo> {
        return Single.create { emitter ->
            loadSearchData(id, emitter)
        }
    }
}
