/*
 * Wires favorites networking in a chain: Retrofit builds FavoritesRemoteApi,
 * FavoritesRemoteDataSource wraps it as FavortiesRemoteData, and FavoritesNetworkUseCase wraps
 * that. Dagger resolves these by type, not by declaration order, so the use case provider may
 * appear before the data provider it depends on.
 */
package app.di7

import app.favorites.FavoritesNetworkUseCase
import favorites.data.FavoritesRemoteDataSource
import com.telterio.order.favorities.data.remote.FavoritesRemoteApi
import com.telterio.order.favorities.data.repository.FavortiesRepo.FavortiesRemoteData
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class FavoritesModule
{


    // Favorites Injections
    @Provides
    @Singleton
    fun provideFavoritesRemoteApi(retrofit: Retrofit): FavoritesRemoteApi
    {
        return retrofit.create(FavoritesRemoteApi::class.java)
    }



    // Favorites Injections
    @Provides
    @Singleton
    fun provideFavoritesRepo(favortiesRemoteData: FavortiesRemoteData): FavoritesNetworkUseCase
    {
        // Gets the singleton data source from provideFavoritesRemoteData below.
        return FavoritesNetworkUseCase(favortiesRemoteData)
    }

    // Favorites Injections
    @Provides
    @Singleton
    fun provideFavoritesRemoteData(favoritesRemoteApi: FavoritesRemoteApi): FavortiesRemoteData
    {
        return FavoritesRemoteDataSource(favoritesRemoteApi)
    }




}
