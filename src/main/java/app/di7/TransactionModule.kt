/*
 * Wires order-history transactions along two paths: a Retrofit-built TransactionRemoteApi feeds
 * TransactionRemoteDataSource, which TransactionRemoteUseCase wraps, and TransactionDbDataImpl
 * feeds StoreSaver. TransactionHelper is built with no dependencies. Each binding is @Singleton,
 * so one instance of each is created per component and reused at every injection site.
 */
package app.di7

import app.transaction.TransactionRemoteDataSource
import app.transaction.db.TransactionDbDataImpl
import app.transaction.domain.StoreSaver
import app.transaction.domain.TransactionHelper
import app.transaction.domain.TransactionRemoteUseCase
import com.telterio.order.order_history.data.datasource.remote.TransactionRemoteApi
import com.telterio.order.order_history.data.repository.TransactionRepo.TransactionDbData
import com.telterio.order.order_history.data.repository.TransactionRepo.TransactionRemoteData
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class TransactionModule
{


    @Provides
    @Singleton
    fun provideTransactionRemoteApi(retrofit: Retrofit): TransactionRemoteApi
    {
        return retrofit.create(TransactionRemoteApi::class.java)
    }

    @Provides
    @Singleton
    fun provideTransactionDbData(): TransactionDbData
    {
        return TransactionDbDataImpl()
    }

    @Provides
    @Singleton
    fun provideTransactionDbRepo(transactionDbData: TransactionDbData): StoreSaver
    {
        // StoreSaver is bound under its concrete class and receives the scoped TransactionDbData,
        // not a fresh database source.
        return StoreSaver(transactionDbData)
    }

    @Provides
    @Singleton
    fun provideTransactionRemoteData(transactionRemoteApi: TransactionRemoteApi): TransactionRemoteData
    {
        return TransactionRemoteDataSource(transactionRemoteApi)
    }

    @Provides
    @Singleton
    fun provideTransactionRepo(transactionRemoteData: TransactionRemoteData): TransactionRemoteUseCase
    {
        // Receives the single TransactionRemoteData from provideTransactionRemoteData, so remote
        // calls go through one shared data source.
        return TransactionRemoteUseCase(transactionRemoteData)
    }

    @Provides
    @Singleton
    fun provideTransactionHelper(): TransactionHelper
    {
        return TransactionHelper()
    }


}
