/*
 * Supplies the remote address API as one shared instance, built by Retrofit from the Retrofit the
 * graph provides.
 */
package app4

import com.telterio.address.data.datasource.remote.AddressRemoteApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class AddressModule {
    @Singleton
    @Provides
    fun provideAddressRemoteApi(retrofit: Retrofit): AddressRemoteApi {
        return retrofit.create(AddressRemoteApi::class.java)
    }
}
