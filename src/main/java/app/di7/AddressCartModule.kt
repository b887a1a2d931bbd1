/*
 * Binds the address and cart layers into the Dagger graph: Retrofit-generated API interfaces feed
 * the remote repository and remote data source, while the database-backed sources and the helper
 * are built with no arguments. Every provider is scoped @Singleton, so within one component each
 * binding is created once and then shared, such as the one CartDbData that CartDataSource wraps. A
 * Retrofit binding must exist in the same component for the API providers to resolve.
 */
package app.di7

import app.address.data.AddressDbRepoImpl
import app.address3.AddressRemoteRepoImpl
import app.cart.remote.CartRemoteDataSource
import cart.remote.CartDataSource
import cart.remote.CartHelper
import cart2.CartDbDataSource
import com.telterio.address.data.datasource.remote.AddressRemoteApi
import com.telterio.address.data.repository.AddressDbRepo
import com.telterio.address.data.repository.AddressRemoteRepo
import com.telterio.order.cart.data.datasource.remote.CartRemoteApi
import com.telterio.order.cart.data.repository.CartRepo.CartDbData
import com.telterio.order.cart.data.repository.CartRepo.CartRemoteData
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class AddressCartModule
{


    @Provides
    @Named
    @Singleton
    fun provideAddressRemoteApi(retrofit: Retrofit): AddressRemoteApi
    {
        // Retrofit.create returns a proxy that turns each annotated interface method into an HTTP
        // call.
        return retrofit.create(AddressRemoteApi::class.java)
    }



    @Provides
    @Singleton
    fun provideAddressDbRepo(): AddressDbRepo
    {
        return AddressDbRepoImpl()
    }

    @Provides
    @Singleton
    fun provideAddressRemoteRepo(@Named api: AddressRemoteApi): AddressRemoteRepo
    {
        return AddressRemoteRepoImpl(api)
    }

    @Provides
    @Singleton
    fun provideCartRemoteApi(retrofit: Retrofit): CartRemoteApi
    {
        return retrofit.create(CartRemoteApi::class.java)
    }


    @Provides
    @Singleton
    fun provideCartDbData(): CartDbData
    {
        return CartDbDataSource()
    }

    @Provides
    @Singleton
    fun provideCartDbRepo(cartDbData:CartDbData): CartDataSource
    {
        // Wraps the scoped CartDbData from provideCartDbData instead of creating a new database
        // source.
        return CartDataSource(cartDbData)
    }


    @Provides
    @Singleton
    fun provideCartRemoteData(api: CartRemoteApi?): CartRemoteData
    {
        return CartRemoteDataSource(api)
    }


    @Provides
    @Singleton
    fun provideCartHelper(): CartHelper
    {
        return CartHelper()
    }



}
