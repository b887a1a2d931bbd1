/*
 * Gives Dagger one CoreRemoteApi implementation, created by the shared Retrofit instance and kept
 * as a singleton.
 */
package app.network2

import com.telterio.core.di.remote.CoreRemoteApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class RemoteApiModule {

    @Singleton
    @Provides
    fun provideCoreRemoteApi(retrofit: Retrofit): CoreRemoteApi {
        return retrofit.create(CoreRemoteApi::class.java)
    }
}
