package app.transaction.db

import app.util2.AppUtil2
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.order.order_history.data.repository.TransactionRepo

/**
 * Store rows of the current language, read and written through the store DAO.
 */
class TransactionDbDataImpl : TransactionRepo.TransactionDbData {

    override fun countStoresById(storeId: Int): Int {
        return DatabaseHolder.database.storeDao.countStoresByStoreId(storeId, AppUtil2.getLanguageCode())
    }

    override fun insertStore(store: StoreModel2) {
        DatabaseHolder.database.storeDao.insertStoreModel(store)
    }

    override fun getStoreRowId(storeId: Int): Long {
        // The DAO's row-id query for a store id and language.
        return DatabaseHolder.database.storeDao.findIdByStoreId(storeId, AppUtil2.getLanguageCode()).toLong()
    }

    override fun updateStore(store: StoreModel2) {
        DatabaseHolder.database.storeDao.updateStoreModel(store)
    }

    override fun deleteStore(storeId: Int) {
        DatabaseHolder.database.storeDao.deleteStoreByStoreIdAndLocale(storeId, AppUtil2.getLanguageCode())
    }
}
