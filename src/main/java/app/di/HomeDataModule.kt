/*
 * Dagger module that wires the cart and home layers as singletons, so each object is built once
 * and then shared. Retrofit generates the cart and home API interfaces. Those are wrapped into
 * remote data objects, then into repositories and helpers, and finally combined into
 * ViewModelFactory instances. A given factory is built only from the use cases handed to that
 * provider, so these providers decide which use cases a factory can supply.
 */
package app.di

import app.cart.remote.CartRemoteDataSource
import cart.remote.CartApiUseCase
import cart.remote.CartHelper
import app.home.HomeDataRepository
import app.home.LogoutDataSource
import app.home.OrderStoreRepo
import remote2.HomeRemoteDataImpl
import app.notification.ViewModelFactory
import cart2.CartDbDataSource
import com.telterio.home.data.repository.HomeRepo
import com.telterio.home.data.source.remote.HomeRemoteApi
import com.telterio.order.cart.data.datasource.remote.CartRemoteApi
import com.telterio.order.cart.data.repository.CartRepo
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class HomeDataModule {
    @Provides
    @Singleton
    fun provideCartDbData(): CartRepo.CartDbData {
        // Takes no dependencies, and this single instance is the binding for the cart's local data
        // interface.
        return CartDbDataSource()
    }

    @Provides
    @Singleton
    fun provideCartRemoteApi(retrofit: Retrofit): CartRemoteApi {
        // Retrofit builds the implementation from the interface's annotations, and the one proxy
        // is reused by the cart remote data source below.
        return retrofit.create(CartRemoteApi::class.java)
    }

    @Provides
    @Singleton
    fun provideCartRemoteData(cartRemoteApi: CartRemoteApi?): CartRepo.CartRemoteData {
        // The parameter is declared nullable, so CartRemoteDataSource receives the API as a
        // nullable reference.
        return CartRemoteDataSource(cartRemoteApi)
    }

    @Provides
    @Singleton
    fun provideCartUseCase(): CartHelper {
        return CartHelper()
    }

    @Provides
    @Singleton
    fun provideHomeUseCase(): OrderStoreRepo {
        return OrderStoreRepo()
    }

    @Provides
    @Named
    @Singleton
    fun provideNamedCartUseCase(cartRemoteUseCase: CartApiUseCase, cartUseCase: CartHelper): ViewModelFactory {
        // Pairs the injected cart API use case with the CartHelper instance from
        // provideCartUseCase.
        return ViewModelFactory(cartRemoteUseCase, cartUseCase)
    }

    @Provides
    @Named
    @Singleton
    fun provideNamedHomeUseCase(homeRemoteUseCase: HomeDataRepository, homeUseCase: OrderStoreRepo): ViewModelFactory {
        // Receives the HomeDataRepository built by provideHomeRemoteUseCase and the OrderStoreRepo
        // from provideHomeUseCase.
        return ViewModelFactory(homeRemoteUseCase, homeUseCase)
    }

    @Provides
    @Named
    @Singleton
    fun provideNamedHomeUseCaseCopy(
        homeRemoteUseCase: HomeDataRepository,
        homeUseCase: OrderStoreRepo,
    ): ViewModelFactory {
        return ViewModelFactory(homeRemoteUseCase, homeUseCase)
    }

    @Provides
    @Named
    @Singleton
    fun provideNamedMoreUseCase(moreUseCase: LogoutDataSource): ViewModelFactory {
        // Uses the single-argument ViewModelFactory constructor, so this factory carries only the
        // logout data source.
        return ViewModelFactory(moreUseCase)
    }

    /**
     * Shares the singleton HomeRemoteData with HomeDataRepository.
     */
    @Provides
    @Singleton
    fun provideMoreUseCase(homeRemoteData: HomeRepo.HomeRemoteData): LogoutDataSource {
        return LogoutDataSource(homeRemoteData = homeRemoteData)
    }

    @Provides
    @Singleton
    fun provideHomeRemoteApi(retrofit: Retrofit): HomeRemoteApi {
        return retrofit.create(HomeRemoteApi::class.java)
    }

    @Provides
    @Singleton
    fun provideHomeRemoteData(homeApi: HomeRemoteApi): HomeRepo.HomeRemoteData {
        // The home chain runs from Retrofit to HomeRemoteApi, then to this remote data object,
        // then to the consumers below.
        return HomeRemoteDataImpl(homeApi = homeApi)
    }

    @Provides
    @Singleton
    fun provideHomeRemoteUseCase(homeRemoteData: HomeRepo.HomeRemoteData): HomeDataRepository {
        // The named argument remoteData shows which constructor parameter receives the shared
        // remote data.
        return HomeDataRepository(remoteData = homeRemoteData)
    }
}
