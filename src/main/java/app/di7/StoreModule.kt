/*
 * Supplies store data from two sides: a Retrofit-built StoreRemoteApi wrapped by RemoteStoreImpl,
 * and a single StoreDbRepo bound as StoreDbData. Because StoreDbData is @Singleton,
 * StoreSyncUseCase and StoreLocalRepository receive the same database source, so both operate on
 * one shared instance.
 */
package app.di7

import app.store.db.StoreDbRepo
import store2.StoreLocalRepository
import app.store.remote.RemoteStoreImpl
import app.stores.usecase.StoreSyncUseCase
import com.telterio.order.stores.allstores.data.datasource.remote.StoreRemoteApi
import com.telterio.order.stores.allstores.data.repository.StoreRepo.RemoteStore
import com.telterio.order.stores.allstores.data.repository.StoreRepo.StoreDbData
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class StoreModule
{

    @Provides
    @Singleton
    fun provideStoreDbSource(storeDbData: StoreDbData): StoreSyncUseCase
    {
        // Its StoreDbData comes from provideStoreDbData further down; declaration order does not
        // affect resolution.
        return StoreSyncUseCase(storeDbData)
    }



    @Provides
    @Singleton
    fun provideRemoteStore(storeRemoteApi: StoreRemoteApi): RemoteStore {
        return RemoteStoreImpl(storeRemoteApi)
    }

    @Provides
    @Singleton
    fun provideStoreRemoteApi(retrofit: Retrofit): StoreRemoteApi
    {
        return retrofit.create(StoreRemoteApi::class.java)
    }

    @Provides
    @Singleton
    fun provideStoreDbData(): StoreDbData
    {
        return StoreDbRepo()
    }

    @Provides
    @Singleton
    fun provideStoreRepo(storeDbData: StoreDbData): StoreLocalRepository
    {
        return StoreLocalRepository(storeDbData)
    }


}
