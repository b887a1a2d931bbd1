/*
 * Exposes the shared Api interface as one Retrofit-generated proxy per component, built from the
 * injected Retrofit instance.
 */
package app.di7

import com.telterio.order.core.util.network.Api
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ApiModule
{


    @Provides
    @Singleton
    fun provideApi(retrofit: Retrofit): Api
    {
        return retrofit.create(Api::class.java)
    }



}
