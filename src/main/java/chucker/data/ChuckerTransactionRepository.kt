/*
 * Room-backed HttpTransactionRepository that forwards each call to the Chucker transaction DAO. On
 * top of that it builds LIKE patterns for filtering, suppresses unchanged values on
 * single-transaction LiveData, and writes the inserted row id back onto the transaction.
 */
package chucker.data

import androidx.lifecycle.LiveData
import chucker.support.distinctUntilChanged
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.data.entity.HttpTransactionTuple
import com.chuckerteam.chucker.internal.data.repository.HttpTransactionRepository
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase

internal class ChuckerTransactionRepository(private val database: ChuckerDatabase) : HttpTransactionRepository {

    /**
     * This is a getter, so the DAO is fetched from the database on each access.
     */
    private val dao get() = database.transactionDao()

    override fun getSortedTransactionTuples(): LiveData<List<HttpTransactionTuple>> =
        dao.getSortedTuples()

    /**
     * Builds the LIKE patterns: code 2 gives "2%", path "users" gives "%users%", and an empty path
     * gives "%", which matches any value. The path pattern is passed as both the second and third
     * argument.
     */
    override fun getFilteredTransactionTuples(code: String, path: String) =
        path.isNotEmpty().let {
            when (it) {
                true -> "%$path%"
                false -> "%"
            }
        }.let {
            dao.getFilteredTuples(
                "$code%",
                it,
                it
            )
        }

    override suspend fun getAllTransactions() =
        dao.getAll()

    override fun getTransaction(id: Long) =
        dao.getById(id).distinctUntilChanged { old, new -> hasSameContent(old, new) }

    override suspend fun deleteOldTransactions(id: Long) {
        dao.deleteBefore(id)
    }

    override suspend fun deleteAllTransactions() {
        dao.deleteAll()
    }

    override suspend fun insertTransaction(transaction: HttpTransaction) {
        // keep the row id returned by the insert, 0 when none is returned
        transaction.id = dao.insert(transaction) ?: 0L
    }

    override suspend fun updateTransaction(transaction: HttpTransaction) =
        dao.update(transaction)

    /**
     * A null old transaction counts as having the same content.
     */
    private fun hasSameContent(
        oldTransaction: HttpTransaction?,
        newTransaction: HttpTransaction?
    ) = oldTransaction?.hasTheSameContent(newTransaction) ?: true
}
