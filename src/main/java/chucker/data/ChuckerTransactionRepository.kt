package chucker.data

import androidx.lifecycle.LiveData
import chucker.support.distinctUntilChanged
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.data.entity.HttpTransactionTuple
import com.chuckerteam.chucker.internal.data.repository.HttpTransactionRepository
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase

internal class ChuckerTransactionRepository(private val database: ChuckerDatabase) : HttpTransactionRepository {

    private val dao get() = database.V()

    override fun a(): LiveData<List<HttpTransactionTuple>> =
        dao.g()

    /**
     * An empty path becomes a lone "%", otherwise it is wrapped in "%" on both sides, and the code
     * gets a trailing "%". Code "20" with path "users" gives "20%", "%users%", "%users%".
     */
    override fun g(code: String, path: String) =
        path.isNotEmpty().let {
            when (it) {
                true -> "%$path%"
                false -> "%"
            }
        }.let {
            dao.a(
                "$code%",
                it,
                it
            )
        }

    override suspend fun c() =
        dao.b()

    override fun d(id: Long) =
        dao.e(id).distinctUntilChanged { old, new -> hasSameContent(old, new) }

    override suspend fun b(id: Long) {
        dao.h(id)
    }

    override suspend fun e() {
        dao.f()
    }

    override suspend fun h(transaction: HttpTransaction) {
        // keep the row id returned by the insert, 0 when none is returned
        transaction.id = dao.c(transaction) ?: 0L
    }

    override suspend fun f(transaction: HttpTransaction) =
        dao.d(transaction)

    /**
     * A null old value counts as the same content, so that change is not passed on as a new value.
     */
    private fun hasSameContent(
        oldTransaction: HttpTransaction?,
        newTransaction: HttpTransaction?
    ) = oldTransaction?.hasTheSameContent(newTransaction) ?: true
}
