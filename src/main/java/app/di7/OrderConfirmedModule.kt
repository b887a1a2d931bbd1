/*
 * Builds the order-confirmation chain one step at a time: Retrofit creates
 * OrderConfirmedRemoteApi, OrderConfirmedRemoteDataImpl wraps it as OrderConfirmedRemoteData, and
 * OrderConfirmedRemoteDataUseCase wraps that data source. Each step is @Singleton, so the use case
 * and any other consumer of OrderConfirmedRemoteData share one data instance.
 */
package app.di7

import app.order.confirmed.OrderConfirmedRemoteDataImpl
import order.faq.OrderConfirmedRemoteDataUseCase
import com.telterio.order.order_confirmation.data.datasource.remote.OrderConfirmedRemoteApi
import com.telterio.order.order_confirmation.data.repository.OrderConfirmedRepo.OrderConfirmedRemoteData
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class OrderConfirmedModule
{



    // OredrConfirmed Injections
    @Provides
    @Singleton
    fun provideOrderConfirmedRemoteApi(retrofit: Retrofit): OrderConfirmedRemoteApi {
        return retrofit.create(OrderConfirmedRemoteApi::class.java)
    }



    // OrderConfirmed Injections
    @Provides
    @Singleton
    fun provideOrderConfirmedRemoteData(orderConfirmedRemoteApi: OrderConfirmedRemoteApi): OrderConfirmedRemoteData {
        // Exposed under the interface type so consumers depend on OrderConfirmedRemoteData rather
        // than on the implementation class.
        return OrderConfirmedRemoteDataImpl(orderConfirmedRemoteApi)
    }

    // OrderConfirmed Injections
    @Provides
    @Singleton
    fun provideOrderConfirmedRepo(orderConfirmedRemoteData: OrderConfirmedRemoteData): OrderConfirmedRemoteDataUseCase {
        return OrderConfirmedRemoteDataUseCase(orderConfirmedRemoteData)
    }


}
