/*
 * Dagger module that builds the offer data chain as singletons: Retrofit creates OfferRemoteApi,
 * OfferRemoteDataSource wraps it as OffersRepo.RemoteOfferData, and DataRepository is built on
 * that.
 */
package di

import com.telterio.loyalty.offer.data.datasource.remote.OfferRemoteApi
import com.telterio.loyalty.offer.data.repository.OffersRepo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import offer.remote.OfferRemoteDataSource
import retrofit2.Retrofit
import app.coupon.repository.DataRepository

@Module
class OfferModule {

    @Singleton
    @Provides
    fun provideOfferRemoteApi(retrofit: Retrofit): OfferRemoteApi =
        retrofit.create(OfferRemoteApi::class.java)

    @Singleton
    @Provides
    fun provideRemoteOfferData(offerRemoteApi: OfferRemoteApi): OffersRepo.RemoteOfferData =
        OfferRemoteDataSource(offerRemoteApi)

    /**
     * Depends on the remote data binding above, so Dagger creates the API and the data source
     * first.
     */
    @Singleton
    @Provides
    fun provideOffersRepository(
        remoteOfferData: OffersRepo.RemoteOfferData
    ): DataRepository =
        DataRepository(remoteOfferData)
}
