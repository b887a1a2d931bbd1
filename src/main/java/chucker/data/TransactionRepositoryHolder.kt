/*
 * Process-wide holder for one HttpTransactionRepository. init creates the Chucker database and the
 * repository, and getRepository returns it, throwing IllegalStateException if init has not run.
 */
package chucker.data

import android.content.Context
import com.chuckerteam.chucker.internal.data.repository.HttpTransactionRepository
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase

object TransactionRepositoryHolder {

    private var repository: HttpTransactionRepository? = null

    fun init(
        applicationContext: Context,
    ) {
        // Later calls keep the first repository and ignore their context.
        if (repository != null) {
            return
        }

        val database = ChuckerDatabase.create(applicationContext)
        repository = ChuckerTransactionRepository(database)
    }

    fun getRepository(): HttpTransactionRepository {
        return repository
            ?: throw IllegalStateException("You can't access the transaction repository if you don't initialize it!")
    }
}
